/*
 * Pairs one date with its Slot list, mapped from JSON keys date and slots and parcelable between
 * Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
@JsonClass(generateAdapter = true)
data class StoreTimeSlotInfo(
    @Json(name = "date") val date: LocalDate = LocalDate.now(),
    @Json(name = "slots") val slots: List<Slot> = emptyList(),
) : Parcelable
