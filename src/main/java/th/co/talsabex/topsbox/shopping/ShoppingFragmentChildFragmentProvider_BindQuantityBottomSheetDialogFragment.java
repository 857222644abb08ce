/*
 * Declares the PerChildFragment-scoped Dagger subcomponent that injects
 * QuantityBottomSheetDialogFragment. No extra module is installed, so its bindings come from the
 * parent component or from injectable constructors.
 */
package th.co.talsabex.topsbox.shopping;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerChildFragment;
import th.co.talsabex.topsbox.shopping.dialog.quantity.QuantityBottomSheetDialogFragment;

@dagger.Module(
    subcomponents =
        ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment
            .QuantityBottomSheetDialogFragmentSubcomponent.class)
public abstract class ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment {
  private ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment() {}

  /** Subcomponent for {@link QuantityBottomSheetDialogFragment}. */
  @Subcomponent
  @PerChildFragment
  public interface QuantityBottomSheetDialogFragmentSubcomponent
      extends AndroidInjector<QuantityBottomSheetDialogFragment> {
    /**
     * dagger.android calls this factory with the fragment and uses the returned injector on that
     * same fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuantityBottomSheetDialogFragment> {}
  }
}
