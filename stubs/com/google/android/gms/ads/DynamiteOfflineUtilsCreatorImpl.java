// Stand-in for the ad service module's offline-utils creator: transaction 1 answers with a local IOfflineUtils.
package com.google.android.gms.ads;

import android.os.Binder;
import android.os.Parcel;

import remote.OfflineUtilsStub;

public final class DynamiteOfflineUtilsCreatorImpl extends Binder {

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
        reply.writeNoException();
        reply.writeStrongBinder(new OfflineUtilsStub());
        return true;
    }
}
