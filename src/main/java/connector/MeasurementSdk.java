package connector;

import com.google.android.gms.internal.measurement.j0_2;

/** The measurement SDK and the client it logs through. */
public final class MeasurementSdk {
    /**
     * Fixed at construction and never replaced.
     */
    public final j0_2 client;

    public MeasurementSdk(j0_2 client) {
        this.client = client;
    }
}
