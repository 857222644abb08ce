/*
 * Each test maps a table of inputs through the enum's parser and compares the result with the
 * expected constants.
 */
package th.co.talsabex.topsbox.base.model.constant

import org.junit.Assert.assertEquals
import org.junit.Test

/** Branch link features and push actions are read from their exact slugs; anything else is UNKNOWN. */
class DeepLinkTest {

    @Test
    fun `link features map from their slug`() {
        // Matching is case-sensitive, and an empty or unknown slug both give UNKNOWN.
        assertEquals(listOf(DeepLinkFeature.VERIFY, DeepLinkFeature.UNKNOWN, DeepLinkFeature.UNKNOWN, DeepLinkFeature.UNKNOWN),
            listOf("verify", "Verify", "", "reset").map(DeepLinkFeature.Companion::fromSlug))
    }

    @Test
    fun `push actions map from their action type`() {
        // "completed" maps to STAFF_COMPLETED, while the literal "staff-completed" is UNKNOWN.
        val actions = mapOf("entered" to DeepLinkAction.ENTERED, "exited" to DeepLinkAction.EXITED,
            "pos-completed" to DeepLinkAction.POS_COMPLETED, "partial-completed" to DeepLinkAction.PARTIAL_COMPLETED,
            "canceled" to DeepLinkAction.CANCELED, "completed" to DeepLinkAction.STAFF_COMPLETED,
            "staff-completed" to DeepLinkAction.UNKNOWN, "Entered" to DeepLinkAction.UNKNOWN, "" to DeepLinkAction.UNKNOWN)
        // Comparing whole maps reports every wrong mapping in one failure.
        assertEquals(actions, actions.mapValues { DeepLinkAction.fromActionType(it.key) })
    }
}
