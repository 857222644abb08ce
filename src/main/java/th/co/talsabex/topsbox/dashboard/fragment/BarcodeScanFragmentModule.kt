/*
 * Dagger module for the barcode scan fragment that declares no bindings.
 */
package th.co.talsabex.topsbox.dashboard.fragment

import dagger.Module

@Module
class BarcodeScanFragmentModule {
}
