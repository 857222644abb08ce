/*
 * Holds the extension attributes of a payment-information response as an immutable value that
 * Moshi's generated adapter reads from JSON and that Android can pass between components as a
 * Parcelable. Keys missing from the JSON fall back to the defaults: zero, false, an empty string,
 * an empty list or an empty CartSummary.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Each Json name maps one snake_case key to its property, several dropping their p2c2p prefix; an
 * explicit JSON null for these non-null properties makes the adapter fail instead of using the
 * default.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentInformationExtensionAttributes(

  @Json(name = "reward_currency_amount") val rewardCurrencyAmount: Int = 0,
  @Json(name = "reward_points_balance") val rewardPointsBalance: Int = 0,
  @Json(name = "base_reward_currency_amount") val baseRewardCurrencyAmount: Int = 0,
  @Json(name = "p2c2p_payment_options") val paymentOption: List<PaymentOption> = emptyList(),
  @Json(name = "p2c2p_installment_unavailable_message") val message: String = "",
  @Json(name = "p2c2p_payment_agents") val paymentAgent: List<PaymentAgent> = emptyList(),
  @Json(
    name = "p2c2p_installment_plans"
  ) val paymentInstallmentPlan: List<PaymentInstallmentPlan> = emptyList(),
  @Json(
    name = "p2c2p_credit_card_promotions"
  ) val creditCardPromotions: List<CreditCardPromotion> = emptyList(),
  @Json(name = "bank_transfer_instruction") val bankTransferInstruction: String = "",
  @Json(name = "cart_summary") val cartSummary: CartSummary = CartSummary(),
  @Json(name = "cart_item_summary") val cartItemSummary: List<CartItemSummary> = emptyList(),
  @Json(name = "company_credit_available") val isCompanyCreditAvailable: Boolean = false,
  @Json(name = "company_credit_message") val companyCreditMessage: String = ""

) : Parcelable
