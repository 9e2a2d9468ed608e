package remote;

import android.os.IBinder;

/** A proxy over a remote delegate's binder. */
public final class DelegateProxy extends ClientProxy {

    public DelegateProxy(IBinder remote, String descriptor) {
        // The descriptor is chosen by the caller rather than fixed here.
        super(remote, descriptor);
    }
}
