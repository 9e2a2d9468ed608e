/*
 * Marker interface for the remote offline-utils service.
 */
package remote;

import android.os.IInterface;

public interface IOfflineUtils extends IInterface {
}
