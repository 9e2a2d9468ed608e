package ads.internal;

import androidx.fragment.app.i_2;

import java.util.HashMap;

/** The active fragments of a fragment manager, by their who. */
public final class FragmentRegistry {
    public final HashMap<String, i_2> active = new HashMap<>();

    public i_2 findByWho(String who) {
        // Returns null for an unknown who, as HashMap.get does.
        return active.get(who);
    }
}
