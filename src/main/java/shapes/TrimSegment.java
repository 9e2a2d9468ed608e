package shapes;

/** A trim of a shape's path: start and end in 0–100, offset in degrees. */
public final class TrimSegment {
    public final boolean hidden;
    public final AnimatedValue start;
    public final AnimatedValue end;
    public final AnimatedValue offset;

    /**
     * The values are kept by reference, so later animation updates show through.
     */
    public TrimSegment(boolean hidden, AnimatedValue start, AnimatedValue end, AnimatedValue offset) {
        this.hidden = hidden;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
