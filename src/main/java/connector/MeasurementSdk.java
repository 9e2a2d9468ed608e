package connector;

/** The measurement SDK and the client it logs through. */
public final class MeasurementSdk {
    public final Object client;

    public MeasurementSdk(Object client) {
        this.client = client;
    }
}
