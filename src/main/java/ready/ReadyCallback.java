/*
 * Receives a remote handle once it is ready.
 */
package ready;

import handles.RemoteHandle;

public interface ReadyCallback {

    void onReady(RemoteHandle handle);
}
