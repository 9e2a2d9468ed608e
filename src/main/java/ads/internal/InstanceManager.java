/*
 * Holds the single shared InstanceManager, created on first request, along with the request
 * settings it carries.
 */
package ads.internal;

import java.util.ArrayList;

import ads.RequestSettings;

public final class InstanceManager {

    public static InstanceManager instance;
    public final Object lock = new Object();

    public RequestSettings settings;

    public static InstanceManager getInstance() {
        // Creation is checked and done under the class lock, so concurrent first calls get one
        // instance.
        synchronized (InstanceManager.class) {
            if (InstanceManager.instance == null) {
                InstanceManager.instance = new InstanceManager();
            }
            return instance;
        }
    }

    public InstanceManager() {
        // Settings start with an empty list.
        this.settings = new RequestSettings(new ArrayList<>());
    }
}
