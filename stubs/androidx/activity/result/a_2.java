// Stand-in for AndroidX's ActivityResult: the result code (k) and data (l).
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int k;
    public final Intent l;

    public a_2(int resultCode, Intent data) {
        k = resultCode;
        l = data;
    }
}
