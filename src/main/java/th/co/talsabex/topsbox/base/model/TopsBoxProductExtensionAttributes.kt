/*
 * Wraps the stock_item JSON object as a StockItem, which defaults to StockItem() when absent, and
 * can travel in Android bundles as a Parcelable.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.StockItem

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxProductExtensionAttributes(
    @Json(name = "stock_item")
    val stockItem: StockItem = StockItem()
): Parcelable
