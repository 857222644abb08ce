/*
 * Declares a Dagger module whose only content is a per-fragment subcomponent that injects
 * T1MemberFragment.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.t1_member.T1MemberFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindT1MemberFragment {
  /**
   * Private, so the class cannot be instantiated and serves only to carry its annotations.
   */
  private MainFragmentProvider_BindT1MemberFragment() {}

  @Subcomponent
  @PerFragment
  public interface T1MemberFragmentSubcomponent extends AndroidInjector<T1MemberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<T1MemberFragment> {}
  }
}
