package remote;

import android.os.Binder;
import android.os.IBinder;

/** The local side of IOfflineUtils: a binder that answers queryLocalInterface with itself. */
public class OfflineUtilsStub extends Binder implements IOfflineUtils {
    /**
     * Public mutable static with no reads in this class.
     */
    public static int initFlag = 1;

    public OfflineUtilsStub() {
        // Attaching under this descriptor makes queryLocalInterface return this object, so
        // in-process callers get it without a proxy.
        attachInterface(this, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
