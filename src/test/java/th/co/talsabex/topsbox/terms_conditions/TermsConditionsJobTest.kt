/*
 * Seeds Thai and English terms as CMS blocks on the backend and turns on the new register flow. It
 * then goes from the login screen to the register form and its terms button, and returns the
 * trimmed text of the terms screen's text views. The same helper runs in the default locale and
 * under the Thai qualifier, and each expects its own block.
 */
package th.co.talsabex.topsbox.terms_conditions

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.login_email.tap

/** Read the terms and conditions from the register form. */
class TermsConditionsJobTest : AppTest() {

    /** The terms screen, opened from the register form, and the text it shows. */
    private fun terms(): String {
        backend.remoteConfig["is_new_register_enabled"] = "true"
        // The identifier ends in the locale: terms_conditions_th or terms_conditions_en.
        backend.cmsBlocks += mutableMapOf<String, Any?>("id" to 1, "identifier" to "terms_conditions_th", "title" to "TH", "content" to "<p>ข้อกำหนด</p>", "active" to true)
        backend.cmsBlocks += mutableMapOf<String, Any?>("id" to 2, "identifier" to "terms_conditions_en", "title" to "EN", "content" to "<p>Shop with care.</p>", "active" to true)
        val activity = launch().apply { waitForScreen(R.id.loginEmailFragment) }
        activity.tap(R.id.buttonRegister)
        activity.waitForScreen(R.id.registerEmailAccountFragment)
        activity.tap(R.id.buttonTermsConditions)
        activity.waitForScreen(R.id.termsConditionsFragment)

        val terms = activity.findViewById<ViewGroup>(R.id.linearLayoutTermsConditions)
        // The texts are joined and awaited until they are not blank, since the block arrives after
        // the screen opens.
        return waitFor("terms") { terms.children.filterIsInstance<TextView>().joinToString("") { it.text }.takeIf { it.isNotBlank() } }.trim()
    }

    @Test
    fun `the terms show the shop's CMS block for the app's locale`() {
        // The default test locale gets the English block.
        assertEquals("Shop with care.", terms())
    }

    @Test
    @Config(qualifiers = "th")
    fun `in Thai the terms show the Thai block`() {
        assertEquals("ข้อกำหนด", terms())
    }
}
