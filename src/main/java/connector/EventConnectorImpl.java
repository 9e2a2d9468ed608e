package connector;

/** Logs connector events through the measurement SDK. */
public final class EventConnectorImpl {
    /**
     * The SDK it logs through; fixed at construction.
     */
    public final MeasurementSdk sdk;

    public EventConnectorImpl(MeasurementSdk sdk) {
        this.sdk = sdk;
    }
}
