/*
 * Reads a host from an alert condition and, when run, passes it with the block type to
 * FilteringProxySelector.applyRule, which adds the host to the rules of the installed default
 * selector. Call parseHostCondition first: until it succeeds, host stays null and run does
 * nothing.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An alert action that will update the local host blacklist when conditions are met
 */
public class HostBlacklistTask implements Serializable, Runnable {

    public static final String TAG = HostBlacklistTask.class.getSimpleName();

    private int blockType;
    private String host;

    public HostBlacklistTask(int blockType) {
        this.blockType = blockType;
    }

    public final boolean parseHostCondition(JSONObject condition) {
        try {
            JSONArray condArray = condition.getJSONArray("cond");
            for (int i = 0; i < condArray.length(); i++) {
                JSONObject c = condArray.getJSONObject(i);
                // Entries without "p_a" are skipped. Only the first entry that has one is checked:
                // any value other than "host" with a non-empty "str" ends the loop and returns
                // false.
                if (c.has("p_a")) {
                    if (c.getString("p_a").equalsIgnoreCase("host") && c.getString("str").length() > 0) {
                        host = c.getString("str");
                        return true;
                    } else {
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            // We will return false
        }
        return false;
    }

    @Override
    public void run() {
        // Zero means no rule. Other values reach addRule as a RuleTarget: 1 global, 2 mobile, 3
        // wifi.
        if (host != null && blockType != 0) {
            FilteringProxySelector.applyRule(host, blockType);
        }
    }
}
