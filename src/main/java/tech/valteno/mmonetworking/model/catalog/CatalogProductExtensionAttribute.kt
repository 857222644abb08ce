/*
 * Describes a catalog product's extension attributes as an immutable value that Moshi reads from
 * JSON through a generated adapter and that Android can pass between components as a Parcelable.
 * Every property has a default, so a missing JSON key yields an empty list, a default-built nested
 * object, an empty string, false or an extreme date.
 */
package tech.valteno.mmonetworking.model.catalog

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import tech.valteno.mmonetworking.adapter.qualifier.StatusString
import tech.valteno.mmonetworking.model.BrandInfo
import tech.valteno.mmonetworking.model.CategoryLink
import tech.valteno.mmonetworking.model.ConfigurableProductOption
import tech.valteno.mmonetworking.model.RatingItem
import tech.valteno.mmonetworking.model.Review
import tech.valteno.mmonetworking.model.SpecificationAttributes
import tech.valteno.mmonetworking.model.StockItem

/**
 * The StatusString qualifier on the two overlay booleans and EndDateTime on the end date make
 * Moshi use adapters registered for those qualifiers instead of the plain Boolean or ZonedDateTime
 * ones. Absent overlay dates default to LocalDateTime.MIN and MAX at UTC, so when neither is given
 * the start comes before and the end after any real instant.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogProductExtensionAttribute(
    @Json(name = "stock_item")
    val stockItem: StockItem = StockItem(),
    @Json(name = "reviews")
    val reviews: List<Review> = emptyList(),
    @Json(name = "specification_attributes")
    val specificationAttributes: List<SpecificationAttributes> = emptyList(),
    @Json(name = "website_ids")
    val websiteIds: List<Int> = emptyList(),
    @Json(name = "overall_rating")
    val overallRating: RatingItem = RatingItem(),
    @Json(name = "brand")
    val brand: BrandInfo = BrandInfo(),
    @Json(name = "t1c_redeemable_points")
    val t1cRedeemablePoints: List<Int> = emptyList(),
    @Json(name = "t1c_earn_points_estimate")
    val t1cEarnPointsEstimate: List<Int> = emptyList(),
    @Json(name = "category_links")
    val categoryLinks: List<CategoryLink> = emptyList(),
    @Json(name = "configurable_product_options")
    val configurableProductOptions: List<ConfigurableProductOption> = emptyList(),
    @Json(name = "configurable_product_links")
    val configurableProductLinks: List<Int> = emptyList(),
    @Json(name = "overlay_image")
    val overlayImageUrl: String = "",
    @Json(name = "overlay_status")
    @StatusString
    val isOverlayEnabled: Boolean = false,
    @Json(name = "overlay_mobile_status")
    @StatusString
    val isOverlayMobileEnabled: Boolean = false,
    @Json(name = "overlay_start_date")
    val overlayStartDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC),
    @Json(name = "overlay_end_date")
    @EndDateTime
    val overlayEndDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
) : Parcelable
