package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;
import writer.ParcelWriter;

public final class ConfigurationParcel extends ParcelableBase {
    public static final Parcelable.Creator<ConfigurationParcel> CREATOR =
            new ParcelCreator(3);
    public final int major;
    public final int minor;
    public final String name;

    public ConfigurationParcel(String name, int major, int minor) {
        this.major = major;
        this.minor = minor;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Begin the object header and remember the position
        // where its size will be written
        int startPos = ParcelWriter.beginObject(dest, 20293);

        // Write the values of each field
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(major);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(minor);
        ParcelWriter.writeString(dest, 3, name);

        // Go back to the header and write the size
        ParcelWriter.endObject(dest, startPos);
    }
}
