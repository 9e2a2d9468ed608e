package crash;

/** The app's identity as the crash reports carry it. */
public final class AppData {
    /**
     * Stored as given; not checked for null or empty.
     */
    public final String id;

    public AppData(String id) {
        this.id = id;
    }
}
