/*
 * Declares a Dagger module with one PerFragment subcomponent that injects PINCreateFragment, built
 * by the nested Factory from the fragment.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.pin_create.PINCreateFragment;
import th.co.talsabex.topsbox.pin_create.PINCreateModule;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindPINCreateFragment {
  private MainFragmentProvider_BindPINCreateFragment() {}

  /**
   * Installing PINCreateModule here keeps its bindings local to PINCreateFragment's injection,
   * while they can still use the parent component's.
   */
  @Subcomponent(
      modules = PINCreateModule.class
  )
  @PerFragment
  public interface PINCreateFragmentSubcomponent extends AndroidInjector<PINCreateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PINCreateFragment> {}
  }
}
