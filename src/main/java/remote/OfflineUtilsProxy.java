package remote;

import android.os.IBinder;

/** IOfflineUtils over a binder of another process. */
public final class OfflineUtilsProxy extends ClientProxy implements IOfflineUtils {

    public OfflineUtilsProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }
}
