/*
 * Builds activity-bound objects from the injected MainActivity. The providers are unscoped, so
 * every request creates a new PeekAndPop or RxPermissions.
 */
package th.co.talsabex.topsbox

import android.content.Context
import com.peekandpop.shalskar.peekandpop.PeekAndPop
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides
import th.co.talsabex.topsbox.di.qualifier.ActivityContext

@Module
class MainModule {

    @Provides
    fun providePeekAndPop(mainActivity: MainActivity): PeekAndPop {
        return PeekAndPop.Builder(mainActivity)
            .peekLayout(R.layout.view_peek_detail)
            .build()
    }

    @Provides
    fun provideRxPermission(mainActivity: MainActivity): RxPermissions {
        return RxPermissions(mainActivity)
    }

    /**
     * The qualifier keeps this activity Context apart from any other Context binding in the graph.
     */
    @Provides
    @ActivityContext
    fun provideContext(mainActivity: MainActivity): Context {
        return mainActivity
    }
}
