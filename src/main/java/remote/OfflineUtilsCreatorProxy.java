/*
 * IOfflineUtilsCreator proxy over the remote creator's binder. It sends the context and parameters
 * as binders and returns either the service's local implementation or a proxy.
 */
package remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

/** IOfflineUtilsCreator over the remote creator's binder. */
public final class OfflineUtilsCreatorProxy extends ClientProxy implements IOfflineUtilsCreator {

    public OfflineUtilsCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final IOfflineUtils newOfflineUtils(ObjectWrapper context, OfflineUtilsParams params) throws RemoteException {
        Parcel data = obtainData();
        // The order of writes is the wire format: token, context, params, then the fixed int.
        ParcelHelper.writeStrongInterface(data, context);
        ParcelHelper.writeStrongInterface(data, params);
        data.writeInt(244410000);
        // Transaction 1. The superclass recycles data and rethrows remote errors.
        Parcel reply = transact(data, 1);
        IBinder binder = reply.readStrongBinder();
        // The binder is read before the reply is recycled.
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
        // In the same process the local implementation is used directly. Otherwise the binder is
        // wrapped in OfflineUtilsProxy.
        return local instanceof IOfflineUtils ? (IOfflineUtils) local : new OfflineUtilsProxy(binder);
    }
}
