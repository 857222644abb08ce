/*
 * Builds the navigation actions that leave the shopping screen. Global actions are forwarded to
 * NavGraphDirections. Argument-free actions are wrapped in ActionOnlyNavDirections, which holds
 * just a destination id. The payment action packs its three model objects into a Bundle when the
 * navigator asks for arguments. The private constructor means the class cannot be instantiated, so
 * callers use only the companion functions and get back the NavDirections interface.
 */
package th.co.talsabex.topsbox.shopping

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import th.co.talsabex.topsbox.NavGraphDirections
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.CreditCardPayment
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.payment.constant.PaymentMode

class ShoppingFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPinCreateFragment(
                email: String = "\"\"",
                token: String = "\"\""
        ): NavDirections = NavGraphDirections.actionGlobalPinCreateFragment(email, token)

        fun actionGlobalExitFragment(): NavDirections = NavGraphDirections.actionGlobalExitFragment()

        fun actionGlobalPinCreateEmailFragment(
                email: String,
                password: String
        ): NavDirections = NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

        fun actionGlobalResetPasswordFragment(
                email: String,
                resetToken: String
        ): NavDirections = NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

        fun actionGlobalStoreEnterFragment(): NavDirections = NavGraphDirections.actionGlobalStoreEnterFragment()

        /**
         * Actions built this way carry only the destination id, so their arguments are an empty
         * Bundle.
         */
        fun actionShoppingFragmentToNavigationConnectT1(): NavDirections =
                ActionOnlyNavDirections(R.id.action_shoppingFragment_to_navigationConnectT1)

        fun actionShoppingFragmentToPayAtPosFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_shoppingFragment_to_payAtPosFragment)

        /**
         * Returns the private implementation below, typed as NavDirections, and keeps the payment
         * arguments as objects until they are requested.
         */
        @Suppress("UNCHECKED_CAST","DEPRECATION")
        fun actionShoppingFragmentToPaymentFragment(
                creditCardPayment: CreditCardPayment,
                paymentMode: PaymentMode,
                order: TopsBoxOrder
        ): NavDirections = ActionShoppingFragmentToPaymentFragment(creditCardPayment, paymentMode, order)

        fun actionShoppingFragmentToT1MemberFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_shoppingFragment_to_t1MemberFragment)
    }

    /**
     * Holds the three payment arguments. Because the class is private, instances come only from
     * actionShoppingFragmentToPaymentFragment.
     */
    private class ActionShoppingFragmentToPaymentFragment(
            private val creditCardPayment: CreditCardPayment,
            private val paymentMode: PaymentMode,
            private val order: TopsBoxOrder
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_shoppingFragment_to_paymentFragment

        /**
         * Each argument is checked against its declared class at runtime. Parcelable is tried
         * first and Serializable second. A type that is neither throws
         * UnsupportedOperationException when the arguments are requested, not when the action is
         * created. A receiver has to read the values under these same three keys.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreditCardPayment::class.java)) {
                result.putParcelable("creditCardPayment", this.creditCardPayment as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCardPayment::class.java)) {
                result.putSerializable("creditCardPayment", this.creditCardPayment as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCardPayment::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PaymentMode::class.java)) {
                result.putParcelable("paymentMode", this.paymentMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentMode::class.java)) {
                result.putSerializable("paymentMode", this.paymentMode as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TopsBoxOrder::class.java)) {
                result.putParcelable("order", this.order as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopsBoxOrder::class.java)) {
                result.putSerializable("order", this.order as Serializable)
            } else {
                throw UnsupportedOperationException(TopsBoxOrder::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Two actions are equal only when their runtime classes match and all three arguments are
         * equal by their own equals methods.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionShoppingFragmentToPaymentFragment

            if (creditCardPayment != other.creditCardPayment) return false
            if (paymentMode != other.paymentMode) return false
            if (order != other.order) return false

            return true
        }

        /**
         * Combines the three hashes as 31*(31*a + b) + c. For hashes 1, 2 and 3 that is
         * 31*(31+2)+3 = 1026. Large values wrap silently on Int overflow.
         */
        override fun hashCode(): Int {
            var result = creditCardPayment.hashCode()
            result = 31 * result + paymentMode.hashCode()
            result = 31 * result + order.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionShoppingFragmentToPaymentFragment(creditCardPayment=$creditCardPayment, paymentMode=$paymentMode, order=$order)"
        }
    }
}
