package th.co.talsabex.topsbox.exit

import android.content.Context
import dagger.Module
import dagger.Provides
import th.co.talsabex.topsbox.di.qualifier.ActivityContext

/**
 * The activity Context of ExitActivity's subcomponent. ExitModule leaves it out because
 * ExitFragment takes it from MainModule.
 */
@Module
class ExitActivityModule {

    @Provides
    @ActivityContext
    fun provideContext(exitActivity: ExitActivity): Context = exitActivity
}
