package remote;

import android.os.IInterface;

/** The caller's offline-utils parameters, handed to the ad service as a binder. */
public interface OfflineUtilsParams extends IInterface {
}
