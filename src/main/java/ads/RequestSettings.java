package ads;

import java.util.List;

/** Settings applied to every ad request. */
public final class RequestSettings {
    /**
     * Keeps the caller's list itself, not a copy, so later changes show.
     */
    public final List<String> testDeviceIds;

    public RequestSettings(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
