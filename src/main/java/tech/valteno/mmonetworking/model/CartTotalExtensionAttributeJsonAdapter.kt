/*
 * Converts CartTotalExtensionAttribute to and from a JSON object with snake_case keys, using
 * Moshi. When reading, each key is looked up by position in a fixed options table, and its value
 * goes to one of four delegate adapters that are built once from the Moshi instance. Results are
 * gathered in nullable locals, and unknown keys are skipped. The gathered values are then laid
 * over a default-constructed instance, so absent keys keep their defaults while explicit JSON
 * nulls are rejected. Writing emits all eleven keys in the same order as the options table.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only in the property initialisers below to build the delegate
 * adapters; it is not kept as a field.
 */
class CartTotalExtensionAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartTotalExtensionAttribute>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so it must
     * match the when branches 0 to 10. Reordering or inserting a name without renumbering those
     * branches sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reward_currency_amount",
            "reward_points_balance", "base_reward_currency_amount", "base_surcharge_fee_amount",
            "surcharge_fee_amount", "product_attribute_restriction",
            "product_attribute_restriction_active", "t1c_earn_points_estimate",
            "t1c_forgot_password_url", "cart_summary", "cart_item_summary")

    /**
     * One double adapter serves all five amount fields, and the string adapter below serves all
     * four text fields. The last argument is a field label passed to Moshi; it does not limit
     * which field the adapter is used for.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "rewardCurrencyAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "productAttributeRestriction")

    private val cartSummaryAdapter: JsonAdapter<CartSummary> = moshi.adapter(CartSummary::class.java,
            emptySet(), "cartSummary")

    /**
     * A list needs a parameterized Type built with Types, because List::class.java alone would
     * lose the CartItemSummary element type.
     */
    private val listOfCartItemSummaryAdapter: JsonAdapter<List<CartItemSummary>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartItemSummary::class.java), emptySet(), "cartItemSummary")

    override fun fromJson(reader: JsonReader): CartTotalExtensionAttribute {
        // Each local starts null, so after the loop a null means the key never appeared, which is
        // how a missing key is told apart from a present one.
        var rewardCurrencyAmount: Double? = null
        var rewardPointsBalance: Double? = null
        var baseRewardCurrencyAmount: Double? = null
        var baseSurchargeFeeAmount: Double? = null
        var surchargeFeeAmount: Double? = null
        var productAttributeRestriction: String? = null
        var productAttributeRestrictionActive: String? = null
        var t1cEarnPointEstimate: String? = null
        var t1cForgotPasswordUrl: String? = null
        var cartSummary: CartSummary? = null
        var cartItemSummary: List<CartItemSummary>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matching name in options, or -1 for a name not in
            // it. A repeated key is read again and the later value wins: reward_currency_amount
            // 1.5 then 2.0 yields 2.0.
            when (reader.selectName(options)) {
                // A key present with a JSON null makes the delegate return null and the elvis
                // throw, so {"reward_points_balance": null} fails instead of falling back to the
                // default.
                0 -> rewardCurrencyAmount = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'rewardCurrencyAmount' was null at ${reader.path}")
                1 -> rewardPointsBalance = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'rewardPointsBalance' was null at ${reader.path}")
                2 -> baseRewardCurrencyAmount = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'baseRewardCurrencyAmount' was null at ${reader.path}")
                3 -> baseSurchargeFeeAmount = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'baseSurchargeFeeAmount' was null at ${reader.path}")
                4 -> surchargeFeeAmount = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'surchargeFeeAmount' was null at ${reader.path}")
                5 -> productAttributeRestriction = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'productAttributeRestriction' was null at ${reader.path}")
                6 -> productAttributeRestrictionActive = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'productAttributeRestrictionActive' was null at ${reader.path}")
                7 -> t1cEarnPointEstimate = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 't1cEarnPointEstimate' was null at ${reader.path}")
                8 -> t1cForgotPasswordUrl = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 't1cForgotPasswordUrl' was null at ${reader.path}")
                9 -> cartSummary = cartSummaryAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'cartSummary' was null at ${reader.path}")
                10 -> cartItemSummary = listOfCartItemSummaryAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'cartItemSummary' was null at ${reader.path}")
                -1 -> {
                    // Both the name and the value must be consumed so the reader ends up on the
                    // next name; skipValue also skips nested objects or arrays whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys take the values of a no-argument instance. For input
        // {"surcharge_fee_amount": 3.0}, only surchargeFeeAmount differs from the default, and the
        // other ten fields keep theirs.
        val default = CartTotalExtensionAttribute()
        return default.copy(
            rewardCurrencyAmount = rewardCurrencyAmount ?: default.rewardCurrencyAmount,
            rewardPointsBalance = rewardPointsBalance ?: default.rewardPointsBalance,
            baseRewardCurrencyAmount = baseRewardCurrencyAmount ?: default.baseRewardCurrencyAmount,
            baseSurchargeFeeAmount = baseSurchargeFeeAmount ?: default.baseSurchargeFeeAmount,
            surchargeFeeAmount = surchargeFeeAmount ?: default.surchargeFeeAmount,
            productAttributeRestriction = productAttributeRestriction ?: default.productAttributeRestriction,
            productAttributeRestrictionActive = productAttributeRestrictionActive ?: default.productAttributeRestrictionActive,
            t1cEarnPointEstimate = t1cEarnPointEstimate ?: default.t1cEarnPointEstimate,
            t1cForgotPasswordUrl = t1cForgotPasswordUrl ?: default.t1cForgotPasswordUrl,
            cartSummary = cartSummary ?: default.cartSummary,
            cartItemSummary = cartItemSummary ?: default.cartItemSummary
        )
    }

    override fun toJson(writer: JsonWriter, value: CartTotalExtensionAttribute?) {
        // The adapter itself refuses a null value, so callers that may pass null need the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling and order as the options table, so each name
        // written here has a matching branch in fromJson.
        writer.beginObject()
        writer.name("reward_currency_amount")
        doubleAdapter.toJson(writer, value.rewardCurrencyAmount)
        writer.name("reward_points_balance")
        doubleAdapter.toJson(writer, value.rewardPointsBalance)
        writer.name("base_reward_currency_amount")
        doubleAdapter.toJson(writer, value.baseRewardCurrencyAmount)
        writer.name("base_surcharge_fee_amount")
        doubleAdapter.toJson(writer, value.baseSurchargeFeeAmount)
        writer.name("surcharge_fee_amount")
        doubleAdapter.toJson(writer, value.surchargeFeeAmount)
        writer.name("product_attribute_restriction")
        stringAdapter.toJson(writer, value.productAttributeRestriction)
        writer.name("product_attribute_restriction_active")
        stringAdapter.toJson(writer, value.productAttributeRestrictionActive)
        writer.name("t1c_earn_points_estimate")
        stringAdapter.toJson(writer, value.t1cEarnPointEstimate)
        writer.name("t1c_forgot_password_url")
        stringAdapter.toJson(writer, value.t1cForgotPasswordUrl)
        writer.name("cart_summary")
        cartSummaryAdapter.toJson(writer, value.cartSummary)
        writer.name("cart_item_summary")
        listOfCartItemSummaryAdapter.toJson(writer, value.cartItemSummary)
        writer.endObject()
    }

    /**
     * This string is only a label for debugging and logging and plays no part in reading or
     * writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CartTotalExtensionAttribute)"
    }
}
