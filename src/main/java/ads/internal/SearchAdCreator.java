/*
 * Builds the ad manager for a search ad with the same three routes as the banner creator, but
 * without request params: an inert manager after reporting the fallback, the broker's creator with
 * null params and kind 3, or a ClientApi binder call with transaction code 10. The constructor's
 * context, size and unit id are the only inputs.
 */
package ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import dynamic.ObjectWrapper;
import remote.ParcelHelper;

public final class SearchAdCreator extends AdCreatorTask {

    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;

    public final AdManagerBroker manager;

    public SearchAdCreator(final AdManagerBroker manager,
                           final Context context, final AdSizeParcel adSize, final String adUnitId) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;

        this.manager = manager;
    }

    @Override
    public final Object createFallback() {

        // Reported under the "search" label, and this route never returns null.
        AdManagerBroker.reportFallback(this.context, "search");

        return new NoOpAdManager();
    }

    @Override
    public final Object createFromRemote() {
        return manager.adManagerCreator.createAdManager(
                this.context,
                this.adSize,
                this.adUnitId,
                null,
                3
        );
    }

    @Override
    public final Object createFromClientApi(ClientApi clientApi) {
        Parcel parcel = clientApi.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, new ObjectWrapper(this.context));
        ParcelHelper.writeParcelable(parcel, this.adSize);
        parcel.writeString(this.adUnitId);
        // No request params are written, so the fixed int follows the unit id directly; the order
        // must match what the remote side reads.
        parcel.writeInt(244410000);
        Parcel reply = clientApi.transact(parcel, 10);
        IBinder binder = reply.readStrongBinder();
        IInterface adManager;
        if (binder == null) {
            adManager = null;
        } else {
            // A binder from this process is used directly, any other binder gets an
            // AdManagerProxy, and a null binder gives null.
            adManager =
                    binder.queryLocalInterface(
                            "com.google.android.gms.ads.internal.client.IAdManager"
                    );
            if (!(adManager instanceof IAdManager)) {
                adManager = new AdManagerProxy(binder);
            }
        }
        // The reply is recycled only after the binder has been read.
        reply.recycle();
        return adManager;
    }
}
