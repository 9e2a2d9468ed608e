// Stand-in for AndroidX's record of a fragment that launched an activity: its who (k), request code (l).
package androidx.fragment.app;

public final class u_2 {
    public final String k;
    public final int l;

    public u_2(String who, int requestCode) {
        k = who;
        l = requestCode;
    }
}
