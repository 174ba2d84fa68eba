/*
 * Shared base of the Robolectric job tests. It starts one data server per JVM, points the app's
 * request queue at it through a system property, and clears the default EventBus's state before
 * each test. After each test it destroys the activities that were launched. The helpers drive the
 * main looper: idle() runs due tasks, advance() moves the looper clock, and await() alternates
 * looper time with real sleeps so answers handled on other threads can arrive. The view helpers
 * flatten a screen into strings, drawn baselines and background resources for equality checks.
 */
package com.allavia.iudvbz;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allavia.iudvbz.net.HttpUtil;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.DataServer;

/**
 * Base of the job tests: the stand-in data server on src/test/resources/testdata.json with its
 * clock fixed at 2026-12-14 10:30, the app's requests pointed at it, and the statics the app keeps
 * between tests (the event bus) reset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JobTest {
    /**
     * Fixed time for the server's clock; the app's countdowns are derived from the server answers
     * built on it.
     */
    protected static final LocalDateTime NOW = LocalDateTime.of(2026, 12, 14, 10, 30);
    /**
     * Static, so one server is started for the first test and shared by all later tests in the
     * JVM; nothing here stops it.
     */
    private static DataServer server;
    /**
     * Controllers from launch(), taken down in closeActivities so their timers and screens do not
     * outlive the test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void pointAppAtServer() throws Exception {
        // Only the first test reads the data resource and starts the server.
        if (server == null) {
            String data = new String(getClass().getResourceAsStream("/testdata.json").readAllBytes(), StandardCharsets.UTF_8);
            // With a fixed clock, every request sees the same server time however long the tests
            // run.
            server = new DataServer(data, Clock.fixed(NOW.atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
            // Port 0 lets the system pick a free port, which url() then reports.
            server.start(0);
        }
        // Set before every test because a test may point the property elsewhere and fail before
        // restoring it.
        System.setProperty(RequestQueue.SERVER_PROPERTY, server.url());
        // subscribers and sticky events of earlier tests
        for (Field f : EventBus.class.getDeclaredFields()) {
            // Clears every non-static collection or map field of the default instance through
            // reflection, so subscribers and sticky events from earlier tests cannot receive posts
            // in this one. Static fields are left alone.
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            Object value = f.get(EventBus.getDefault());
            if (value instanceof Collection) ((Collection<?>) value).clear();
            if (value instanceof Map) ((Map<?, ?>) value).clear();
        }
    }

    @After
    public void closeActivities() {
        // Each launched activity goes through pause, stop and destroy in that order.
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
        // The shared HTTP helper is stopped only after all activities are destroyed.
        HttpUtil.getInstance().stop();
    }

    /** Starts an activity as the system would and lets its first requests come back. */
    protected <A extends Activity> A launch(Class<A> type, Intent intent) {
        // setup() moves the activity through create, start, resume and becoming visible.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds, for at most 10 s. */
    protected static void await(BooleanSupplier condition) {
        // The limit is measured in real time rather than looper time, so answers produced on other
        // threads still get real time to arrive.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            // Each round moves the looper 10 ms and sleeps 10 ms. A wait of several real seconds
            // therefore also moves the app's clock forward by a similar amount, which is why
            // countdown checks allow a margin.
            advance(10);
            sleep(10);
        }
    }

    /** Lets pending requests come back when there is nothing to wait for on screen. */
    protected static void settle() {
        // Thirty rounds of idle and a 10 ms sleep give about 300 ms of real time without moving
        // the looper clock, so countdowns stay where they were.
        for (int i = 0; i < 30; i++) {
            idle();
            sleep(10);
        }
    }

    protected static void idle() {
        // Runs the tasks already due without moving the looper clock.
        shadowOf(getMainLooper()).idle();
    }

    protected static void advance(long millis) {
        // Runs every task that falls due within the given time and moves the looper clock forward
        // by it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The laid-out row at an adapter position (LRecyclerViewAdapter: 0 is its refresh header), or null. */
    protected static View row(RecyclerView rv, int position) {
        // Searches only laid-out children, so a row that is off screen gives null.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAdapterPosition(rv.getChildAt(i)) == position) return rv.getChildAt(i);
        }
        return null;
    }

    /** A pull down at the top of a list. */
    protected static void pull(RecyclerView rv) {
        // All three events share the same down time, as one gesture must.
        long t = SystemClock.uptimeMillis();
        // The drag starts near the top of the list at y 10.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // The move covers 300 px downward, and the up ends the drag there before idle() runs the
        // refresh it starts.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 310, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 310, 0));
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call consumes one recorded start, so a second call gives the next one, or null when
        // none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(View root, int id) {
        // Throws ClassCastException when the id belongs to a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so blank labels never show up in the lists.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The drawable resource a view's background was made from. */
    protected static int background(View v) {
        // Reads, through the drawable's shadow, the resource id the background was created from.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** The texts a view draws, item decorations included, with their baseline's y in the view. */
    protected static Map<String, Float> drawn(View view) {
        Map<String, Float> out = new HashMap<>();
        // Draws the view into a bitmap of its own size; the overridden drawText records each text
        // instead of painting it.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                float[] m = new float[9];
                // The matrix's y translation is added, so y is measured in the view's coordinates
                // rather than the child's being drawn.
                getMatrix().getValues(m);
                // A text drawn twice keeps only its last baseline, because later puts overwrite
                // earlier ones.
                out.put(text, y + m[Matrix.MTRANS_Y]);
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                // The CharSequence overload goes through the String one, so texts drawn either way
                // are recorded.
                drawText(text.subSequence(start, end).toString(), x, y, paint);
            }
        });
        return out;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test.
            throw new AssertionError(e);
        }
    }
}
