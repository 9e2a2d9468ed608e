// Stand-in for the measurement client's log-event task: logs origin, name and params into the client.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class m0_2 implements Runnable {
    private final j0_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public m0_2(j0_2 client, String origin, String name, Bundle params, int flags) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        synchronized (client) {
            client.events.add(event);
        }
    }
}
