package ads.internal;

import dynamic.IObjectWrapper;

/** The same wrapper as IObjectWrapper, under the name the callbacks use. */
public interface WrappedObject extends IObjectWrapper {
}
