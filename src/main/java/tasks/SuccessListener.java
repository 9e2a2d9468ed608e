/*
 * Receives the value of a successful operation.
 */
package tasks;

public interface SuccessListener {

    void onSucceeded(Object value);
}
