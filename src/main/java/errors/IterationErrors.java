package errors;

import java.util.Iterator;

public final class IterationErrors {

    /** The error for a collection that was expected to be empty. */
    public static RuntimeException unexpectedElement(Iterator iterator) {
        // Consumes one element to name it; the iterator must not be empty.
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
