/*
 * Describes a store configuration object decoded from JSON by a Moshi-generated adapter, with each
 * property bound to its snake_case key through @Json. Most fields come as name and image string
 * pairs for one promotion kind each. Every property has a default, so a key absent from the
 * payload becomes an empty string, an empty list or a default StoreInformation. Some property
 * names differ from their keys, such as product_list_slot feeding abTestingSlots and fe_url
 * feeding frontEndUrl, so search by key when matching server output.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR from the constructor properties, so
 * SeasonalBadge, ABTestingSlot and StoreInformation must also be types Parcelize can write, such
 * as Parcelable classes.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StoreConfigExtensionAttributes(
    @Json(name = "login_url")
    val loginUrl: String = "",
    @Json(name = "register_url")
    val registerUrl: String = "",
    @Json(name = "bogo_name")
    val bogoName: String = "",
    @Json(name = "bogo_image")
    val bogoImage: String = "",
    @Json(name = "b1gv_name")
    val b1gvName: String = "",
    @Json(name = "b1gv_image")
    val b1gvImage: String = "",
    @Json(name = "b2g1_name")
    val b2g1Name: String = "",
    @Json(name = "b2g1_image")
    val b2g1Image: String = "",
    @Json(name = "b2gv_name")
    val b2gvName: String = "",
    @Json(name = "b2gv_image")
    val b2gvImage: String = "",
    @Json(name = "b3g1_name")
    val b3g1Name: String = "",
    @Json(name = "b3g1_image")
    val b3g1Image: String = "",
    @Json(name = "b3gv_name")
    val b3gvName: String = "",
    @Json(name = "b3gv_image")
    val b3gvImage: String = "",
    @Json(name = "b4g1_name")
    val b4g1Name: String = "",
    @Json(name = "b4g1_image")
    val b4g1Image: String = "",
    @Json(name = "b4gv_name")
    val b4gvName: String = "",
    @Json(name = "b4gv_image")
    val b4gvImage: String = "",
    @Json(name = "b5g1_name")
    val b5g1Name: String = "",
    @Json(name = "b5g1_image")
    val b5g1Image: String = "",
    @Json(name = "b5gv_name")
    val b5gvName: String = "",
    @Json(name = "b5gv_image")
    val b5gvImage: String = "",
    @Json(name = "redhot_name")
    val redhotName: String = "",
    @Json(name = "redhot_image")
    val redhotImage: String = "",
    @Json(name = "moneyback_name")
    val moneybackName: String = "",
    @Json(name = "moneyback_image")
    val moneybackImage: String = "",
    @Json(name = "sale_name")
    val saleName: String = "",
    @Json(name = "sale_image")
    val saleImage: String = "",
    @Json(name = "seasonal_badge")
    val seasonalBadges: List<SeasonalBadge> = emptyList(),
    @Json(name = "product_list_slot")
    val abTestingSlots: List<ABTestingSlot> = emptyList(),
    @Json(name= "store_information")
    val storeInformation: StoreInformation = StoreInformation(),
    @Json(name= "fe_url")
    val frontEndUrl: String = ""
) : Parcelable
