package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import tech.valteno.mmonetworking.model.Customer

/**
 * Update customer information
 */
@Parcelize
data class UpdateCustomerRequest(
    @Json(name = "customer")
    val customer: Customer
) : Parcelable
