/*
 * Dagger module for the login screen: it builds LoginViewModelFactory from the login, store-card
 * and default-card use cases plus SchedulersFacade, and provides LoginActivity as the
 * @ActivityContext Context.
 */
package th.co.talsabex.topsbox.login

import android.content.Context
import dagger.Module
import dagger.Provides
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.launcher.usecase.CheckDefaultCardUseCase
import th.co.talsabex.topsbox.login.usecase.LoginUseCase

@Module
class LoginModule {

    @Provides
    fun provideLoginViewModelFactory(loginUseCase: LoginUseCase,
                                     loadStoreCardUseCase: LoadStoreCardUseCase,
                                     checkDefaultCardUseCase: CheckDefaultCardUseCase,
                                     schedulersFacade: SchedulersFacade): LoginViewModelFactory {
        return LoginViewModelFactory(loginUseCase, loadStoreCardUseCase, checkDefaultCardUseCase, schedulersFacade)
    }

    @Provides
    @ActivityContext
    fun provideContext(loginActivity: LoginActivity): Context {
        // The activity itself is the context, so anything holding it lives no longer than the
        // activity.
        return loginActivity
    }
}
