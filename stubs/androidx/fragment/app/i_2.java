// Stand-in for AndroidX's Fragment: only the activity-result callback (i), empty unless overridden.
package androidx.fragment.app;

import android.content.Intent;

public class i_2 {

    public void i(int requestCode, int resultCode, Intent data) {
    }
}
