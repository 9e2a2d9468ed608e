/*
 * Receives an AsyncOperation when told it has completed.
 */
package tasks;

public interface CompletionListener {

    void onCompleted(AsyncOperation operation);
}
