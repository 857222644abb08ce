/*
 * Builds LoadStoreConfigUseCase from a site service, the store configuration store, the
 * remote-config fetch use case and the scheduler facade. get() resolves the four providers in that
 * order and passes them positionally to newInstance, which calls the constructor.
 * FetchRemoteConfigUseCase is requested through a provider, so resolving it can build a new use
 * case per call when that provider is backed by FetchRemoteConfigUseCase_Factory. create only
 * stores the providers, so nothing is resolved until get().
 */
package th.co.talsabex.topsbox.launcher_new.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.SiteServiceProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;

public final class LoadStoreConfigUseCase_Factory implements Factory<LoadStoreConfigUseCase> {
  private final Provider<SiteServiceProvider> siteServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider;

  /**
   * Scheduler facade forwarded to the use case as its last constructor argument.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LoadStoreConfigUseCase_Factory(
      Provider<SiteServiceProvider> siteServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.siteServiceProvider = siteServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.fetchRemoteConfigUseCaseProvider = fetchRemoteConfigUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LoadStoreConfigUseCase get() {
    // Each call resolves all four providers again and returns a distinct use case.
    return newInstance(
        siteServiceProvider.get(),
        storeConfigProvider.get(),
        fetchRemoteConfigUseCaseProvider.get(),
        schedulersFacadeProvider.get());
  }

  public static LoadStoreConfigUseCase_Factory create(
      Provider<SiteServiceProvider> siteServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadStoreConfigUseCase_Factory(
        siteServiceProvider,
        storeConfigProvider,
        fetchRemoteConfigUseCaseProvider,
        schedulersFacadeProvider);
  }

  /**
   * No null checks; values are passed to the constructor unchanged.
   */
  public static LoadStoreConfigUseCase newInstance(
      SiteServiceProvider siteServiceProvider,
      StoreConfigProvider storeConfigProvider,
      FetchRemoteConfigUseCase fetchRemoteConfigUseCase,
      SchedulersFacade schedulersFacade) {
    return new LoadStoreConfigUseCase(
        siteServiceProvider,
        storeConfigProvider,
        fetchRemoteConfigUseCase,
        schedulersFacade);
  }
}
