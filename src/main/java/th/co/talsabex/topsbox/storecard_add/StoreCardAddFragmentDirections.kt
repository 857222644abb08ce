/*
 * Builds navigation directions for the add-card screen: five calls forward to the shared graph's
 * global actions, and one carries a card payment, a payment mode and an order to the payment
 * screen. That action packs its three values into a Bundle only when asked, choosing Parcelable or
 * Serializable by each declared type, and defines value equality and hashing over the same three
 * values.
 */
package th.co.talsabex.topsbox.storecard_add

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import th.co.talsabex.topsbox.NavGraphDirections
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.CreditCardPayment
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.payment.constant.PaymentMode

public class StoreCardAddFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalExitFragment(): NavDirections = NavGraphDirections.actionGlobalExitFragment()

    public fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavGraphDirections.actionGlobalPinCreateEmailFragment(email = email, password = password)

    /**
     * These defaults are two quote characters, not an empty string.
     */
    public fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""): NavDirections =
        NavGraphDirections.actionGlobalPinCreateFragment(email = email, token = token)

    public fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
        NavGraphDirections.actionGlobalResetPasswordFragment(email = email, resetToken = resetToken)

    public fun actionGlobalStoreEnterFragment(): NavDirections = NavGraphDirections.actionGlobalStoreEnterFragment()

    public fun actionStoreCardAddFragmentToPaymentFragment(
      creditCardPayment: CreditCardPayment,
      paymentMode: PaymentMode,
      order: TopsBoxOrder
    ): NavDirections = ActionStoreCardAddFragmentToPaymentFragment(creditCardPayment, paymentMode,
        order)

    /**
     * The three values are only checked and packed when getArguments runs, so an unsupported type
     * fails at that call, not at construction.
     */
    private class ActionStoreCardAddFragmentToPaymentFragment(
      private val creditCardPayment: CreditCardPayment,
      private val paymentMode: PaymentMode,
      private val order: TopsBoxOrder
    ) : NavDirections {
      public override fun getActionId(): Int = R.id.action_storeCardAddFragment_to_paymentFragment

      // Silences the warning on the casts below; the isAssignableFrom checks guard each cast at
      // runtime.
      @Suppress("CAST_NEVER_SUCCEEDS")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the runtime object, so every call takes the same
        // branch; Parcelable is tried first, so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CreditCardPayment::class.java)) {
          result.putParcelable("creditCardPayment", this.creditCardPayment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardPayment::class.java)) {
          result.putSerializable("creditCardPayment", this.creditCardPayment as Serializable)
        } else {
          // Reached only when the declared type implements neither interface; the call throws and
          // no Bundle is returned.
          throw UnsupportedOperationException(CreditCardPayment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same Parcelable-then-Serializable order, stored under the key paymentMode.
        if (Parcelable::class.java.isAssignableFrom(PaymentMode::class.java)) {
          result.putParcelable("paymentMode", this.paymentMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMode::class.java)) {
          result.putSerializable("paymentMode", this.paymentMode as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule for the order, stored under the key order; a throw here discards the partly
        // filled Bundle.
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

      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes makes any subclass instance unequal, and a null other
        // fails here too.
        if (other?.javaClass != javaClass) return false

        other as ActionStoreCardAddFragmentToPaymentFragment

        if (creditCardPayment != other.creditCardPayment) return false
        if (paymentMode != other.paymentMode) return false
        if (order != other.order) return false

        return true
      }

      public override fun hashCode(): Int {
        // Combines the hashes as 31*(31*a + b) + c = 961a + 31b + c with Int wraparound; for
        // example, hashes 1, 2 and 3 give 961 + 62 + 3 = 1026. It uses the same fields as equals,
        // so equal actions hash equally.
        var result = creditCardPayment.hashCode()
        result = 31 * result + paymentMode.hashCode()
        result = 31 * result + order.hashCode()
        return result
      }

      public override fun toString(): String {
        // Each value appears through its own toString.
        return "ActionStoreCardAddFragmentToPaymentFragment(creditCardPayment=$creditCardPayment, paymentMode=$paymentMode, order=$order)"
      }
    }
  }
}
