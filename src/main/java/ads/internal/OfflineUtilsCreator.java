/*
 * Creates the offline utils object by one of three routes that AdCreatorTask can pick from: null
 * as the fallback, a remote creator loaded by class name, or a binder call through a ClientApi
 * with transaction code 15. The context and params captured by the constructor are the only
 * inputs, and every route may return null.
 */
package ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;
import remote.IOfflineUtils;
import remote.IOfflineUtilsCreator;
import remote.OfflineUtilsCreatorProxy;
import remote.OfflineUtilsParams;
import remote.OfflineUtilsProxy;
import remote.OfflineUtilsStub;
import remote.ParcelHelper;
import util.RemoteCreatorException;
import util.RemoteUtil;

public final class OfflineUtilsCreator extends AdCreatorTask {

    public final Context context;
    public final OfflineUtilsParams params;

    public OfflineUtilsCreator(final Context context, final OfflineUtilsParams params) {
        this.context = context;
        this.params = params;
    }

    @Override
    public final Object createFallback() {
        // Unlike the ad manager creators, the fallback here reports nothing and returns null.
        return null;
    }

    @Override
    public final Object createFromRemote() {

        ObjectWrapper wrapper = new ObjectWrapper(this.context);
        IOfflineUtils offlineUtils = null;
        try {
            // The BinderConverter turns the loaded binder into the creator interface before the
            // cast.
            IOfflineUtilsCreator creator = (IOfflineUtilsCreator) RemoteUtil.loadRemoteCreator(
                    this.context,
                    "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl",
                    new BinderConverter(3)
            );
            // The cast to OfflineUtilsCreatorProxy fails with a ClassCastException, which is not
            // caught here, if the creator is a different implementation.
            offlineUtils = ((OfflineUtilsCreatorProxy) creator).newOfflineUtils(wrapper, this.params);
        } catch (RemoteCreatorException | RemoteException | NullPointerException e) {
            // creator not available: null is returned
        }
        return offlineUtils;
    }

    @Override
    public final Object createFromClientApi(ClientApi clientApi) {
        Parcel parcel = clientApi.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, new ObjectWrapper(this.context));
        ParcelHelper.writeStrongInterface(parcel, this.params);
        // Values must be written in the order the remote side reads them: wrapped context, params,
        // then the fixed int.
        parcel.writeInt(244410000);
        Parcel reply = clientApi.transact(parcel, 15);
        IBinder binder = reply.readStrongBinder();
        // reading the field makes sure the stub class is initialised
        int stubField = OfflineUtilsStub.initFlag;
        IInterface offlineUtils;
        if (binder == null) {
            offlineUtils = null;
        } else {
            // A binder from this process yields the local IOfflineUtils directly, any other binder
            // is wrapped in an OfflineUtilsProxy, and a null binder gives null.
            offlineUtils =
                    binder.queryLocalInterface(
                            "com.google.android.gms.ads.internal.offline.IOfflineUtils"
                    );
            if (!(offlineUtils instanceof IOfflineUtils)) {
                offlineUtils = new OfflineUtilsProxy(binder);
            }
        }
        // The reply is recycled only after the binder has been read.
        reply.recycle();
        return offlineUtils;
    }
}
