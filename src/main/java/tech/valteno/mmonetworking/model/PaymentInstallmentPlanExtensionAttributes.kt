/*
 * Holds the plan's extra field, the monthly installment amount, as a string; Moshi-parsed and
 * Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * An absent key leaves amountPerMonth empty.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentInstallmentPlanExtensionAttributes(
    @Json(name = "p2c2p_ipp_amount_per_month")
    val amountPerMonth: String = ""
) : Parcelable
