/*
 * Loads the creator class through the context's class loader, instantiates it with its no-argument
 * constructor and converts it with the given BinderConverter. Failures to load or cast become
 * RemoteCreatorException, which callers log through logRemoteError.
 */
package util;

import android.content.Context;
import android.os.IBinder;
import android.util.Log;

import ads.internal.BinderConverter;

public final class RemoteUtil {

    /** Instantiates the remote creator by class name and converts its binder to a proxy. */
    public static Object loadRemoteCreator(Context context, String className, BinderConverter converter)
            throws RemoteCreatorException {
        try {
            Object creator = context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
            // The instance must itself be an IBinder; if it isn't, the ClassCastException is
            // wrapped below.
            return converter.convert((IBinder) creator);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new RemoteCreatorException("Could not instantiate creator.", e);
        }
    }

    public static void logRemoteError(Exception e) {
        Log.w("Ads", "Remote call to the ad service failed.", e);
    }
}
