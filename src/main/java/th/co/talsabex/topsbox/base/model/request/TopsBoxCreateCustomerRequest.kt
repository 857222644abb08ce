package th.co.talsabex.topsbox.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import th.co.talsabex.topsbox.base.model.CustomerRegister

/**
 * Both properties have defaults, so the JSON adapter accepts an object with neither key. Parcelize
 * supplies the Parcelable implementation.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxCreateCustomerRequest(
  @Json(name = "customer")
  val customer: CustomerRegister = CustomerRegister(),
  @Json(name = "password")
  val password: String = ""
) : Parcelable
