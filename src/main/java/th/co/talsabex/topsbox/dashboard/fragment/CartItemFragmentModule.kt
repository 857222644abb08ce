/*
 * Supplies the cart list's divider and layout manager as named bindings, both built from the
 * activity context.
 */
package th.co.talsabex.topsbox.dashboard.fragment

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import javax.inject.Named
import th.co.talsabex.topsbox.di.qualifier.ActivityContext

@Module
class CartItemFragmentModule {

    @Provides
    @Named("CART_ITEM_DIVIDER_ITEM_DECORATION")
    fun provideCartItemDividerItemDecoration(@ActivityContext context: Context) =
        DividerItemDecoration(context, LinearLayout.VERTICAL)

    @Provides
    @Named("CART_ITEM_LAYOUT_MANAGER")
    fun provideCartItemLayoutManager(@ActivityContext context: Context) =
        GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
}
