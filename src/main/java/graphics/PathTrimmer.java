package graphics;

import android.graphics.Path;

import pathstate.PathState;

public final class PathTrimmer {
    public static final PathState sharedState = new PathState();

    /**
     * Keeps the part of the path between start and end, as fractions of its length, shifted by
     * offset; a part that runs past the end continues from the start.
     */
    public static void trim(Path path, float start, float end, float offset) {
        PathState state = sharedState;
        state.measure.setPath(path, false);
        float length = state.measure.getLength();
        float kept = Math.abs(end - start) * length;
        // Empty paths and full-length trims leave the path unchanged.
        if (length == 0f || kept >= length) {
            return;
        }
        // Wraps into [0, length) even for negative sums: start 0.1, offset -0.3, length 100 gives
        // from 80.
        float from = ((Math.min(start, end) + offset) * length % length + length) % length;
        state.segment.reset();
        state.measure.getSegment(from, Math.min(from + kept, length), state.segment, true);
        if (from + kept > length) {
            state.measure.getSegment(0f, from + kept - length, state.segment, true);
        }
        path.set(state.segment);
    }
}
