// Host for the README's start command: the stand-in data server on stubs/server/sample.json, and
// the app's launcher activity under Robolectric, as a launcher would start it.
package standin;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        DataServer server = new DataServer(new String(Files.readAllBytes(Paths.get("stubs/server/sample.json")), "UTF-8"),
                Clock.systemDefaultZone());
        server.start(0);
        System.setProperty("stubs.server", server.url());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, launcher).setup()) {
            // lets the first requests come back and the countdowns tick for a few seconds
            for (int i = 0; i < 30; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            View decor = controller.get().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            Files.createDirectories(Paths.get("target"));
            try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/screenshot.png");
            printTexts(decor);
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown() || view.getHeight() == 0) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
