/*
 * Dagger module that builds the BeepManager on MainActivity, which the scan dialog receives
 * through its injected mBeepManager field.
 */
package th.co.talsabex.topsbox.shopping.dialog.barcode

import com.google.zxing.client.android.BeepManager

import dagger.Module
import dagger.Provides

import th.co.talsabex.topsbox.MainActivity

@Module
class BarcodeScanBottomSheetDialogFragmentModule {

    @Provides
    fun provideBeepManager(mainActivity: MainActivity): BeepManager {
        return BeepManager(mainActivity)
    }
}
