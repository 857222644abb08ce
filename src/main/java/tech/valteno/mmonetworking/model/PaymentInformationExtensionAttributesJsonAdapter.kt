/*
 * Converts the extension-attributes JSON object of a payment information response to
 * PaymentInformationExtensionAttributes and back. The constructor looks up one delegate adapter
 * per value type from the given Moshi instance, and fromJson and toJson reuse them on every call.
 * Reading matches each key against a fixed name table and stores the decoded value in a local. It
 * then lays the values that were present over a default-constructed instance. Writing emits all
 * thirteen keys in table order, whatever the value holds.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Every delegate lookup runs in a property initializer, so the Moshi instance passed in must be
 * able to supply adapters for all nested model types when this class is constructed.
 */
class PaymentInformationExtensionAttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<PaymentInformationExtensionAttributes>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson are keyed by those indices. Inserting or reordering a name without renumbering the
   * branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_currency_amount",
      "reward_points_balance", "base_reward_currency_amount", "p2c2p_payment_options",
      "p2c2p_installment_unavailable_message", "p2c2p_payment_agents", "p2c2p_installment_plans",
      "p2c2p_credit_card_promotions", "bank_transfer_instruction", "cart_summary",
      "cart_item_summary", "company_credit_available", "company_credit_message")

  /**
   * One adapter, looked up for the primitive int type, serves all three reward amount keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "rewardCurrencyAmount")

  private val listOfPaymentOptionAdapter: JsonAdapter<List<PaymentOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentOption::class.java),
      emptySet(), "paymentOption")

  /**
   * Shared by three keys: the installment-unavailable message, the bank transfer instruction and
   * the company credit message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfPaymentAgentAdapter: JsonAdapter<List<PaymentAgent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentAgent::class.java),
      emptySet(), "paymentAgent")

  private val listOfPaymentInstallmentPlanAdapter:
      JsonAdapter<List<PaymentInstallmentPlan>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PaymentInstallmentPlan::class.java), emptySet(), "paymentInstallmentPlan")

  private val listOfCreditCardPromotionAdapter: JsonAdapter<List<CreditCardPromotion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreditCardPromotion::class.java),
      emptySet(), "creditCardPromotions")

  private val cartSummaryAdapter: JsonAdapter<CartSummary> =
      moshi.adapter(CartSummary::class.java, emptySet(), "cartSummary")

  private val listOfCartItemSummaryAdapter: JsonAdapter<List<CartItemSummary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItemSummary::class.java),
      emptySet(), "cartItemSummary")

  /**
   * Looked up for the primitive boolean type and used only for company_credit_available.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isCompanyCreditAvailable")

  override fun fromJson(reader: JsonReader): PaymentInformationExtensionAttributes {
    var rewardCurrencyAmount: Int? = null
    var rewardPointsBalance: Int? = null
    var baseRewardCurrencyAmount: Int? = null
    var paymentOption: List<PaymentOption>? = null
    var message: String? = null
    var paymentAgent: List<PaymentAgent>? = null
    var paymentInstallmentPlan: List<PaymentInstallmentPlan>? = null
    var creditCardPromotions: List<CreditCardPromotion>? = null
    var bankTransferInstruction: String? = null
    var cartSummary: CartSummary? = null
    var cartItemSummary: List<CartItemSummary>? = null
    var isCompanyCreditAvailable: Boolean? = null
    var companyCreditMessage: String? = null
    // beginObject requires an object token next, so a JSON null or array in this position fails
    // here instead of producing defaults.
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"reward_points_balance": 50, "foo": [1]}, the first key selects index 1 and
      // stores 50. The second key selects -1, and its name and whole array are skipped. The result
      // carries 50, with every other field at its default. A repeated key is read each time, so
      // the last occurrence wins.
      when (reader.selectName(options)) {
        // A present key whose value is JSON null raises JsonDataException with the property name
        // and reader path; only an absent key falls back to the default.
        0 -> rewardCurrencyAmount = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'rewardCurrencyAmount' was null at ${reader.path}")

        1 -> rewardPointsBalance = intAdapter.fromJson(reader) ?:
              throw JsonDataException("Non-null value 'rewardPointsBalance' was null at ${reader.path}")

        2 -> baseRewardCurrencyAmount = intAdapter.fromJson(reader) ?:
              throw JsonDataException(
              "Non-null value 'baseRewardCurrencyAmount' was null at ${reader.path}")

        3 -> paymentOption = listOfPaymentOptionAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'paymentOption' was null at ${reader.path}")

        4 -> message = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'message' was null at ${reader.path}")

        5 -> paymentAgent = listOfPaymentAgentAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'paymentAgent' was null at ${reader.path}")

        6 -> paymentInstallmentPlan = listOfPaymentInstallmentPlanAdapter.fromJson(reader) ?:
              throw JsonDataException(
              "Non-null value 'paymentInstallmentPlan' was null at ${reader.path}")

        7 -> creditCardPromotions = listOfCreditCardPromotionAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'creditCardPromotions' was null at ${reader.path}")

        8 -> bankTransferInstruction = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'bankTransferInstruction' was null at ${reader.path}")

        9 -> cartSummary = cartSummaryAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'cartSummary' was null at ${reader.path}")

        10 -> cartItemSummary = listOfCartItemSummaryAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'cartItemSummary' was null at ${reader.path}")

        11 -> isCompanyCreditAvailable = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'isCompanyCreditAvailable' was null at ${reader.path}")

        12 -> companyCreditMessage = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'companyCreditMessage' was null at ${reader.path}")

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader is left positioned just after this object.
    reader.endObject()
    // Missing properties keep the data class defaults
    val result = PaymentInformationExtensionAttributes()
    // Each elvis keeps the default only where its local is still null. That happens only when the
    // key never appeared, because an explicit null has already thrown above.
    return result.copy(
        rewardCurrencyAmount = rewardCurrencyAmount ?: result.rewardCurrencyAmount,
        rewardPointsBalance = rewardPointsBalance ?: result.rewardPointsBalance,
        baseRewardCurrencyAmount = baseRewardCurrencyAmount ?: result.baseRewardCurrencyAmount,
        paymentOption = paymentOption ?: result.paymentOption,
        message = message ?: result.message,
        paymentAgent = paymentAgent ?: result.paymentAgent,
        paymentInstallmentPlan = paymentInstallmentPlan ?: result.paymentInstallmentPlan,
        creditCardPromotions = creditCardPromotions ?: result.creditCardPromotions,
        bankTransferInstruction = bankTransferInstruction ?: result.bankTransferInstruction,
        cartSummary = cartSummary ?: result.cartSummary,
        cartItemSummary = cartItemSummary ?: result.cartItemSummary,
        isCompanyCreditAvailable = isCompanyCreditAvailable ?: result.isCompanyCreditAvailable,
        companyCreditMessage = companyCreditMessage ?: result.companyCreditMessage
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentInformationExtensionAttributes?) {
    // Null is rejected instead of being written as JSON null; callers that need null support wrap
    // this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value came from a default, so parsing a partial object
    // and writing it back yields more keys than the input had.
    writer.beginObject()
    writer.name("reward_currency_amount")
    intAdapter.toJson(writer, value.rewardCurrencyAmount)
    writer.name("reward_points_balance")
    intAdapter.toJson(writer, value.rewardPointsBalance)
    writer.name("base_reward_currency_amount")
    intAdapter.toJson(writer, value.baseRewardCurrencyAmount)
    writer.name("p2c2p_payment_options")
    listOfPaymentOptionAdapter.toJson(writer, value.paymentOption)
    writer.name("p2c2p_installment_unavailable_message")
    stringAdapter.toJson(writer, value.message)
    writer.name("p2c2p_payment_agents")
    listOfPaymentAgentAdapter.toJson(writer, value.paymentAgent)
    writer.name("p2c2p_installment_plans")
    listOfPaymentInstallmentPlanAdapter.toJson(writer, value.paymentInstallmentPlan)
    writer.name("p2c2p_credit_card_promotions")
    listOfCreditCardPromotionAdapter.toJson(writer, value.creditCardPromotions)
    writer.name("bank_transfer_instruction")
    stringAdapter.toJson(writer, value.bankTransferInstruction)
    writer.name("cart_summary")
    cartSummaryAdapter.toJson(writer, value.cartSummary)
    writer.name("cart_item_summary")
    listOfCartItemSummaryAdapter.toJson(writer, value.cartItemSummary)
    writer.name("company_credit_available")
    booleanAdapter.toJson(writer, value.isCompanyCreditAvailable)
    writer.name("company_credit_message")
    stringAdapter.toJson(writer, value.companyCreditMessage)
    writer.endObject()
  }

  /**
   * Returns "GeneratedJsonAdapter(PaymentInformationExtensionAttributes)"; the number passed to
   * buildString only sets the builder's starting capacity.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PaymentInformationExtensionAttributes")
        .append(')') }
}
