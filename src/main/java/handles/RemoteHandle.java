package handles;

import ads.internal.WrappedObject;

/** A handle whose object crosses to the remote side as a wrapper. */
public final class RemoteHandle {
    private final WrappedObject wrapper;

    public RemoteHandle(WrappedObject wrapper) {
        this.wrapper = wrapper;
    }

    public WrappedObject wrapper() {
        // Returns the same wrapper given at construction.
        return wrapper;
    }
}
