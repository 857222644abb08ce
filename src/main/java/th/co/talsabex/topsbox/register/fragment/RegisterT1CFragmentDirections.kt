/*
 * Builds navigation directions for the T1C register step: global register actions are forwarded to
 * NavigationRegisterDirections, and two argument-free local actions lead to the email registration
 * screen or to the existing-customer screen, whose own directions continue to completion.
 */
package th.co.talsabex.topsbox.register.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavigationRegisterDirections
import th.co.talsabex.topsbox.R

/**
 * Not instantiable; only the companion functions are used.
 */
class RegisterT1CFragmentDirections private constructor() {
    companion object {
        /**
         * As in the existing-customer directions, an omitted email or token becomes the literal
         * string of two double-quote characters.
         */
        fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""): NavDirections = NavigationRegisterDirections.actionGlobalPinCreateFragment(email, token)

        fun actionRegisterT1CFragmentToRegisterEmailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registerT1CFragment_to_registerEmailFragment)

        fun actionRegisterT1CFragmentToRegisterExistingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registerT1CFragment_to_registerExistingFragment)

        fun actionGlobalExitFragment(): NavDirections = NavigationRegisterDirections.actionGlobalExitFragment()

        fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections = NavigationRegisterDirections.actionGlobalPinCreateEmailFragment(email, password)

        fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections = NavigationRegisterDirections.actionGlobalResetPasswordFragment(email, resetToken)

        fun actionGlobalStoreEnterFragment(): NavDirections = NavigationRegisterDirections.actionGlobalStoreEnterFragment()
    }
}
