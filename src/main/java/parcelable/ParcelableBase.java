package parcelable;

import android.os.Parcelable;

/** A Parcelable without file descriptors. */
public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        // Zero tells the platform no file descriptors are written.
        return 0;
    }
}
