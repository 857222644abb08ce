/*
 * Holds a gift card item's options as an immutable value that Moshi maps to and from snake_case
 * JSON keys and that Android can pass as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to an empty string or zero, and keys missing from the JSON keep those
 * defaults.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class GiftCardItemOption(
    @Json(name = "giftcard_recipient_email")
    val giftCardRecipientEmail: String = "",
    @Json(name = "giftcard_sender_email")
    val giftCardSenderEmail: String = "",
    @Json(name = "giftcard_amount")
    val giftCardAmount: String = "",
    @Json(name = "custom_giftcard_amount")
    val customGiftCardAmount: Int = 0,
    @Json(name = "giftcard_sender_name")
    val giftCardSenderName: String = "",
    @Json(name = "giftcard_recipient_name")
    val giftCardRecipientName: String = "",
    @Json(name = "giftcard_message")
    val giftCardMessage: String = ""
) : Parcelable
