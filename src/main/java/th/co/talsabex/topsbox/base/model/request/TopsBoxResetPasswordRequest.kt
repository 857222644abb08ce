package th.co.talsabex.topsbox.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/***
* The type TopsBoxResetPasswordRequest
*/
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxResetPasswordRequest(
	@Json(name="newPassword")
	val newPassword: String = "",
	@Json(name="resetToken")
	val resetToken: String = "",
	@Json(name="email")
	val email: String = ""
) : Parcelable
