package ads.internal;

import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.R1_2;

/** The state an ad view shares with its listener and dispatcher. */
public final class AdViewCore {
    public final ViewGroup container;
    public final R1_2 videoController = new R1_2();
    /**
     * Not final and not set here, so it stays null until assigned.
     */
    public IAdManager adManager;

    public AdViewCore(ViewGroup container) {
        this.container = container;
    }
}
