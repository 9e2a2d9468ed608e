/*
 * A local Binder that carries an arbitrary object across binder calls.
 */
package dynamic;

import android.os.Binder;
import android.os.IBinder;

import ads.internal.WrappedObject;

public final class ObjectWrapper extends Binder implements WrappedObject {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
        // Once the interface is attached, a same-process queryLocalInterface with this descriptor
        // returns this object itself.
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    /**
     * Only works when the wrapper's binder is an ObjectWrapper in this process; any other binder
     * throws ClassCastException.
     */
    public static Object unwrap(IObjectWrapper wrapper) {
        return ((ObjectWrapper) wrapper.asBinder()).wrapped;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
