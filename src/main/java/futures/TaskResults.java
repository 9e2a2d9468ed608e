/*
 * Builds an AsyncOperation that has already completed with the given outcome.
 */
package futures;

import tasks.AsyncOperation;

public final class TaskResults {

    public static AsyncOperation completed(Object outcome) {
        AsyncOperation operation = new AsyncOperation();
        operation.complete(outcome);
        return operation;
    }
}
