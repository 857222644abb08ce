/*
 * Carries a password plus the nested customer details under the JSON keys password and customer;
 * the defaults let its adapter build an instance with no arguments.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RegisterCustomerRequest (
	@Json(name = "password") val password: String = "",
	@Json(name = "customer") val registerCustomerInfoRequest: RegisterCustomerInfoRequest = RegisterCustomerInfoRequest()
) : Parcelable
