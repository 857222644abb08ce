/*
 * Models one stored payment card read from JSON. It can be passed between Android components as a
 * Parcelable and shown as a list item, where the two checks below tell the list apart and compare
 * cards.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.github.cthawanapong.flexibleadapterx.model.interfaces.IFlexibleViewType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxStoreCard(
    @Json(name = "created_time") val createdTime: String = "",
    @Json(name = "p2c2p_id") val p2c2pId: String = "",
    @Json(name = "masked_pan") val maskedPan: String = "",
    val isDefaultCard: Boolean = false,
    val isDebitCard: Boolean = false,
    override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {
    /**
     * Only the default flag counts as content, so changes to other fields alone report no content
     * change.
     */
    override fun areContentsTheSame(item: IFlexibleViewType): Boolean {
        return (item is TopsBoxStoreCard) && item.isDefaultCard == this.isDefaultCard
    }

    /**
     * Two cards are the same item when their p2c2pId values are equal.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return (item is TopsBoxStoreCard) && item.p2c2pId == this.p2c2pId
    }
}
