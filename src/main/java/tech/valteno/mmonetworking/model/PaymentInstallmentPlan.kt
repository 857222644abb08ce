/*
 * Holds one installment plan read from JSON by a Moshi-generated adapter, which maps the
 * snake_case keys to these properties. It is Parcelable, so it can be passed in an Android Bundle
 * or Intent, and it nests a Bank and the plan's extension attributes.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a key missing from the JSON gives an empty string or a
 * default-constructed object. Amounts, rates, period, dates and the active flag stay strings that
 * callers must parse.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentInstallmentPlan(
    @Json(name = "installmentplan_id")
    val installmentPlanId: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "bank_id")
    val bankId: String = "",
    @Json(name = "bank")
    val bank: Bank = Bank(),
    @Json(name = "currency")
    val currency: String = "",
    @Json(name = "period")
    val period: String = "",
    @Json(name = "merchant_rate")
    val merchantRate: String = "",
    @Json(name = "customer_rate")
    val customerRate: String = "",
    @Json(name = "min_amount")
    val minAmount: String = "",
    @Json(name = "max_amount")
    val maxAmount: String = "",
    @Json(name = "valid_from")
    val validFrom: String = "",
    @Json(name = "valid_until")
    val validUntil: String = "",
    @Json(name = "active")
    val active: String = "",
    @Json(name = "create")
    val create: String = "",
    @Json(name = "update")
    val update: String = "",
    @Json(name = "extension_attributes")
    val extensionAttributes: PaymentInstallmentPlanExtensionAttributes = PaymentInstallmentPlanExtensionAttributes()
) : Parcelable
