// Stand-in for the measurement client: f() runs a task at once, and logged events are kept in events.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class j0_2 {
    public final List<Bundle> events = new ArrayList<>();

    public void f(Runnable task) {
        task.run();
    }
}
