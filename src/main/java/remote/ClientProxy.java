package remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A proxy over a remote binder: requests carry the interface token and replies are checked. */
public class ClientProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ClientProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // Every request starts with the interface token the remote side checks.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request and returns the reply, which the caller recycles. */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // The reply is recycled here only on failure; on success the caller owns it.
            reply.recycle();
            throw e;
        } finally {
            // Data is recycled in every case, so callers must not touch it afterwards.
            data.recycle();
        }
        return reply;
    }
}
