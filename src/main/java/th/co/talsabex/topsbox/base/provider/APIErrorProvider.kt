/*
 * Turns a Throwable from a network call into an APIError. HTTP failures are decoded from the
 * response's error body using the Retrofit instance named CHICKEN_LITTLE_RETROFIT. Every other
 * throwable becomes an APIError built from its message. The companion holds shared message and
 * code strings.
 */
package th.co.talsabex.topsbox.base.provider

import retrofit2.Retrofit
import tech.valteno.mmonetworking.model.APIError
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class APIErrorProvider @Inject constructor(
    @Named(
        "CHICKEN_LITTLE_RETROFIT"
    ) private val retrofit: Retrofit
) {

    companion object {
        const val ERROR_INVALID_INFORMATION =
            "You did not sign in correctly or your account is temporarily disabled\\."
        const val ERROR_OUT_OF_STOCK =
            "This product is out of stock\\."
        const val ERROR_SOCIAL_LOGIN = "Social login error"

        const val ERROR_T1C_UNKNOWN = "error_t1c_unknown"
        const val ERROR_T1C_DUPLICATE = "error_t1c_duplicate"

        const val ERROR_FACEBOOK_UNKNOWN = "error_facebook_unknown"
        const val ERROR_FACEBOOK_TOKEN_EXPIRE = "error_facebook_token_expire"
    }

    /**
     * If decoding the error body throws an IOException or produces null, a default APIError() is
     * returned instead. For non-HTTP throwables, the message is passed in, or an empty string if
     * the message is null.
     */
    fun convert(throwable: Throwable): APIError = when (throwable) {
        is HttpException -> {
            try {
                retrofit.responseBodyConverter<APIError>(
                    APIError::class.java,
                    APIError::class.java.annotations
                )
                    .convert(throwable.response()?.errorBody()) ?: APIError()
            } catch (exception: IOException) {
                APIError()
            }
        }
        is SocketTimeoutException -> APIError(throwable.message.orEmpty())
        is IOException -> APIError(throwable.message.orEmpty())
        else -> APIError(throwable.message.orEmpty())
    }

}
