/*
 * Provides a vertical divider and a one-column vertical GridLayoutManager under THANKYOU_DIALOG
 * names, using the same settings as the payment method module. A new instance is built for each
 * injection.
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
class ThankyouDialogFragmentModule {
    @Provides
    @Named("THANKYOU_DIALOG_DECORATION")
    fun provideThankyouDialogDeocration(
        @ActivityContext context: Context
    ) = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

    /**
     * Arguments 1, 1 and false mean one span, vertical orientation and no reverse layout.
     */
    @Provides
    @Named("THANKYOU_DIALOG_LAYOUT_MANAGER")
    fun provideThankyouDialogLayoutManager(
        @ActivityContext context: Context
    ) = GridLayoutManager(context, 1, 1, false)
}
