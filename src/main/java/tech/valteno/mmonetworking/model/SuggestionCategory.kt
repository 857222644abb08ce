package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * One category of a suggestion response. Nothing reads its fields, so none are kept.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class SuggestionCategory : Parcelable
