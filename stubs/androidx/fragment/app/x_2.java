// Stand-in for AndroidX's FragmentManager: its pending launches (w) and active fragments (c).
package androidx.fragment.app;

import java.util.ArrayDeque;

import ads.internal.FragmentRegistry;

public class x_2 {
    public final ArrayDeque<u_2> w = new ArrayDeque<>();
    public final FragmentRegistry c = new FragmentRegistry();
}
