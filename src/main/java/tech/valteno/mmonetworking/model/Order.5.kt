package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Order(

    // Virtual-order flag, kept as the numeric value from the API.
    val isVirtual: Int

) : Parcelable
