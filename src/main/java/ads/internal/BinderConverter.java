package ads.internal;

import android.os.IBinder;

import remote.ClientProxy;
import remote.OfflineUtilsCreatorProxy;

/** Turns a remote creator's binder into its proxy: kind 3 offline utils, else the ad manager creator. */
public final class BinderConverter {
    public final int kind;

    public BinderConverter(int kind) {
        this.kind = kind;
    }

    public final Object convert(IBinder binder) {
        // Every kind other than 3, unknown ones included, yields the ad manager creator proxy.
        if (kind == 3) {
            return new OfflineUtilsCreatorProxy(binder);
        }
        return new ClientProxy(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }
}
