/*
 * Every factory method forwards its arguments unchanged to the same-named method of
 * NavigationRegisterEmailAccountDirections. The private constructor leaves the companion as the
 * only way to reach these actions.
 */
package th.co.talsabex.topsbox.terms_conditions

import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavigationRegisterEmailAccountDirections

class TermsConditionsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalExitFragment(): NavDirections = NavigationRegisterEmailAccountDirections.actionGlobalExitFragment()

    fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections = NavigationRegisterEmailAccountDirections.actionGlobalPinCreateEmailFragment(email,
        password)

    /**
     * Both defaults are a two-character string of quote marks, not an empty string, so an omitted
     * argument passes that literal on.
     */
    fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""): NavDirections = NavigationRegisterEmailAccountDirections.actionGlobalPinCreateFragment(email,
        token)

    fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections = NavigationRegisterEmailAccountDirections.actionGlobalResetPasswordFragment(email,
        resetToken)

    fun actionGlobalStoreEnterFragment(): NavDirections = NavigationRegisterEmailAccountDirections.actionGlobalStoreEnterFragment()
  }
}
