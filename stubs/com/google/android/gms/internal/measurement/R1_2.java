// Stand-in for a Play services holder: y() stores the value that field m holds.
package com.google.android.gms.internal.measurement;

public final class R1_2 {
    public Object m;

    public synchronized void y(Object value) {
        m = value;
    }
}
