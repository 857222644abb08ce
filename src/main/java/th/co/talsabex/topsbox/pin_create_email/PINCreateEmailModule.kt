package th.co.talsabex.topsbox.pin_create_email

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class PINCreateEmailModule {

    @Module
    companion object {
        @Provides
        @Named(PINCreateEmailFragment.ARG_EMAIL)
        @JvmStatic
        fun provideEmail(fragment: PINCreateEmailFragment): String {
            fragment.arguments?.let { args ->
                return PINCreateEmailFragmentArgs.fromBundle(args).email
            }
            return ""
        }

        /**
         * The second argument of the screen: the password (or, after a Facebook login, the access
         * token) that CreatePINEmailUseCase stores under the PIN.
         */
        @Provides
        @Named(PINCreateEmailFragment.ARG_PASSWORD)
        @JvmStatic
        fun provideResetToken(fragment: PINCreateEmailFragment): String {
            fragment.arguments?.let { args ->
                return PINCreateEmailFragmentArgs.fromBundle(args).password
            }
            return ""
        }
    }
}
