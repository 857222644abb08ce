/*
 * Describes a province with its districts, read from JSON and passed between Android components as
 * a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so missing keys become empty strings or an empty list, and the
 * "district" key fills districts.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Province(
  @Json(name = "default_name") val defaultName: String = "",
  @Json(name = "code") val code: String = "",
  @Json(name = "region_id") val regionId: String = "",
  @Json(name = "name") val name: String = "",
  @Json(name = "sort_order") val sortOrder: String = "",
  @Json(name = "country_id") val countryId: String = "",
  @Json(name = "district") val districts: List<District> = emptyList()
) : Parcelable
