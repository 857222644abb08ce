/*
 * Declares a Dagger subcomponent that injects BarcodeScanBottomSheetDialogFragment, installs
 * BarcodeScanBottomSheetDialogFragmentModule and applies the PerChildFragment scope. Listing it
 * under subcomponents attaches it to whichever component includes this module. dagger.android then
 * uses the nested Factory to build an injector for each fragment instance.
 */
package th.co.talsabex.topsbox.shopping;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerChildFragment;
import th.co.talsabex.topsbox.shopping.dialog.barcode.BarcodeScanBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.dialog.barcode.BarcodeScanBottomSheetDialogFragmentModule;

@dagger.Module(
    subcomponents =
        ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment
            .BarcodeScanBottomSheetDialogFragmentSubcomponent.class)
public abstract class ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment {
  /**
   * The private constructor stops instantiation, since the class exists only to carry its
   * annotations.
   */
  private ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment() {}

  /** Subcomponent for {@link BarcodeScanBottomSheetDialogFragment}. */
  @Subcomponent(modules = BarcodeScanBottomSheetDialogFragmentModule.class)
  @PerChildFragment
  public interface BarcodeScanBottomSheetDialogFragmentSubcomponent
      extends AndroidInjector<BarcodeScanBottomSheetDialogFragment> {
    /**
     * Takes the fragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeScanBottomSheetDialogFragment> {}
  }
}
