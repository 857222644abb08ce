/*
 * Supplies DefaultStoreCardViewModelFactory to Dagger. It resolves a store-card loading use case,
 * a default-card update use case and a SchedulersFacade, then passes all three to the module
 * method that builds the factory. The module instance is fixed at construction, while the three
 * dependencies are looked up again on each get(), and a null result is refused.
 */
package th.co.talsabex.topsbox.defaultstorecard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase;
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase;

public final class DefaultStoreCardModule_ProvideDefaultStoreCardViewModelFactoryFactory implements Factory<DefaultStoreCardViewModelFactory> {
  /**
   * The module instance is stored directly, not behind a Provider, so every get() calls the same
   * module object.
   */
  private final DefaultStoreCardModule module;

  private final Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider;

  private final Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public DefaultStoreCardModule_ProvideDefaultStoreCardViewModelFactoryFactory(
      DefaultStoreCardModule module,
      Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.loadStoreCardUseCaseProvider = loadStoreCardUseCaseProvider;
    this.updateDefaultStoreCardUseCaseProvider = updateDefaultStoreCardUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public DefaultStoreCardViewModelFactory get() {
    // The three providers are read in the order the module method declares its parameters: load
    // use case, update use case, then schedulers. Each provider is read once per call.
    return provideDefaultStoreCardViewModelFactory(module, loadStoreCardUseCaseProvider.get(), updateDefaultStoreCardUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Same as the constructor; it holds the module and providers without resolving any of them.
   */
  public static DefaultStoreCardModule_ProvideDefaultStoreCardViewModelFactoryFactory create(
      DefaultStoreCardModule module,
      Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new DefaultStoreCardModule_ProvideDefaultStoreCardViewModelFactoryFactory(module, loadStoreCardUseCaseProvider, updateDefaultStoreCardUseCaseProvider, schedulersFacadeProvider);
  }

  public static DefaultStoreCardViewModelFactory provideDefaultStoreCardViewModelFactory(
      DefaultStoreCardModule instance, LoadStoreCardUseCase loadStoreCardUseCase,
      UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase,
      SchedulersFacade schedulersFacade) {
    // The module method builds the view-model factory from the resolved values. checkNotNull turns
    // a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDefaultStoreCardViewModelFactory(loadStoreCardUseCase, updateDefaultStoreCardUseCase, schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
