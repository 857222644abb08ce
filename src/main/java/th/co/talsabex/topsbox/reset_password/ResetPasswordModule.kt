/*
 * Supplies the reset-password email and reset token to dependency injection as named strings,
 * reading them from the fragment's navigation arguments.
 */
package th.co.talsabex.topsbox.reset_password

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class ResetPasswordModule {

    @Module
    companion object {
        @Provides
        @Named("ARG_EMAIL")
        @JvmStatic
        fun provideEmail(resetPasswordFragment: ResetPasswordFragment): String {
            // If the fragment has no arguments the empty string is provided; if arguments exist
            // but lack a required key, fromBundle throws instead.
            resetPasswordFragment.arguments?.let { args ->
                return ResetPasswordFragmentArgs.fromBundle(args).email
            }
            return ""
        }

        @Provides
        @Named("ARG_RESET_TOKEN")
        @JvmStatic
        fun provideResetToken(resetPasswordFragment: ResetPasswordFragment): String {
            // The bundle is parsed a second time here, independently of provideEmail.
            resetPasswordFragment.arguments?.let { args ->
                return ResetPasswordFragmentArgs.fromBundle(args).resetToken
            }
            return ""
        }
    }
}
