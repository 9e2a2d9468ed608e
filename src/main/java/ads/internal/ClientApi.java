/*
 * Client API proxy that turns RemoteException into an unchecked IllegalStateException, so callers
 * need no throws clause.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remote.ClientProxy;

/** The client API binder: each request starts with its interface token. */
public final class ClientApi extends ClientProxy {

    public ClientApi(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IClientApi");
    }

    public final Parcel obtainParcel() {
        return obtainData();
    }

    @Override
    public final Parcel transact(Parcel data, int code) {
        try {
            return super.transact(data, code);
        } catch (RemoteException e) {
            // The RemoteException stays attached as the cause.
            throw new IllegalStateException(e);
        }
    }
}
