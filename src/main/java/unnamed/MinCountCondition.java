/*
 * Counts hits and triggers once the count reaches min_i. Misses are ignored.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class MinCountCondition implements TriggerCondition, Serializable {
    private int count = 0;
    private int minCount;

    public MinCountCondition(JSONObject conditionObj) throws JSONException {
        this.minCount = conditionObj.getInt("min_i");
    }

    public final void recordHit() {
        count = count + 1;
    }
    public final void recordMiss() {
        // Nothing.
    }
    public final boolean isTriggered() {
        // The count > 0 test means a min_i of zero or less still needs one hit before it triggers.
        return (count > 0 && count >= minCount);
    }
}
