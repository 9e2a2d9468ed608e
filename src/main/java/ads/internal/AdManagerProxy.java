/*
 * Proxy for IAdManager over a binder in another process. Each call writes the interface token,
 * sends a numbered transaction and reads the reply back from the Parcel.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remote.ClientProxy;

/** IAdManager over a binder of another process. */
public final class AdManagerProxy extends ClientProxy implements IAdManager {

    public AdManagerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManager");
    }

    @Override
    public final RemoteVideoController h() throws RemoteException {
        Parcel reply = transact(obtainData(), 26);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new RemoteVideoController(binder);
    }
}
