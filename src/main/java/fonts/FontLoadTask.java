package fonts;

import text.TypefaceCallback;

/** A font request and the callback that receives its typeface. */
public final class FontLoadTask {
    /**
     * Fixed at construction; never checked for null.
     */
    public final TypefaceCallback callback;

    public FontLoadTask(TypefaceCallback callback) {
        this.callback = callback;
    }
}
