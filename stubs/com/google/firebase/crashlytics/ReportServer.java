// Stand-in for the crash report server: keeps each report it receives, with the app id it came under.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class ReportServer {
    public final List<String> received = new ArrayList<>();

    public synchronized void send(String appId, String report) {
        received.add(appId + ": " + report);
    }
}
