/*
 * Holds card and customer details as strings, and every field has a default, so a missing JSON key
 * or a no-argument construction still gives an instance. It is Parcelable, and its Moshi adapter
 * uses these JSON names.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)

@Parcelize

class TopsBoxEncryptedCardInfo(
  @Json(name = "encryptedCardInfo")
  val encryptedCardInfo: String = "",
  @Json(name = "expYearCardInfo")
  val expYearCardInfo: String = "",
  @Json(name = "customerEmail")
  val customerEmail: String = "",
  @Json(name = "maskedCardInfo")
  val maskedCardInfo: String = "",
  @Json(name = "customerName")
  val customerName: String = "",
  @Json(name = "expMonthCardInfo")
  val expMonthCardInfo: String = "",
  @Json(name = "errorDescription")
  val errorDescription: String = ""
) : Parcelable
