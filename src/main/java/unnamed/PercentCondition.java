/*
 * Tracks the share of hits among all recorded events and triggers when it reaches per_d.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PercentCondition implements TriggerCondition, Serializable {

    private double total;
    private double hits;
    private double percentThreshold;

    public PercentCondition(JSONObject conditionObj) throws JSONException {
        percentThreshold = conditionObj.getDouble("per_d");
    }

    public final void recordHit() {
        hits = hits + 1;
        total = total + 1;
    }
    public final void recordMiss() {
        total = total + 1;
    }
    public final boolean isTriggered() {
        // With nothing recorded it returns false rather than compute 0/0.
        if (total > 0) {
            // per_d is compared as a fraction: 3 hits of 4 gives 0.75, which triggers for any
            // per_d up to 0.75.
            return (hits / total) >= percentThreshold;
        }
        return false;
    }
}
