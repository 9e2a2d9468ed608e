/*
 * A read-only String list backed by a private copy of its arguments.
 */
package collections;

import java.util.AbstractList;

/** A list fixed at construction. */
public final class ReadOnlyList extends AbstractList<String> {
    private final String[] items;

    public ReadOnlyList(String... items) {
        // Cloning keeps later writes to the caller's array out of the list.
        this.items = items.clone();
    }

    @Override
    public String get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
