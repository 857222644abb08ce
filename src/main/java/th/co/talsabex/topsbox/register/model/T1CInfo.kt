/*
 * Parcelable holder for the member details entered at registration. It builds the lookup request
 * used by the profile and account checks from whichever identifier is filled in.
 */
package th.co.talsabex.topsbox.register.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import th.co.talsabex.topsbox.base.model.request.T1CProfileRequest

@Parcelize
data class T1CInfo(val t1cPhoneNo: String = "",
                   val t1cNo: String = "",
                   val name: String = "",
                   val lastName: String = "") : Parcelable {

    fun isValid() = t1cPhoneNo.isNotEmpty() || t1cNo.isNotEmpty()

    /**
     * A phone number takes priority over t1cNo when both are set. With neither set, this yields
     * T1CUnknown, which both check use cases turn into an error.
     */
    val t1cProfileRequest: T1CProfileRequest get() {
        return when {
            t1cPhoneNo.isNotEmpty() -> T1CProfileRequest.T1CMobileNo(this.t1cPhoneNo)
            t1cNo.isNotEmpty() -> {
                // 13 digits is a citizen ID, anything else a card number
                if (t1cNo.length == 13) T1CProfileRequest.T1CCitizenId(t1cNo)
                else T1CProfileRequest.T1CCardNo(t1cNo)
            }
            else -> T1CProfileRequest.T1CUnknown()
        }
    }
}
