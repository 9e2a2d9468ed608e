/*
 * Declares two string callbacks: one shows a message, one logs an error.
 */
package app.callbacks;

public interface StatusListener {

    void showMessage(final String message);
    void logError(final String message);

}
