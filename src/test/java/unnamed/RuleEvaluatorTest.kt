/*
 * Runs RuleEvaluator over hand-built rules and JSON inputs and records whose fallbacks ran. This
 * pins down how an evaluator picks rules by module, how a count trigger behaves, and how
 * conditions compare each ObjectType. Each fallback appends its rule's name to fired, so the list
 * keeps the order the fallbacks ran in. JUnit makes a new instance for each test, so fired starts
 * empty.
 */
package unnamed

import android.app.Application
import com.mireto.rules.Condition
import com.mireto.rules.Condition.ObjectType
import com.mireto.rules.Condition.Operator
import com.mireto.rules.Rule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuleEvaluatorTest {

    /**
     * Every condition built here is required. The bool keys rule sets otherKey with a null value
     * to compare input keys a and b with each other.
     */
    private fun condition(id: String, key: String, type: ObjectType, operator: Operator, value: Any?,
                          otherKey: String? = null, case: Condition.Case = Condition.Case.SENSITIVE) =
        Condition().also {
            it.id = id; it.key = key; it.type = type; it.operator = operator; it.value = value
            it.otherKey = otherKey; it.caseMode = case; it.required = true
        }

    private val fired = mutableListOf<String>()

    private fun rule(name: String, vararg conditions: Condition, trigger: TriggerCondition,
                     module: Rule.Module = Rule.Module.REQUEST) = Rule().also {
        it.module = module
        it.conditions.addAll(conditions)
        it.triggers.add(trigger)
        it.fallback = Runnable { fired.add(name) }
    }

    /** Fires on the first input its conditions hold for, as long as none failed before. */
    private fun always() = PercentCondition(JSONObject().put("per_d", 1.0))

    @Test
    fun fallbackRunsOnceAfterTheTriggersFireAndOnlyForTheModule() {
        val host = condition("host", "host", ObjectType.STRING, Operator.EQUALS, "API.example.com",
            case = Condition.Case.INSENSITIVE)
        // The count rule runs only after two matching inputs. The probe rule matches every input
        // but belongs to PROBE, so this REQUEST evaluator never runs it.
        val evaluator = RuleEvaluator(listOf(
            rule("twice", host, trigger = MinCountCondition(JSONObject().put("min_i", 2))),
            rule("probe", host, trigger = always(), module = Rule.Module.PROBE)), Rule.Module.REQUEST)

        evaluator.evaluate(JSONObject().put("host", "api.example.com"))
        evaluator.evaluate(JSONObject().put("host", "other.example.com"))
        // So far there is one match and one miss, so the count of two isn't reached yet.
        assertEquals(emptyList<String>(), fired)
        evaluator.evaluate(JSONObject().put("host", "api.example.com"))
        evaluator.evaluate(JSONObject().put("host", "api.example.com"))
        // Three of the four inputs matched, the lowercase host passing the case-insensitive check,
        // and twice ran exactly once.
        assertEquals(listOf("twice"), fired)
    }

    @Test
    fun conditionsCompareByTheirType() {
        val evaluator = RuleEvaluator(listOf(
            rule("int >", condition("1", "count", ObjectType.INT, Operator.GREATER_THAN, 3), trigger = always()),
            rule("double <=", condition("2", "ratio", ObjectType.DOUBLE, Operator.LESS_THAN_OR_EQUAL_TO, 0.5), trigger = always()),
            rule("string >", condition("3", "v", ObjectType.STRING, Operator.GREATER_THAN, "9"), trigger = always()),
            rule("case", condition("4", "h", ObjectType.STRING, Operator.EQUALS, "API"), trigger = always()),
            rule("bool keys", condition("5", "a", ObjectType.BOOLEAN, Operator.EQUALS, null, otherKey = "b"), trigger = always()),
            rule("missing", condition("6", "absent", ObjectType.INT, Operator.NOT_EQUALS, 1), trigger = always())),
            Rule.Module.REQUEST)

        // Against this input, 5 > 3 holds and 0.75 <= 0.5 fails. "10" > "9" fails because strings
        // compare as text, where "1" sorts before "9". "api" equals "API" fails under the default
        // sensitive case. a and b are both true, so they match. The absent key fails even
        // NOT_EQUALS 1.
        evaluator.evaluate(JSONObject("""{"count": 5, "ratio": 0.75, "v": "10", "h": "api", "a": true, "b": true}"""))
        assertEquals(listOf("int >", "bool keys"), fired)
    }

    @Test
    fun aRuleWhoseInputCannotBeReadIsDropped() {
        val evaluator = RuleEvaluator(listOf(
            rule("count", condition("1", "count", ObjectType.INT, Operator.EQUALS, 1), trigger = always())),
            Rule.Module.REQUEST)

        evaluator.evaluate(JSONObject().put("count", "one"))
        evaluator.evaluate(JSONObject().put("count", 1))
        // After a string under an INT condition, even the later matching input 1 runs nothing.
        assertEquals(emptyList<String>(), fired)
    }
}
