/*
 * Holds one currency record from JSON: four integer rates and four currency codes, each tied to
 * its snake_case key, and Parcelable so instances can travel in Android Bundles.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Defaults of 0 and empty string apply when a key is absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Currency(
    @Json(name = "store_to_base_rate") val storeToBaseRate: Int = 0,
    @Json(name = "base_to_quote_rate") val baseToQuoteRate: Int = 0,
    @Json(name = "store_currency_code") val storeCurrencyCode: String = "",
    @Json(name = "store_to_quote_rate") val storeToQuoteRate: Int = 0,
    @Json(name = "base_to_global_rate") val baseToGlobalRate: Int = 0,
    @Json(name = "base_currency_code") val baseCurrencyCode: String = "",
    @Json(name = "quote_currency_code") val quoteCurrencyCode: String = "",
    @Json(name = "global_currency_code") val globalCurrencyCode: String = ""
) : Parcelable
