package pathstate;

import android.graphics.Path;
import android.graphics.PathMeasure;

/** Scratch objects for trimming paths, reused between calls. */
public final class PathState {
    /**
     * Reused between calls, so callers sharing it must not use it at once.
     */
    public final PathMeasure measure = new PathMeasure();
    public final Path segment = new Path();
}
