package functions;

/** A function value; handed in by the caller. */
public interface Callback {
}
