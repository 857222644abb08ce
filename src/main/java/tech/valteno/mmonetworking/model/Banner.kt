/*
 * Describes a banner slider as it arrives in JSON. Moshi's generated adapter maps each snake_case
 * key onto a property, and Parcelize lets the parsed object be passed between Android components.
 * The slide list and image directory live in the nested BannerExtensionAttribute.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.adapter.qualifier.SlidePosition

/**
 * Every property has a default, so the generated adapter uses it for any key missing from the
 * JSON; for example, a response without "slide_ids" gives an empty list. slidePosition carries the
 * SlidePosition qualifier, so the Moshi instance needs an adapter registered for that qualifier to
 * build the Map<Int, Int>. category_ids is kept as a raw string.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Banner(
    @Json(name = "slide_ids")
    val slideIds: List<Int> = emptyList(),
    @Json(name = "display_arrows")
    val displayArrows: Boolean = false,
    @Json(name = "pause_time_between_transitions")
    val pauseTimeBetweenTransitions: Int = 0,
    @Json(name = "page_type")
    val pageType: Int = 0,
    @Json(name = "slide_transition_speed")
    val slideTransitionSpeed: Int = 0,
    @Json(name = "product_condition")
    val productCondition: String = "",
    @Json(name = "extension_attributes")
    val bannerExtensionAttribute: BannerExtensionAttribute = BannerExtensionAttribute(),
    @Json(name = "is_random_order_image")
    val isRandomOrderImage: Boolean = false,
    @Json(name = "animation_effect")
    val animationEffect: Int = 0,
    @Json(name = "is_stop_animation_mouse_on_banner")
    val isStopAnimationMouseOnBanner: Boolean = false,
    @Json(name = "display_bullets")
    val displayBullets: Boolean = false,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "position")
    val position: Int = 0,
    @Json(name = "category_ids")
    val categoryIds: String = "",
    @Json(name = "slide_position")
    @SlidePosition
    val slidePosition: Map<Int, Int> = emptyMap(),
    @Json(name = "status")
    val status: Int = 0
) : Parcelable
