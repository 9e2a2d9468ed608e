package settings;

/** The app's settings as the settings server gave them. */
public final class AppSettings {
}
