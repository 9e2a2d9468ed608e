/*
 * Creates the offline-utils service from a wrapped context and parameters.
 */
package remote;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public interface IOfflineUtilsCreator extends IInterface {

    IOfflineUtils newOfflineUtils(ObjectWrapper context, OfflineUtilsParams params) throws RemoteException;
}
