/*
 * Registers five dialog fragments of the shopping screen with Dagger's Android injection, so each
 * of them can be injected when it is shown as a child fragment. Three of them get an extra module
 * of bindings of their own. The other two see only what the enclosing component offers.
 */
package th.co.talsabex.topsbox.shopping

import dagger.Module
import dagger.android.ContributesAndroidInjector

import th.co.talsabex.topsbox.di.scope.PerChildFragment
import th.co.talsabex.topsbox.shopping.dialog.barcode.BarcodeScanBottomSheetDialogFragment
import th.co.talsabex.topsbox.shopping.dialog.barcode.BarcodeScanBottomSheetDialogFragmentModule
import th.co.talsabex.topsbox.shopping.dialog.cvv.CVVDialogFragment
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragment
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragmentModule
import th.co.talsabex.topsbox.shopping.dialog.quantity.QuantityBottomSheetDialogFragment
import th.co.talsabex.topsbox.shopping.dialog.storecard.StoreCardAddDialogFragment
import th.co.talsabex.topsbox.shopping.dialog.storecard.StoreCardAddDialogFragmentModule

@Module
abstract class ShoppingFragmentChildFragmentProvider {
    @ContributesAndroidInjector
    @PerChildFragment
    abstract fun bindQuantityBottomSheetDialogFragment(): QuantityBottomSheetDialogFragment

    /**
     * Bindings in the listed module are visible only inside this dialog's subcomponent, not to
     * sibling dialogs.
     */
    @ContributesAndroidInjector(modules = [BarcodeScanBottomSheetDialogFragmentModule::class])
    @PerChildFragment
    abstract fun bindBarcodeScanBottomSheetDialogFragment(): BarcodeScanBottomSheetDialogFragment

    @ContributesAndroidInjector(modules = [PaymentOptionDialogFragmentModule::class])
    @PerChildFragment
    abstract fun bindPaymentOptionDialogFrament(): PaymentOptionDialogFragment

    @ContributesAndroidInjector
    @PerChildFragment
    abstract fun bindCVVDialogFragment(): CVVDialogFragment

    @ContributesAndroidInjector(modules = [StoreCardAddDialogFragmentModule::class])
    @PerChildFragment
    abstract fun bindStoreCardAddDialogFragment(): StoreCardAddDialogFragment
}
