/*
 * Fills the three injected fields of a TopsBoxApplication instance from Dagger providers. create
 * takes one provider per dependency and stores them in the injector. injectMembers then asks each
 * provider for a value and passes it to the matching static setter, which assigns the field
 * directly. The static setters can also be called on their own when a value is already at hand.
 */
package th.co.talsabex.topsbox;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.TopsBoxNotificationReceivedHandler;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class TopsBoxApplication_MembersInjector
    implements MembersInjector<TopsBoxApplication> {
  /**
   * Each of these providers is asked for a value once per injectMembers call; whether that value
   * is shared or new depends on the provider passed in.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PreferenceProvider> preferenceProviderProvider;

  private final Provider<TopsBoxNotificationReceivedHandler>
      topsBoxNotificationReceivedHandlerProvider;

  public TopsBoxApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<TopsBoxNotificationReceivedHandler> topsBoxNotificationReceivedHandlerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
    this.topsBoxNotificationReceivedHandlerProvider = topsBoxNotificationReceivedHandlerProvider;
  }

  public static MembersInjector<TopsBoxApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<TopsBoxNotificationReceivedHandler> topsBoxNotificationReceivedHandlerProvider) {
    return new TopsBoxApplication_MembersInjector(
        dispatchingAndroidInjectorProvider,
        preferenceProviderProvider,
        topsBoxNotificationReceivedHandlerProvider);
  }

  @Override
  public void injectMembers(TopsBoxApplication instance) {
    // Fields are set in a fixed order: dispatching injector, then preference provider, then
    // notification handler. If a provider throws, the later fields are left unset.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPreferenceProvider(instance, preferenceProviderProvider.get());
    injectTopsBoxNotificationReceivedHandler(
        instance, topsBoxNotificationReceivedHandlerProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      TopsBoxApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // The field is written directly, so it must be visible from this package. There is no null
    // check, so a null argument is stored as is.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPreferenceProvider(
      TopsBoxApplication instance, PreferenceProvider preferenceProvider) {
    // Like the other setters, this overwrites any value already in the field.
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectTopsBoxNotificationReceivedHandler(
      TopsBoxApplication instance,
      TopsBoxNotificationReceivedHandler topsBoxNotificationReceivedHandler) {
    instance.topsBoxNotificationReceivedHandler = topsBoxNotificationReceivedHandler;
  }
}
