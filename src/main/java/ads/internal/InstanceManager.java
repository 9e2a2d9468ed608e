package ads.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import ads.AdFormat;
import ads.RequestSettings;

public final class InstanceManager {

    public static InstanceManager instance;
    public final Object lock = new Object();

    public RequestSettings settings;

    static {
        // The set is built and discarded, so it has no effect beyond class loading.
        new HashSet<>(
                Arrays.asList(AdFormat.APP_OPEN_AD, AdFormat.INTERSTITIAL, AdFormat.REWARDED)
        );
    }

    /**
     * Lazily created under the class lock, so concurrent callers get the same single instance.
     */
    public static InstanceManager getInstance() {
        synchronized (InstanceManager.class) {
            if (InstanceManager.instance == null) {
                InstanceManager.instance = new InstanceManager();
            }
            return instance;
        }
    }

    public InstanceManager() {
        ArrayList devices = new ArrayList<>();
        // Settings start with an empty device list.
        this.settings = new RequestSettings(devices);
        new ArrayList<>();
    }
}
