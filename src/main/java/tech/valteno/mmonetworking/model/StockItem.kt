/*
 * Holds a stock record that Moshi reads from snake_case JSON keys and Android passes between
 * components as a Parcelable, and it derives order limits from that record. Every field has a
 * default, so a missing key gives zero, false or an empty string. maxQuantity caps the range that
 * availableQuantity lists, and all derived values are recomputed on each read.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlin.math.min

/**
 * Parcelize writes only the constructor properties, so the getter-only values below are never
 * parcelled.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StockItem(
        @Json(name = "min_sale_qty") val minSaleQty: Double = 0.0,
        @Json(name = "qty_increments") val qtyIncrements: Double = 0.0,
        @Json(name = "stock_status_changed_auto") val stockStatusChangedAuto: Int = 0,
        @Json(name = "is_in_stock") val isInStock: Boolean = false,
        @Json(name = "show_default_notification_message") val showDefaultNotificationMessage: Boolean = false,
        @Json(name = "use_config_max_sale_qty") val useConfigMaxSaleQty: Boolean = false,
        @Json(name = "product_id") val productId: Int = 0,
        @Json(name = "use_config_qty_increments") val useConfigQtyIncrements: Boolean = false,
        @Json(name = "notify_stock_qty") val notifyStockQty: Double = 0.0,
        @Json(name = "manage_stock") val manageStock: Boolean = false,
        @Json(name = "min_qty") val minQty: Double = 0.0,
        @Json(name = "use_config_min_qty") val useConfigMinQty: Boolean = false,
        @Json(name = "use_config_notify_stock_qty") val useConfigNotifyStockQty: Boolean = false,
        @Json(name = "stock_id") val stockId: Int = 0,
        @Json(name = "use_config_backorders") val useConfigBackorders: Boolean = false,
        @Json(name = "max_sale_qty") val maxSaleQty: Double = 0.0,
        @Json(name = "backorders") val backorders: Int = 0,
        @Json(name = "qty") val qty: Double = 0.0,
        @Json(name = "use_config_enable_qty_inc") val useConfigEnableQtyInc: Boolean = false,
        @Json(name = "is_decimal_divided") val isDecimalDivided: Boolean = false,
        @Json(name = "enable_qty_increments") val enableQtyIncrements: Boolean = false,
        @Json(name = "is_qty_decimal") val isQtyDecimal: Boolean = false,
        @Json(name = "use_config_manage_stock") val useConfigManageStock: Boolean = false,
        @Json(name = "low_stock_date") val lowStockDate: String = "",
        @Json(name = "use_config_min_sale_qty") val useConfigMinSaleQty: Int = 0
) : Parcelable {

    // "0" followed by every selectable quantity from the minimum sale quantity (at least 1) up to
    // maxQuantity
    @IgnoredOnParcel
    val availableQuantity: List<String>
        get() {
            val quantities = mutableListOf("0")

            // The bound is truncated and raised to at least 1; e.g. minSaleQty 2.5 and maxQuantity
            // 5 give "0","2","3","4","5", while a maxQuantity below the start leaves just "0".
            for (amount in minSaleQty.toInt().coerceAtLeast(1) until maxQuantity + 1) {
                quantities.add(amount.toString())
            }

            return quantities
        }

    // With managed stock, limited to what is left above the minimum quantity
    @IgnoredOnParcel
    val maxQuantity: Int
        get() {
            return if (manageStock) {
                // E.g. qty 10, minQty 2, maxSaleQty 5 gives min(8, 5) = 5; qty below minQty gives
                // a negative value.
                min(qty - minQty, maxSaleQty)
            } else {
                maxSaleQty
            }.toInt()
        }

    @IgnoredOnParcel
    val minQuantity: Int
        get() {
            // Truncates, so 1.5 becomes 1, and unlike availableQuantity it is not raised to 1.
            return minSaleQty.toInt()
        }

    val isOutOfStock: Boolean
        get() {
            // Ignores isInStock and manageStock; e.g. qty 3, minQty 1, minSaleQty 2 gives 2 < 2,
            // so still in stock.
            return qty - minQty < minSaleQty
        }

}
