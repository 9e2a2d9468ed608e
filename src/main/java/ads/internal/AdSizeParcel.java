/*
 * Writes an ad's width and height as a length-prefixed object of two numbered int fields, using
 * the same header layout that ParcelCreator reads.
 */
package ads.internal;

import android.os.Parcel;

import parcelable.ParcelableBase;
import writer.ParcelWriter;

/** The size of an ad, written in the same object format as ConfigurationParcel. */
public final class AdSizeParcel extends ParcelableBase {
    public final int width;
    public final int height;

    public AdSizeParcel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position lets endObject go back and fill in the object's length.
        int startPos = ParcelWriter.beginObject(dest, 20293);
        // The header gives field id 1 and a 4-byte payload. For a 320 by 50 ad, field 1 holds 320
        // and field 2 holds 50.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(width);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(height);
        ParcelWriter.endObject(dest, startPos);
    }
}
