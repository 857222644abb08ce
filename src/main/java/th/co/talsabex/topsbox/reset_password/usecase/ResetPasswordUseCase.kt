/*
 * Passes a password reset request, with its email, token and new password, to the injected user
 * service provider and returns the provider's Completable without adding checks or logic of its
 * own.
 */
package th.co.talsabex.topsbox.reset_password.usecase

import io.reactivex.Completable

import javax.inject.Inject

import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider

class ResetPasswordUseCase @Inject constructor(private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider) {

    fun execute(email: String, token: String, password: String): Completable {
        return topsBoxUserServiceProvider.resetPassword(email, token, password)
    }
}
