package data;

/** Key-value data handed to work. */
public final class DataContainer {
    public static final String tag = "Data";
}
