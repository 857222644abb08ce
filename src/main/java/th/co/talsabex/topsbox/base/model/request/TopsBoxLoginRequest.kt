package th.co.talsabex.topsbox.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/***
* The type TopsBoxLoginRequest
*/
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxLoginRequest(
	@Json(name="tempToken")
	val tempToken: String = ""
) : Parcelable
