/*
 * Conditions receive hit or miss events and are then asked isTriggered. ConditionType maps each
 * JSON key to its condition kind.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The base interface of all trigger conditions.
 *
 */
public interface TriggerCondition {

    /** Condition types, looked up by their JSON key **/
    public static enum ConditionType {
        MIN_COUNT("min_cnt"), PERCENT_OCCURRENCES("per");

        private final String key;

        private ConditionType(String key) {
            this.key = key;
        }

        private static final Map<String, ConditionType> BY_KEY = new HashMap<String, ConditionType>();

        static {
            for (ConditionType e: EnumSet.allOf(ConditionType.class)) {
                BY_KEY.put(e.key, e);
            }
        }

        /**
         * Returns null for a key that matches no constant.
         */
        public static ConditionType fromKey(String key) {
            return BY_KEY.get(key);
        }
    }

    public void recordHit();
    public void recordMiss();
    public boolean isTriggered();

}
