// Stand-in for the ad service module's ad manager creator: transaction 1 answers with a local ad manager without video.
package com.google.android.gms.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import ads.internal.IAdManager;
import ads.internal.RemoteVideoController;

public final class ChimeraAdManagerCreatorImpl extends Binder {

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        reply.writeNoException();
        reply.writeStrongBinder(new AdManager());
        return true;
    }

    public static final class AdManager extends Binder implements IAdManager {

        public AdManager() {
            attachInterface(this, "com.google.android.gms.ads.internal.client.IAdManager");
        }

        @Override
        public RemoteVideoController h() {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
