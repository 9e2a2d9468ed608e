/*
 * Writes values into a Parcel: an interface goes in as its strong binder, and a parcelable goes in
 * behind an int presence flag.
 */
package remote;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder, so the reader gets null back.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** A presence flag, then the object when it is there. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // The reader checks this flag first: 0 stands alone, while 1 is followed by the object's
        // own fields.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
