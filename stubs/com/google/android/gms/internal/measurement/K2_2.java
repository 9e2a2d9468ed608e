// Stand-in for a Play services string helper: j() concatenates.
package com.google.android.gms.internal.measurement;

public final class K2_2 {

    public static String j(String first, String second) {
        return first + second;
    }
}
