package text;

import android.graphics.Typeface;

/** Receives a loaded typeface; handed in by the caller. */
public interface TypefaceCallback {

    /**
     * Receives the typeface once loading has finished.
     */
    void onTypefaceLoaded(Typeface typeface);
}
