package th.co.talsabex.topsbox.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/***
* The type TopsBoxForgetPasswordRequest
*/
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxForgetPasswordRequest(
	@Json(name="template")
	val template: String = "email_reset",
	@Json(name="websiteId")
	val websiteId: Int = 0,
	@Json(name="email")
	val email: String = ""
) : Parcelable
