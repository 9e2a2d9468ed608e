/*
 * Reads a length-prefixed object of numbered fields back into a ConfigurationParcel. Fields 1 and
 * 2 are ints and field 3 is a string. Unknown fields are skipped, and any missing field keeps its
 * default of 0 or null.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back what ParcelWriter wrote; kind 3 is ConfigurationParcel. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int major = 0;
        int minor = 0;
        String name = null;
        // Skips the object's leading header int. The next int is the payload length, and that
        // length is counted from the position after it.
        source.readInt();
        int end = source.readInt() + source.dataPosition();
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The high 16 bits give the field size and the low 16 bits give its id. For example,
            // 0x00040002 is field 2 with 4 bytes.
            int size = header >>> 16;
            // A size of 0xFFFF means the real size follows in its own int, for fields too large
            // for 16 bits.
            if (size == 0xFFFF) {
                size = source.readInt();
            }
            int next = source.dataPosition() + size;
            switch (header & 0xFFFF) {
                case 1:
                    major = source.readInt();
                    break;
                case 2:
                    minor = source.readInt();
                    break;
                case 3:
                    name = source.readString();
                    break;
            }
            // Jumping to the computed end steps over unknown ids and any padding left after a
            // field.
            source.setDataPosition(next);
        }
        return new ConfigurationParcel(name, major, minor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConfigurationParcel[size];
    }
}
