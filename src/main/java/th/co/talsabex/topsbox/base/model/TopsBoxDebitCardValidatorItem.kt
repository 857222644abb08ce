/*
 * Holds one debit-card validation record that Android can pass as a Parcelable. Its JSON keys are
 * BankName, BIN, Country and type, and absent keys default to empty strings.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxDebitCardValidatorItem(
    @Json(name = "BankName")
    val bankName: String = "",
    @Json(name = "BIN")
    val BIN: String = "",
    @Json(name = "Country")
    val country: String = "",
    @Json(name = "type")
    val type: String = ""
) : Parcelable
