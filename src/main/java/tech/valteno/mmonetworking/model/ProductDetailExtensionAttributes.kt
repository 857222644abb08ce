/*
 * Product detail extension attributes are decoded from JSON and passed between Android components
 * as a Parcelable. The JSON covers website and category links, stock, installment plans, ratings,
 * reviews, brand, promotions, configurable options, overlay settings, lead times and size maps.
 * The overlay status flags are read through an adapter marked by StatusString, and the overlay end
 * date through one marked by EndDateTime. If the overlay dates are absent, they default to the
 * widest range ZonedDateTime allows in UTC: LocalDateTime.MIN for the start and LocalDateTime.MAX
 * for the end.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import tech.valteno.mmonetworking.adapter.qualifier.StatusString

/**
 * Moshi generates the JSON adapter at compile time. Any key missing from the JSON takes its
 * constructor default: an empty list, zero, an empty string or a default nested object. An
 * explicit JSON null for one of these non-null properties does not fall back to the default and
 * makes the generated adapter throw. Parcelize generates the Parcelable writing and reading code
 * from the constructor properties.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductDetailExtensionAttributes(
    @Json(name = "website_ids")
    val websiteIds: List<Int> = listOf(),

    @Json(name = "category_links")
    val categoryLinks: List<CategoryLink> = listOf(),

    @Json(name = "category_paths")
    val categoryPaths: List<CategoryPath> = listOf(),

    @Json(name = "stock_item")
    val stockItem: StockItem = StockItem(),

    @Json(name = "installment_plans")
    val paymentInstallmentPlans: List<PaymentInstallmentPlan> = listOf(),

    @Json(name = "overall_rating")
    val ratingItem: RatingItem = RatingItem(),

    @Json(name = "reviews")
    val reviews: List<Review> = listOf(),

    @Json(name = "specification_attributes")
    val specificationAttributes: List<SpecificationAttributes> = listOf(),

    @Json(name = "brand")
    val brandInfo: BrandInfo = BrandInfo(),

    @Json(name = "free_items")
    val freeItems: List<FreeItem> = listOf(),

    @Json(name = "suggest_promotions")
    val suggestPromotions: List<SuggestPromotion> = listOf(),

    @Json(name = "t1c_redeemable_points")
    val t1cRedeemablePoints: List<Int> = listOf(),

    @Json(name = "t1c_earn_points_estimate")
    val t1cEarnPointsEstimate: List<Int> = listOf(),

    @Json(name = "configurable_product_options")
    val configurableProductOptions: List<ConfigurableProductOption> = listOf(),

    @Json(name = "configurable_product_links")
    val configurableProductLinks: List<Int> = listOf(),

    @Json(name = "customer_preference")
    val customPreference: List<String> = listOf(),
    @Json(name = "default_product_id")
    val defaultProductId: Int = 0,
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
    val overlayEndDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC),
    @Json(name = "ofm_product_type_message")
    val productTypeMessage: String = "",
    @Json(name = "ofm_min_lead_time")
    val ofmMinLeadTime: Int = 0,
    @Json(name = "ofm_max_lead_time")
    val ofmMaxLeadTime: Int = 0,
    @Json(name = "size_map")
    val sizeMap: SizeMap = SizeMap(),
    @Json(name = "size_maps")
    val sizeMaps: List<SizeMap> = listOf()
) : Parcelable
