package ads.internal;

import android.os.IBinder;

/** The video controller of an ad, held as the binder the ad manager returned. */
public final class RemoteVideoController {
    /**
     * Kept as the raw binder; this class makes no calls on it.
     */
    public final IBinder remote;

    public RemoteVideoController(IBinder remote) {
        this.remote = remote;
    }
}
