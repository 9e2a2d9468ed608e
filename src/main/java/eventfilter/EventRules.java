package eventfilter;

import java.util.Set;

import collections.ReadOnlyList;

/** Origins, events and parameters that connectors may not log. */
public final class EventRules {
    /**
     * Set.of rejects null and duplicate entries, and the sets cannot be changed.
     */
    public static final Set<String> blockedOrigins = Set.of("fcm", "fiam", "frc");
    public static final Set<String> blockedEvents = Set.of("_e", "_f", "_s", "_ui", "_cd");
    public static final ReadOnlyList blockedParams = new ReadOnlyList("_o", "_pn", "_pc", "_pi");
}
