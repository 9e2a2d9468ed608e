/*
 * Writes an interface's binder by delegating to ParcelHelper.writeStrongInterface.
 */
package remote;

import android.os.IInterface;
import android.os.Parcel;

public final class Parcels {

    public static void writeBinder(Parcel parcel, IInterface value) {
        ParcelHelper.writeStrongInterface(parcel, value);
    }
}
