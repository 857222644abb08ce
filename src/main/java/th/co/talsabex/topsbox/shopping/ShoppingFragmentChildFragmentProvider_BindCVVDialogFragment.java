/*
 * Declares the PerChildFragment-scoped Dagger subcomponent that injects CVVDialogFragment. It
 * installs no module of its own, so each of the fragment's dependencies must be resolvable from
 * the parent component or from injectable constructors.
 */
package th.co.talsabex.topsbox.shopping;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerChildFragment;
import th.co.talsabex.topsbox.shopping.dialog.cvv.CVVDialogFragment;

@dagger.Module(
    subcomponents =
        ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment.CVVDialogFragmentSubcomponent
            .class)
public abstract class ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment {
  private ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment() {}

  /** Subcomponent for {@link CVVDialogFragment}. */
  @Subcomponent
  @PerChildFragment
  public interface CVVDialogFragmentSubcomponent extends AndroidInjector<CVVDialogFragment> {
    /**
     * dagger.android builds one injector per fragment instance through this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CVVDialogFragment> {}
  }
}
