/*
 * Describes one flash deal that a Moshi-generated adapter decodes from snake_case JSON keys, and
 * that can be passed between Android components as a Parcelable. Absent keys take the constructor
 * defaults, so a missing date range spans the earliest to the latest UTC time.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * The createdAt and updateAt defaults call now() for each instance built without them, so two such
 * decodes differ. isActive stays text, so checks compare strings.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FlashDeal(
    @Json(name = "entity_id")
    val entityId: String = "",
    @Json(name = "start_date")
    val startDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC),
    @Json(name = "end_date")
    val endDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC),
    @Json(name = "is_active")
    val isActive: String = "",
    @Json(name = "banner_identifier_web")
    val bannerIdentifierWeb: String = "",
    @Json(name = "banner_identifier_responsive")
    val bannerIdentifierResponsive: String = "",
    @Json(name = "banner_identifier_ios")
    val bannerIdentifierIos: String = "",
    @Json(name = "banner_identifier_android")
    val bannerIdentifierAndroid: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "created_at")
    val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "updated_at")
    val updateAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "products")
    val products: List<FlashDealProduct> = listOf()
) : Parcelable
