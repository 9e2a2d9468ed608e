package eventsink;

import android.os.Bundle;

public interface BundleListener {

    /**
     * Returns nothing, so a listener cannot reject a bundle.
     */
    void onBundle(Bundle bundle);
}
