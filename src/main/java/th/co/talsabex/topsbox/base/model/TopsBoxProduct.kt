/*
 * Holds one catalog product decoded by Moshi from JSON keys such as type_id and custom_attributes,
 * and passes it between Android components as a Parcelable. Most display values are not stored.
 * Getters read them on demand from the customAttributes and topsBoxCustomAttributeOption lists by
 * attribute code, and fall back to empty strings, the price, zero or null when a code is absent.
 * Transient fields are left out of JSON decoding and keep their defaults unless a caller passes
 * them in; shouldShowMoneyBack and seasonalBadges drive the promotion and badge getters. The
 * companion maps a networking Product into this type and copies only its core fields.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.Product
import tech.valteno.mmonetworking.model.ProductLink
import tech.valteno.mmonetworking.model.ProductPriceTier
import tech.valteno.mmonetworking.model.SeasonalBadge
import tech.valteno.mmonetworking.model.StockItem
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Every constructor parameter has a default, with -1, empty strings and empty lists as sentinels,
 * so Moshi can leave out absent keys and createFrom can set only a subset. The two timestamps
 * default to the current UTC time at the moment of construction.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxProduct(
    @Json(name = "visibility")
    val visibility: Int = -1,
    @Json(name = "type_id")
    val typeId: String = "",
    @Json(name = "created_at")
    val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "weight")
    val weight: Double = -1.0,
    @Json(name = "tier_prices")
    val tierPrices: List<ProductPriceTier> = listOf(),
    @Json(name = "custom_attributes")
    val customAttributes: List<CustomAttribute> = listOf(),
    @Json(name = "attribute_set_id")
    val attributeSetId: Int = -1,
    @Json(name = "updated_at")
    val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "price")
    val price: Double = -1.0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "id")
    val id: Int = -1,
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "product_links")
    val productLinks: List<ProductLink> = listOf(),
    @Json(name = "status")
    val status: Int = -1,
    @Json(name = "extension_attributes")
    val topsBoxProductExtensionAttributes: TopsBoxProductExtensionAttributes = TopsBoxProductExtensionAttributes(),
    @Json(name = "custom_attributes_option")
    val topsBoxCustomAttributeOption: List<TopsBoxCustomAttributeOption> = listOf(),
    @Transient val imageUrl: String = "",
    @Transient val cloudinaryUrl: String = "",
    @Transient val shouldShowSpecialPrice: Boolean = false,
    @Transient val shouldShowMoneyBack: Boolean = false,
    @Transient val primaryPromotionImage: String = "",
    @Transient val secondaryPromotionImage: String = "",
    @Transient val tertiaryPromotionImage: String = "",
    @Transient val seasonalBadges: List<SeasonalBadge> = listOf(),
) : Parcelable {

    // Like the other string getters here, this takes the first entry with a matching attribute
    // code, so later duplicates are ignored. It returns an empty string when the code or its
    // string value is missing.
    @IgnoredOnParcel
    val alcoholCms: String
        get() = customAttributes.firstOrNull { it.attributeCode == "alcohol_cms_popup" }?.value?.stringValue
            ?: ""

    @IgnoredOnParcel
    val brand: String
        get() = customAttributes.firstOrNull { it.attributeCode == "brand_name" }?.value?.stringValue
            ?: ""

    @IgnoredOnParcel
    val displayNormalPrice: String
        get() {
            // A new formatter is built on every read. The cast to DecimalFormat gives access to
            // decimalFormatSymbols, which replaces the currency symbol and separators. The default
            // locale still supplies the pattern, such as where the symbol sits.
            val formatter =
                (NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat).apply {
                    // Zero to two fraction digits means a price of 1234.5 prints as 1,234.5 and
                    // 100.0 prints as 100, with ฿ added wherever the locale pattern places the
                    // symbol.
                    minimumFractionDigits = 0
                    maximumFractionDigits = 2
                    decimalFormatSymbols = DecimalFormatSymbols().apply {
                        currencySymbol = "฿"
                        groupingSeparator = ','
                        monetaryDecimalSeparator = '.'
                    }
                }
            return formatter.format(price)
        }

    @IgnoredOnParcel
    val displayPromotionAmount: String
        get() {
            val formatter =
                (NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat).apply {
                    minimumFractionDigits = 0
                    maximumFractionDigits = 2
                    decimalFormatSymbols = DecimalFormatSymbols().apply {
                        // An empty currency symbol leaves just the grouped number, so a
                        // promotion_amount of 1500 prints as 1,500.
                        currencySymbol = ""
                        groupingSeparator = ','
                        monetaryDecimalSeparator = '.'
                    }
                }
            // A missing or non-numeric promotion_amount, such as "abc", becomes 0.0 and prints as
            // 0.
            val promotionAmount =
                customAttributes.firstOrNull { it.attributeCode == "promotion_amount" }?.value?.stringValue?.toDoubleOrNull()
                    ?: 0.0
            return formatter.format(promotionAmount)
        }

    @IgnoredOnParcel
    val displaySpecialPrice: String
        get() {
            val formatter =
                (NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat).apply {
                    minimumFractionDigits = 0
                    maximumFractionDigits = 2
                    decimalFormatSymbols = DecimalFormatSymbols().apply {
                        currencySymbol = "฿"
                        groupingSeparator = ','
                        monetaryDecimalSeparator = '.'
                    }
                }
            // specialPrice already falls back to price, so without a special price this prints the
            // same text as displayNormalPrice.
            return formatter.format(specialPrice)
        }

    // Throws NoSuchElementException when no badge has deliveryLock set; isDeliveryLock tests the
    // same condition and can be checked first.
    @IgnoredOnParcel
    val firstSeasonalBadge: SeasonalBadge
        get() = seasonalBadges.first {
            it.deliveryLock
        }

    @IgnoredOnParcel
    val imagePath: String
        get() = customAttributes.firstOrNull { it.attributeCode == "image" }?.value?.stringValue
            ?: ""

    @IgnoredOnParcel
    val moneyBackEndDate: String
        get() = customAttributes.firstOrNull { it.attributeCode == "the1card_enddate" }?.value?.stringValue
            ?: ""

    @IgnoredOnParcel
    val moneyBackStartDate: String
        get() = customAttributes.firstOrNull { it.attributeCode == "the1card_startdate" }?.value?.stringValue
            ?: ""

    @IgnoredOnParcel
    val primaryPromotionType: TopsBoxPromotionType?
        get() {
            // Reads the promotion_type slugs in order and converts each one with
            // fromPromotionSlug. It returns the first expandable type, or null when none is
            // expandable, which includes the case where the option is absent.
            val primaryPromotion =
                topsBoxCustomAttributeOption.firstOrNull { option -> option.attributeCode == "promotion_type" }?.value?.stringList
                    ?: listOf()
            return primaryPromotion.map { TopsBoxPromotionType.fromPromotionSlug(it) }.firstOrNull {
                it.isExpandablePromotion()
            }
        }

    @IgnoredOnParcel
    val productRemark: String
        get() = customAttributes.firstOrNull { it.attributeCode == "product_remark" }?.value?.stringValue
            ?: ""

    @IgnoredOnParcel
    val promotionType: List<String>
        get() = topsBoxCustomAttributeOption.firstOrNull { it.attributeCode == "promotion_type" }?.value?.stringList
            ?: listOf()

    // Splits on commas without trimming, so "a, b" gives "a" and " b", and an empty value gives a
    // list holding one empty string.
    @IgnoredOnParcel
    val seasonalBadgeSlugs: List<String>
        get() = topsBoxCustomAttributeOption.firstOrNull { it.attributeCode == "seasonal" }?.value?.stringValue?.split(
            ","
        ) ?: listOf()

    // First non-expandable promotion, with money back appended when it should be shown
    @IgnoredOnParcel
    val secondaryPromotionType: TopsBoxPromotionType?
        get() {
            val primaryPromotion =
                topsBoxCustomAttributeOption.firstOrNull { option -> option.attributeCode == "promotion_type" }?.value?.stringList
                    ?: listOf()
            // The mutable copy leaves the option's own list untouched. MONEY_BACK is added last,
            // so it is chosen only when no earlier slug maps to a non-expandable type.
            val modifiedPromotion = primaryPromotion.toMutableList().apply {
                if (shouldShowMoneyBack) {
                    add("MONEY_BACK")
                }
            }
            return modifiedPromotion.map { TopsBoxPromotionType.fromPromotionSlug(it) }.firstOrNull {
                !it.isExpandablePromotion()
            }
        }

    // Falls back to price when special_price is absent or does not parse; for example, "12.5x"
    // returns price.
    @IgnoredOnParcel
    val specialPrice: Double
        get() = customAttributes.firstOrNull { it.attributeCode == "special_price" }?.value?.stringValue?.toDoubleOrNull()
            ?: price

    @IgnoredOnParcel
    val specialPriceEndDate: String
        get() = customAttributes.firstOrNull { it.attributeCode == "special_to_date" }?.value?.stringValue
            ?: ""

    @IgnoredOnParcel
    val specialPriceStartDate: String
        get() = customAttributes.firstOrNull { it.attributeCode == "special_from_date" }?.value?.stringValue
            ?: ""

    @IgnoredOnParcel
    val stockItem: StockItem
        get() = topsBoxProductExtensionAttributes.stockItem

    // Depends only on shouldShowMoneyBack and ignores the promotion_type slugs.
    @IgnoredOnParcel
    val tertiaryPromotionType: TopsBoxPromotionType?
        get() = if (shouldShowMoneyBack) TopsBoxPromotionType.MONEY_BACK else null

    // Unlike brand or imagePath, this reads from the option list rather than from
    // customAttributes.
    @IgnoredOnParcel
    val unit: String
        get() = topsBoxCustomAttributeOption.firstOrNull { it.attributeCode == "consumer_unit" }?.value?.stringValue
            ?: ""

    // True only for the exact string "1". A missing attribute compares null to "1" and gives
    // false.
    @IgnoredOnParcel
    val isAlcohol: Boolean
        get() = customAttributes.firstOrNull { it.attributeCode == "is_alcohol_restriction" }?.value?.stringValue == "1"

    @IgnoredOnParcel
    val isDeliveryLock: Boolean
        get() = seasonalBadges.any { it.deliveryLock }

    // Uses the same exact "1" test as isAlcohol.
    @IgnoredOnParcel
    val isNYB: Boolean
        get() = customAttributes.firstOrNull { it.attributeCode == "is_nyb" }?.value?.stringValue == "1"

    companion object : Mappable<Product, TopsBoxProduct> {
        /**
         * Copies ten fields. Visibility, attributeSetId, both timestamps, the extension
         * attributes, the option list and every transient field keep their defaults. As a result,
         * stockItem comes from a default extension object, and option-based getters such as
         * promotionType and unit return empty results.
         */
        override fun createFrom(origin: Product): TopsBoxProduct {
            return TopsBoxProduct(
                typeId = origin.typeId,
                weight = origin.weight,
                tierPrices = origin.tierPrices,
                customAttributes = origin.customAttributes,
                price = origin.price,
                name = origin.name,
                id = origin.id,
                sku = origin.sku,
                productLinks = origin.productLinks,
                status = origin.status
            )
        }
    }
}
