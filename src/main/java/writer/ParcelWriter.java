package writer;

import android.os.Parcel;

/** Writes objects as headed fields: (size << 16 | id), or 0xFFFF in the size and the size after it. */
public final class ParcelWriter {

    public static void writeHeader(Parcel dest, int id, int size) {
        // Sizes of 0xFFFF and up don't fit the upper 16 bits. The marker goes there instead, and a
        // separate size int follows.
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | id);
            dest.writeInt(size);
        } else {
            // Example: id 2 with size 8 writes 0x00080002.
            dest.writeInt(size << 16 | id);
        }
    }

    /** Returns where the content starts; endObject writes its size just before. */
    public static int beginObject(Parcel dest, int id) {
        // Always writes the long header as a placeholder. endObject fills in its size int.
        writeHeader(dest, id, 0xFFFF);
        return dest.dataPosition();
    }

    public static void endObject(Parcel dest, int start) {
        int end = dest.dataPosition();
        // start - 4 is the size int of the long header.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /** A null value writes nothing. */
    public static void writeString(Parcel dest, int id, String value) {
        if (value != null) {
            int start = beginObject(dest, id);
            dest.writeString(value);
            endObject(dest, start);
        }
    }
}
