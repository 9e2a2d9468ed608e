package ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Implemented both over a binder and as a local no-op manager.
 */
public interface IAdManager extends IInterface {

    /** Returns the video controller of the loaded ad, or null. */
    RemoteVideoController h() throws RemoteException;
}
