/*
 * Keeps the running Application and the most recently created or resumed Activity in static
 * fields, so static helpers can reach a context or the screen in front. The application registers
 * itself as its own lifecycle listener in onCreate, and the activity callbacks keep
 * currentActivity up to date.
 */
package com.allavia.iudvbz;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Gives utilities the app context and the activity in front (for dialogs).
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
    private static App app;
    private static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Registering here, before any activity is created, means the first screen is tracked too.
        registerActivityLifecycleCallbacks(this);
    }

    public static Context getContext() {
        return app;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The field is cleared only if the destroyed activity is the one stored. If another
        // activity was resumed in the meantime, it keeps its place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
