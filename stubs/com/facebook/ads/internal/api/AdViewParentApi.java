// Stand-in for the Audience Network's callbacks from an ad view's implementation to the view.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {

    void onConfigurationChanged(Configuration configuration);
}
