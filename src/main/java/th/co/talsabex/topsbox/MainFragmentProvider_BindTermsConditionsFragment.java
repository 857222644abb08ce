/*
 * Declares a Dagger module whose only content is a per-fragment subcomponent that injects
 * TermsConditionsFragment.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.terms_conditions.TermsConditionsFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindTermsConditionsFragment {
  /**
   * Private, so the class cannot be instantiated and serves only to carry its annotations.
   */
  private MainFragmentProvider_BindTermsConditionsFragment() {}

  @Subcomponent
  @PerFragment
  public interface TermsConditionsFragmentSubcomponent
      extends AndroidInjector<TermsConditionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsConditionsFragment> {}
  }
}
