/*
 * Fills the injectable fields of a CreditCardActivity from five providers that are stored at
 * construction and not called until injection. injectMembers passes three of the values to
 * BaseActivity_MembersInjector for fields the base activity declares, then sets the two
 * activity-specific fields through this class's static helpers. Every provider is asked for a
 * value on every injectMembers call. Whether two activities share an object or get fresh ones
 * therefore depends on the providers passed in, not on this class.
 */
package th.co.talsabex.topsbox.creditcard;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class CreditCardActivity_MembersInjector implements MembersInjector<CreditCardActivity> {
  /**
   * Supplies the base activity's fragment-dispatching injector, which is typed over Object so it
   * can dispatch to any fragment type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProviderProvider;

  private final Provider<CreditCardViewModelFactory> creditCardViewModelFactoryProvider;

  private final Provider<Moshi> moshiProvider;

  public CreditCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<CreditCardViewModelFactory> creditCardViewModelFactoryProvider,
      Provider<Moshi> moshiProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
    this.creditCardViewModelFactoryProvider = creditCardViewModelFactoryProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<CreditCardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<CreditCardViewModelFactory> creditCardViewModelFactoryProvider,
      Provider<Moshi> moshiProvider) {
    // Equivalent to the constructor; no provider is called here, so no dependency is built until
    // injectMembers runs.
    return new CreditCardActivity_MembersInjector(fragmentInjectorProvider, schedulersFacadeProvider, preferenceProviderProvider, creditCardViewModelFactoryProvider, moshiProvider);
  }

  @Override
  public void injectMembers(CreditCardActivity instance) {
    // The three base-class fields are set through BaseActivity_MembersInjector's static setters,
    // and only the last two assignments here touch CreditCardActivity's own fields.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProviderProvider.get());
    injectMCreditCardViewModelFactory(instance, creditCardViewModelFactoryProvider.get());
    injectMMoshi(instance, moshiProvider.get());
  }

  public static void injectMCreditCardViewModelFactory(CreditCardActivity instance,
      CreditCardViewModelFactory mCreditCardViewModelFactory) {
    // The field is written directly, so mCreditCardViewModelFactory must stay non-private and in
    // this package; a null argument is stored without any check.
    instance.mCreditCardViewModelFactory = mCreditCardViewModelFactory;
  }

  public static void injectMMoshi(CreditCardActivity instance, Moshi mMoshi) {
    instance.mMoshi = mMoshi;
  }
}
