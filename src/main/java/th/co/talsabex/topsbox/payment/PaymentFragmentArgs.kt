/*
 * Converts the payment screen's three required navigation arguments between a typed value and a
 * Bundle. toBundle writes each field under its own string key, and fromBundle reads the same three
 * keys back, so the key strings in both methods must stay identical for a round trip to work. For
 * each field, the storage method is chosen from the field's declared class, not from the runtime
 * value. Reading fails with an exception as soon as any key is missing or holds null.
 */
package th.co.talsabex.topsbox.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import th.co.talsabex.topsbox.base.model.CreditCardPayment
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.payment.constant.PaymentMode

/**
 * All three properties are non-null, so fromBundle cannot build an instance unless every key is
 * present with a value.
 */
data class PaymentFragmentArgs(
  val creditCardPayment: CreditCardPayment,
  val paymentMode: PaymentMode,
  val order: TopsBoxOrder
) : NavArgs {
  /**
   * Each call returns a new Bundle. Each field takes the same branch on every call, because the
   * checks look only at declared classes.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class that implements both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(CreditCardPayment::class.java)) {
      result.putParcelable("creditCardPayment", this.creditCardPayment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardPayment::class.java)) {
      result.putSerializable("creditCardPayment", this.creditCardPayment as Serializable)
    } else {
      // Reached only when the declared class implements neither interface. The exception is thrown
      // before anything is returned, so the caller never gets a partly filled bundle.
      throw UnsupportedOperationException(CreditCardPayment::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // An enum class implements Serializable, so an enum that does not implement Parcelable is
    // stored through putSerializable.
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

  companion object {
    /**
     * Reads creditCardPayment, then paymentMode, then order, and throws at the first key that is
     * absent or null. For example, if both paymentMode and order are missing, only paymentMode is
     * reported.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
      // The class loader is set before any value is read, so that the app's own Parcelable or
      // Serializable classes can be resolved when the bundle is unmarshalled.
      bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
      val __creditCardPayment : CreditCardPayment?
      if (bundle.containsKey("creditCardPayment")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardPayment::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardPayment::class.java)) {
          // bundle.get returns an untyped object. The nullable cast lets a stored null reach the
          // explicit check below, while a value of another class makes the cast throw
          // ClassCastException.
          __creditCardPayment = bundle.get("creditCardPayment") as CreditCardPayment?
        } else {
          throw UnsupportedOperationException(CreditCardPayment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__creditCardPayment == null) {
          throw IllegalArgumentException("Argument \"creditCardPayment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditCardPayment\" is missing and does not have an android:defaultValue")
      }
      val __paymentMode : PaymentMode?
      if (bundle.containsKey("paymentMode")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMode::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMode::class.java)) {
          __paymentMode = bundle.get("paymentMode") as PaymentMode?
        } else {
          throw UnsupportedOperationException(PaymentMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentMode == null) {
          throw IllegalArgumentException("Argument \"paymentMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentMode\" is missing and does not have an android:defaultValue")
      }
      val __order : TopsBoxOrder?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(TopsBoxOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsBoxOrder::class.java)) {
          __order = bundle.get("order") as TopsBoxOrder?
        } else {
          throw UnsupportedOperationException(TopsBoxOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, smart casts allow the nullable locals to be passed as non-null
      // constructor arguments.
      return PaymentFragmentArgs(__creditCardPayment, __paymentMode, __order)
    }
  }
}
