package adapters;

import tasks.OperationSource;

/** Holds the source whose operation a success settles. */
public final class OperationHolder {
    /**
     * Fixed at construction; the holder never replaces its source.
     */
    public final OperationSource source;

    public OperationHolder(OperationSource source) {
        this.source = source;
    }
}
