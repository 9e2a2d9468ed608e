package dynamic;

import android.os.IInterface;

/** An object handed across a binder as itself. */
public interface IObjectWrapper extends IInterface {
}
