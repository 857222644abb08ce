/*
 * Models a T1C profile request as exactly one of mobile number, card number, citizen id or
 * T1CUnknown.
 */
package th.co.talsabex.topsbox.base.model.request

sealed class T1CProfileRequest {
    class T1CMobileNo(val mobileNo: String): T1CProfileRequest()
    class T1CCardNo(val cardNo: String): T1CProfileRequest()
    class T1CCitizenId(val id: String): T1CProfileRequest()
    class T1CUnknown: T1CProfileRequest()
}
