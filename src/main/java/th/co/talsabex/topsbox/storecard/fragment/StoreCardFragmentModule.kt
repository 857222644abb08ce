/*
 * Provides the store card list's layout manager and item spacing to Dagger under string names,
 * both built from the activity context.
 */
package th.co.talsabex.topsbox.storecard.fragment

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import dagger.Module
import dagger.Provides

import javax.inject.Named

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration
import th.co.talsabex.topsbox.di.qualifier.ActivityContext

@Module
class StoreCardFragmentModule {

    @Provides
    @Named("STORE_CARD_LAYOUT_MANAGER")
    fun provideStoreCardLayoutManager(@ActivityContext context: Context): GridLayoutManager {
        // A span count of 1 with vertical orientation lays items out in a single column, not
        // reversed.
        return GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
    }

    @Provides
    @Named("STORE_CARD_SPACES_ITEM_DECORATION")
    fun provideStoreCardSpacesItemDecoration(@ActivityContext context: Context): SpacesItemDecoration {
        return SpacesItemDecoration(context, R.dimen.spacing_store_card)
    }
}
