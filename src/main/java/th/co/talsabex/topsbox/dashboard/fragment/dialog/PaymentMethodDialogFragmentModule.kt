/*
 * Supplies the RecyclerView layout manager and divider for PaymentMethodDialogFragment under the
 * @Named keys its fields ask for. Neither provider is scoped, so each injection builds a new
 * instance tied to the activity context.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog

import android.content.Context

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager

import dagger.Module
import dagger.Provides

import javax.inject.Named

import th.co.talsabex.topsbox.di.qualifier.ActivityContext

@Module
class PaymentMethodDialogFragmentModule {

    // region Recycler View
    // Layout Manager
    @Provides
    @Named("PAYMENT_METHOD_LAYOUT_MANAGER")
    fun providePaymentMethodLayoutManager(
        @ActivityContext activityContext: Context
    ): GridLayoutManager {
        // Arguments are span count 1, orientation 1 (vertical) and no reverse layout, giving a
        // single vertical column.
        return GridLayoutManager(activityContext, 1, 1, false)
    }

    // Divider Item Decoration
    @Provides
    @Named("PAYMENT_METHOD_DIVIDER_ITEM_DECORATION")
    fun providePaymentMethodDividerItemDecoration(
        @ActivityContext activityContext: Context
    ): DividerItemDecoration {

        // A VERTICAL decoration draws a horizontal line between stacked rows, which matches the
        // vertical layout above.
        return DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL)
    }
    // endregion Recycler View
}
