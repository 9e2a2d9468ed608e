package ads.internal;

import android.os.IBinder;

/** An ad manager that loads nothing and has no video. */
public final class NoOpAdManager implements IAdManager {

    @Override
    public final RemoteVideoController h() {
        return null;
    }

    @Override
    public final IBinder asBinder() {
        // No binder backs this manager, so it exists only in this process.
        return null;
    }
}
