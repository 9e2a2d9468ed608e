/*
 * Maps a value to a further AsyncOperation, for chaining operations.
 */
package tasks;

public interface ChainStep {

    AsyncOperation next(Object value);
}
