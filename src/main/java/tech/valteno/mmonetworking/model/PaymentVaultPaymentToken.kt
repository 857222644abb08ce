/*
 * Models one stored payment token as an immutable value mapped to JSON through the snake_case keys
 * in the @Json annotations, and passable between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Each property has a default, so the no-argument constructor gives an empty token stamped with
 * the current UTC time; absent JSON keys fall back to these values.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentVaultPaymentToken(
    @Json(name = "expires_at")
    val expiresAt: String = "",
    @Json(name = "is_active")
    val isActive: Boolean = false,
    @Json(name = "is_visible")
    val isVisible: Boolean = false,
    @Json(name = "payment_method_code")
    val paymentMethodCode: String = "",
    @Json(name = "gateway_token")
    val gatewayToken: String = "",
    @Json(name = "created_at")
    val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "token_details")
    val tokenDetails: String = "",
    @Json(name = "entity_id")
    val entityId: Int = 0,
    @Json(name = "customer_id")
    val customerId: Int = 0,
    @Json(name = "type")
    val type: String = "",
    @Json(name = "public_hash")
    val publicHash: String = ""
) : Parcelable
