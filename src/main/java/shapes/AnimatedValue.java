package shapes;

/** A value that an animation sets. */
public final class AnimatedValue {
    public float value;

    public AnimatedValue(float value) {
        this.value = value;
    }

    /**
     * Reads the field on each call, so it returns what the animation last set.
     */
    public float currentValue() {
        return value;
    }
}
