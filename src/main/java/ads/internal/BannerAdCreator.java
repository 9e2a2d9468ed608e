/*
 * Builds the ad manager for a banner ad by one of three routes that AdCreatorTask can pick from:
 * an inert NoOpAdManager after reporting the fallback, the broker's manager creator, or a binder
 * call through a ClientApi. The context, size, unit id and request params captured by the
 * constructor are the whole input to every route, and each route hands its manager back as a plain
 * Object.
 */
package ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import dynamic.ObjectWrapper;
import remote.AdRequestParams;
import remote.ParcelHelper;

public final class BannerAdCreator extends AdCreatorTask {

    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final AdRequestParams adRequestParams;

    public final AdManagerBroker manager;

    public BannerAdCreator(final AdManagerBroker manager,
                           final Context context, final AdSizeParcel adSize, final String adUnitId,
                           final AdRequestParams adRequestParams) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequestParams = adRequestParams;

        this.manager = manager;
    }

    @Override
    public final Object createFallback() {

        // The fallback is reported under the "banner" label before the inert manager is returned,
        // so this route never yields null.
        AdManagerBroker.reportFallback(this.context, "banner");

        return new NoOpAdManager();
    }

    @Override
    public final Object createFromRemote() {
        // The request params are passed through here, and the final argument 1 is the kind the
        // creator receives for banners.
        return manager.adManagerCreator.createAdManager(
                this.context,
                this.adSize,
                this.adUnitId,
                this.adRequestParams,
                1
        );
    }

    @Override
    public final Object createFromClientApi(ClientApi clientApi) {
        Parcel parcel = clientApi.obtainParcel();
        // Parcel values are read back in the order they are written: wrapped context, size, unit
        // id, request params, then the fixed int, so reordering these writes breaks the call.
        ParcelHelper.writeStrongInterface(parcel, new ObjectWrapper(this.context));
        ParcelHelper.writeParcelable(parcel, this.adSize);
        parcel.writeString(this.adUnitId);
        ParcelHelper.writeStrongInterface(parcel, this.adRequestParams);
        parcel.writeInt(244410000);
        Parcel reply = clientApi.transact(parcel, 1);
        IBinder binder = reply.readStrongBinder();
        IInterface adManager;
        if (binder == null) {
            adManager = null;
        } else {
            // A binder from this process yields the local IAdManager directly, any other binder is
            // wrapped in an AdManagerProxy, and a null binder gives null.
            adManager =
                    binder.queryLocalInterface(
                            "com.google.android.gms.ads.internal.client.IAdManager"
                    );
            if (!(adManager instanceof IAdManager)) {
                adManager = new AdManagerProxy(binder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return adManager;
    }
}
