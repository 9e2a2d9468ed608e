package remote;

import android.os.IInterface;

/** The caller's request parameters, handed to the ad service as a binder. */
public interface AdRequestParams extends IInterface {
}
