package lambdas;

import functions.Callback;

/** A callback that handles an event; handed in by the caller. */
public interface Handler extends Callback {
}
