/*
 * Lifecycle callbacks in which every method is empty. The only state is the recreatingActivity
 * field, which nothing in this class sets.
 */
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Registered while an activity is recreated; remembers which activity that is. */
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Declared as Object rather than Activity. It stays null until another class assigns it.
     */
    public Object recreatingActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
