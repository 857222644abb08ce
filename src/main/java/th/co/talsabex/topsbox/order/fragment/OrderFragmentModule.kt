/*
 * Provides the order list's layout manager and item spacing under named qualifiers. The layout
 * manager is a one-column, vertical, non-reversed grid, and the spacing comes from the
 * spacing_order_list dimension. Both are built from the activity context.
 */
package th.co.talsabex.topsbox.order.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration
import th.co.talsabex.topsbox.di.qualifier.ActivityContext

@Module
class OrderFragmentModule {
  /**
   * With no scope annotation, each injection gets a new instance.
   */
  @Provides
  @Named("ORDER_LIST_LAYOUT_MANAGER")
  fun provideOrderListLayoutManager(@ActivityContext context: Context): GridLayoutManager =
      GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)

  @Provides
  @Named("ORDER_LIST_SPACES_ITEM_DECORATION")
  fun provideOrderListSpacesItemDecoration(@ActivityContext context: Context): SpacesItemDecoration =
      SpacesItemDecoration(context, R.dimen.spacing_order_list)
}
