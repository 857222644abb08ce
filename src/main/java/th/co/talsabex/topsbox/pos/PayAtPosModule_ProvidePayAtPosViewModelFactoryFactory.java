/*
 * Builds the PayAtPosViewModelFactory that PayAtPosActivity_MembersInjector places into the
 * activity. get() resolves the QR-code use case, the analytics provider and the schedulers from
 * their providers. It then hands them, together with the stored module instance, to the module's
 * providePayAtPosViewModelFactory. The module's result is null-checked before it is returned.
 * Because the providers are read on every get(), each call can yield a new factory unless the
 * binding is scoped elsewhere.
 */
package th.co.talsabex.topsbox.pos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.pos.usecase.GeneratePayAtPosQrCodeUseCase;

public final class PayAtPosModule_ProvidePayAtPosViewModelFactoryFactory implements Factory<PayAtPosViewModelFactory> {
  /**
   * Module instance whose provides method does the construction; this class only resolves
   * arguments and forwards them to it.
   */
  private final PayAtPosModule module;

  /**
   * Supplies GeneratePayAtPosQrCodeUseCase, which can be built through
   * GeneratePayAtPosQrCodeUseCase_Factory.
   */
  private final Provider<GeneratePayAtPosQrCodeUseCase> generatePayAtPosQrCodeUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public PayAtPosModule_ProvidePayAtPosViewModelFactoryFactory(PayAtPosModule module,
      Provider<GeneratePayAtPosQrCodeUseCase> generatePayAtPosQrCodeUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.generatePayAtPosQrCodeUseCaseProvider = generatePayAtPosQrCodeUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public PayAtPosViewModelFactory get() {
    // Arguments are resolved left to right, so the use case and its own dependencies are created
    // before the analytics provider and the schedulers are requested.
    return providePayAtPosViewModelFactory(module, generatePayAtPosQrCodeUseCaseProvider.get(), analyticsProvider.get(), schedulersFacadeProvider.get());
  }

  public static PayAtPosModule_ProvidePayAtPosViewModelFactoryFactory create(
      PayAtPosModule module,
      Provider<GeneratePayAtPosQrCodeUseCase> generatePayAtPosQrCodeUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PayAtPosModule_ProvidePayAtPosViewModelFactoryFactory(module, generatePayAtPosQrCodeUseCaseProvider, analyticsProvider, schedulersFacadeProvider);
  }

  public static PayAtPosViewModelFactory providePayAtPosViewModelFactory(PayAtPosModule instance,
      GeneratePayAtPosQrCodeUseCase generatePayAtPosQrCodeUseCase, AnalyticsProvider analyticsProvider,
      SchedulersFacade schedulersFacade) {
    // If the module returns null, checkNotNull throws with this message, so callers of get() never
    // receive a null factory.
    return Preconditions.checkNotNull(instance.providePayAtPosViewModelFactory(generatePayAtPosQrCodeUseCase, analyticsProvider, schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
