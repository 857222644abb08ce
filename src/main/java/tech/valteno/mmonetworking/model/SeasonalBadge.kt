/*
 * Holds one seasonal badge as delivered over JSON: delivery window dates, dialog texts, code,
 * label, image and two flags. It is Parcelable so it can pass between Android components. Every
 * property has a default, so SeasonalBadgeJsonAdapter can build a badge with no arguments and fill
 * in keys the JSON lacks.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime

/**
 * Both date defaults read the UTC clock when the object is built, so an absent date becomes the
 * moment of construction.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SeasonalBadge(
    @Json(name = "delivery_end_date")
    @EndDateTime val endDate: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),

    @Json(name = "show_dialog_on_first_add")
    val showDialogOnFirstAdd: Boolean = false,

    @Json(name = "code")
    val code: String = "",

    @Json(name = "dialog_message")
    val dialogMessage: String = "",

    @Json(name = "dialog_description")
    val dialogDescription: String = "",

    @Json(name = "dialog_title")
    val dialogTitle: String = "",

    @Json(name = "delivery_lock")
    val deliveryLock: Boolean = false,

    @Json(name = "label")
    val value: String = "",

    @Json(name = "badge_image")
    val badgeImage: String = "",

    @Json(name = "delivery_start_date")
    val startDate: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC)
) : Parcelable
