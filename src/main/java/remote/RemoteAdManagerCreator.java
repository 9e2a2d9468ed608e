/*
 * Asks the ad service's creator, loaded by class name, for an ad manager over one binder
 * transaction. The reply's binder comes back as the local IAdManager when one is attached, or as a
 * proxy otherwise. A RemoteException or a loading failure is logged and turns into null.
 */
package remote;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.internal.AdManagerProxy;
import ads.internal.AdSizeParcel;
import ads.internal.BinderConverter;
import ads.internal.IAdManager;
import dynamic.ObjectWrapper;
import util.RemoteCreatorException;
import util.RemoteUtil;

/** Creates ad managers through the ad service's remote creator; null when it can't be reached. */
public final class RemoteAdManagerCreator {

    public final IAdManager createAdManager(Context context, AdSizeParcel adSize, String adUnitId,
                                            AdRequestParams adRequestParams, int variant) {
        try {
            ClientProxy creator = (ClientProxy) RemoteUtil.loadRemoteCreator(
                    context, "com.google.android.gms.ads.ChimeraAdManagerCreatorImpl", new BinderConverter(1));
            // These writes are the call's wire layout, read back in sequence, so reordering them
            // changes what the receiver sees.
            Parcel data = creator.obtainData();
            ParcelHelper.writeStrongInterface(data, new ObjectWrapper(context));
            ParcelHelper.writeParcelable(data, adSize);
            data.writeString(adUnitId);
            ParcelHelper.writeStrongInterface(data, adRequestParams);
            data.writeInt(244410000);
            data.writeInt(variant);
            // The call uses transaction code 1 and returns the reply parcel.
            Parcel reply = creator.transact(data, 1);
            IBinder binder = reply.readStrongBinder();
            // The binder has already been read out, so the reply can be recycled before the checks
            // below.
            reply.recycle();
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            // When the binder lives in this process, queryLocalInterface returns the attached
            // IAdManager itself; otherwise an AdManagerProxy wraps the binder.
            return local instanceof IAdManager ? (IAdManager) local : new AdManagerProxy(binder);
        } catch (RemoteException | RemoteCreatorException e) {
            RemoteUtil.logRemoteError(e);
            return null;
        }
    }
}
