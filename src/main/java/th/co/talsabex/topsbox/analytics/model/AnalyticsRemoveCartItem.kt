/*
 * Parcelable record of one removed cart line; @Parcelize generates the parcel reading and writing
 * code.
 */
package th.co.talsabex.topsbox.analytics.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AnalyticsRemoveCartItem(
        val sku: String,
        val name: String,
        val price: Double,
        val quantity: Double
) : Parcelable
