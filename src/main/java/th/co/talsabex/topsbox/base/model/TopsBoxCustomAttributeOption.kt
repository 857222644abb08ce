package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.extension.emptyMultiValue
import tech.valteno.mmonetworking.model.MultiTypeValue

/**
 * Stores a custom attribute code together with its value
 **/
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxCustomAttributeOption(
        @Json(name = "attribute_code")
        val attributeCode: String = "",

        @Json(name = "value")
        val value: MultiTypeValue = emptyMultiValue()
) : Parcelable
