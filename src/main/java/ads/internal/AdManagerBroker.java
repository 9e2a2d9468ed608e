package ads.internal;

import android.content.Context;
import android.util.Log;

import remote.RemoteAdManagerCreator;

/** Holds the remote ad manager creator that the creator tasks use. */
public final class AdManagerBroker {

    public final RemoteAdManagerCreator adManagerCreator = new RemoteAdManagerCreator();

    /**
     * Only logs at info level; needs a non-null context for the package name.
     */
    public static void reportFallback(Context context, String adType) {
        Log.i("Ads", "Using the " + adType + " fallback ad manager for " + context.getPackageName());
    }
}
