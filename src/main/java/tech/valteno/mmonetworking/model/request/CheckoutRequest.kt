/*
 * Request body for checkout, serialized through Moshi and passable between Android components as a
 * Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod

/**
 * Only email is required. The other three fall back to empty defaults, and
 * CheckoutRequestJsonAdapter repeats these defaults on its own when their keys are absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CheckoutRequest(
    @param:Json(name = "email")
    val email: String,
    @param:Json(name = "paymentMethod")
    val paymentMethod: CheckoutPaymentMethod = CheckoutPaymentMethod(),
    @param:Json(name = "billingAddress")
    val billingAddress: BillingAddress = BillingAddress(),
    @param:Json(name = "remark")
    val orderRemark: String = ""
) : Parcelable
