/*
 * Checks a module's rules against a JSON object of input values and runs a rule's fallback once
 * all of its triggers report fired. The constructor keeps only the rules of the given module.
 * evaluate tests each rule's conditions and caches each result by condition id, so a condition
 * shared by several rules is computed once per call. Two flags come out of the condition results:
 * one decides whether the triggers are updated at all, the other decides between a hit and a miss.
 * Rules whose fallback ran, or whose condition threw a JSONException, are removed after the pass,
 * so later calls skip them.
 */
package unnamed;

import com.mireto.rules.Condition;
import com.mireto.rules.Rule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RuleEvaluator {
    /**
     * Holds the rules in their given order; the list only shrinks, as evaluate removes fired or
     * failed rules.
     */
    private final List<Rule> rules;

    /**
     * Module matching uses ==; a null list throws when the loop starts.
     */
    public RuleEvaluator(List<Rule> rules, Rule.Module module) {
        this.rules = new ArrayList<>();

        // keep only the rules that belong to the given module
        for (Rule rule : rules)
            if (rule.module == module)
                this.rules.add(rule);
    }

    /**
     * Evaluates the conditions of every rule against the input JSONObject,
     * records the outcome on the rule's triggers and runs the fallback of
     * each rule whose triggers have all fired.
     */
    public final void evaluate(JSONObject input) {
        if (rules.isEmpty()) {
            // short circuit
            return;
        }

        // Keyed by condition.id, so two conditions with the same id share one result even if their
        // keys or operators differ; the cache lasts for this call only.
        Map<Object, Boolean> resultCache = new HashMap<>();

        // The loop walks a snapshot of the rules, and removals from this.rules happen only after
        // it ends.
        List<Rule> rules = new ArrayList<>();
        rules.addAll(this.rules);

        // Holds rules with a condition that threw and rules whose fallback ran; a rule can be
        // added more than once, and removeAll drops every copy.
        List<Rule> failedRules = new ArrayList<>();

        // for every rule in the list, evaluate its conditions and update its triggers
        for (Rule rule : rules) {
            // overallResult turns false when a required condition fails or any condition throws,
            // and then no hit or miss is recorded. shouldContinue is the AND of every condition
            // result and picks hit or miss; with A required and true and B optional and false, the
            // result is a recorded miss.
            boolean overallResult = true;
            boolean shouldContinue = true;

            // precompute the result for the given input
            for (Condition condition : rule.conditions) {
                boolean result;
                if (!resultCache.containsKey(condition.id)) {
                    try {
                        // Thrown for an unsupported type or operator or a missing expected value,
                        // and then handled by the catch like any other JSON error.
                        JSONException invalidInput = new JSONException("Invalid input " + input.toString());
                        String expectedValue;

                        // A missing key gives false without an exception, so the rule is not
                        // marked failed; otherKey is checked only when it is set.
                        if (!input.has(condition.key) ||
                                (condition.otherKey != null && !input.has(condition.otherKey))) {
                            // key(s) don't exist
                            result = false;
                        } else if (condition.type == Condition.ObjectType.STRING) {
                            String value = input.getString(condition.key);

                            // A non-null literal value wins; otherwise the input is compared with
                            // another field of the same input, for example key "a" against
                            // otherKey "b".
                            if (condition.value != null) {
                                expectedValue = (String) condition.value;
                            } else {
                                expectedValue = input.getString(condition.otherKey);
                            }

                            if (expectedValue == null)
                                throw invalidInput;

                            // toLowerCase without an argument uses the default locale.
                            if (condition.caseMode == Condition.Case.INSENSITIVE) {
                                value = value.toLowerCase();
                                expectedValue = expectedValue.toLowerCase();
                            }

                            switch (condition.operator) {
                                case EQUALS:
                                    result = value.equals(expectedValue);
                                    break;
                                case NOT_EQUALS:
                                    result = !value.equals(expectedValue);
                                    break;
                                // String ordering compares characters one by one, so "10" is less
                                // than "9" because '1' comes before '9'.
                                case GREATER_THAN:
                                    result = value.compareTo(expectedValue) > 0;
                                    break;
                                case GREATER_THAN_OR_EQUAL_TO:
                                    result = value.compareTo(expectedValue) >= 0;
                                    break;
                                case LESS_THAN:
                                    result = value.compareTo(expectedValue) < 0;
                                    break;
                                case LESS_THAN_OR_EQUAL_TO:
                                    result = value.compareTo(expectedValue) <= 0;
                                    break;
                                default:
                                    throw invalidInput;
                            }
                        } else if (condition.type == Condition.ObjectType.INT ||
                                condition.type == Condition.ObjectType.DOUBLE) {
                            double value = input.getDouble(condition.key);
                            double expectedDoubleValue;

                            // Integer and Double literals are widened to double. For numeric types
                            // otherKey is never used, so a null value throws.
                            if (condition.value instanceof Integer) {
                                expectedDoubleValue = (Integer) condition.value;
                            } else if (condition.value instanceof Double) {
                                expectedDoubleValue = (Double) condition.value;
                            } else {
                                throw invalidInput;
                            }

                            switch (condition.operator) {
                                case EQUALS:
                                    // The comparison is done on doubles, so an INT condition with
                                    // value 5 matches an input of 5.0.
                                    result = value == expectedDoubleValue;
                                    break;
                                case NOT_EQUALS:
                                    result = value != expectedDoubleValue;
                                    break;
                                case GREATER_THAN:
                                    result = value > expectedDoubleValue;
                                    break;
                                case GREATER_THAN_OR_EQUAL_TO:
                                    result = value >= expectedDoubleValue;
                                    break;
                                case LESS_THAN:
                                    result = value < expectedDoubleValue;
                                    break;
                                case LESS_THAN_OR_EQUAL_TO:
                                    result = value <= expectedDoubleValue;
                                    break;
                                default:
                                    throw invalidInput;
                            }
                        } else if (condition.type == Condition.ObjectType.BOOLEAN) {
                            boolean value = input.getBoolean(condition.key);
                            boolean expectedBooleanValue;

                            if (condition.value != null) {
                                expectedBooleanValue = (boolean) condition.value;
                            } else {
                                expectedBooleanValue = input.getBoolean(condition.otherKey);
                            }

                            // Booleans allow only EQUALS and NOT_EQUALS; an ordering operator
                            // throws and marks the rule failed.
                            switch (condition.operator) {
                                case EQUALS:
                                    result = value == expectedBooleanValue;
                                    break;
                                case NOT_EQUALS:
                                    result = value != expectedBooleanValue;
                                    break;
                                default:
                                    throw invalidInput;
                            }
                        } else {
                            throw invalidInput;
                        }
                    } catch (JSONException e) {
                        // A throwing condition forces overallResult to false for this rule, but
                        // false is still cached, so a later rule that reuses the same id reads
                        // false without being marked failed.
                        failedRules.add(rule);
                        result = false;
                        overallResult = false;
                    }

                    // save the result in the cache for this condition based on its id
                    resultCache.put(condition.id, result);
                } else {
                    result = resultCache.get(condition.id);
                }

                // a failed required condition stops the triggers from being updated
                if (overallResult && condition.required)
                    overallResult = result;

                // Optional conditions count here, so they can turn a hit into a miss without
                // stopping the trigger update.
                shouldContinue = shouldContinue && result;
            }

            // This starts true, so a rule with no triggers runs its fallback on its first
            // evaluation and is then removed.
            boolean triggered = true;
            // isTriggered is read even when no hit or miss was recorded this pass, so triggers
            // that fired on earlier calls still run the fallback.
            for (TriggerCondition trigger : rule.triggers) {
                // record a hit (or miss) based on the result
                if (overallResult) {
                    if (shouldContinue) {
                        trigger.recordHit();
                    } else {
                        trigger.recordMiss();
                    }
                }

                // the fallback only runs if every trigger has fired
                triggered = triggered && trigger.isTriggered();
            }

            // A fired rule is queued for removal, so its fallback runs at most once per evaluator.
            if (triggered) {
                rule.executeFallback();

                failedRules.add(rule);
            }
        }

        if (failedRules.size() > 0) {
            this.rules.removeAll(failedRules);
        }
    }
}
