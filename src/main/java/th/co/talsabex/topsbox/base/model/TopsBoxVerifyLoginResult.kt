/*
 * Models three login-check outcomes as a sealed set, so an exhaustive when must handle Non,
 * Existing and TokenExpire.
 */
package th.co.talsabex.topsbox.base.model

sealed class TopsBoxVerifyLoginResult {
    class Non(
        val currentEmail: String,
        val token: String
    ) : TopsBoxVerifyLoginResult()

    class Existing(
        val currentEmail: String,
        val originalEmail: String,
        val token: String,
    ) : TopsBoxVerifyLoginResult()
    class TokenExpire(
        val currentEmail: String
    ) : TopsBoxVerifyLoginResult()

}
