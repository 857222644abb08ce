/*
 * Supplies the divider, layout manager and view model factory that PaymentOptionDialogFragment
 * injects, with @Named qualifiers matching its fields. The divider and layout manager are built
 * from the activity context. No method is scoped, so each injection gets new instances. This
 * matters because a layout manager can be attached to only one RecyclerView.
 */
package th.co.talsabex.topsbox.shopping.dialog.payment

import android.content.Context

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import javax.inject.Named

import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.di.qualifier.ActivityContext

@Module
class PaymentOptionDialogFragmentModule {

    @Provides
    @Named("PAYMENT_METHOD_DIVIDER_ITEM_DECORATION")
    fun providePaymentMethodDividerItemDecoration(@ActivityContext context: Context): DividerItemDecoration {
        return DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    }

    @Provides
    @Named("PAYMENT_METHOD_LAYOUT_MANAGER")
    fun providePaymentMethodLayoutManager(@ActivityContext context: Context): GridLayoutManager {
        return GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
    }

    /**
     * The payment list is not provided here; the fragment assigns it to the factory from its
     * arguments.
     */
    @Provides
    fun providePaymentOptionDialogFragmentViewModelFactory(schedulersFacade: SchedulersFacade): PaymentOptionDialogFragmentViewModelFactory {
        return PaymentOptionDialogFragmentViewModelFactory(schedulersFacade)
    }
}
