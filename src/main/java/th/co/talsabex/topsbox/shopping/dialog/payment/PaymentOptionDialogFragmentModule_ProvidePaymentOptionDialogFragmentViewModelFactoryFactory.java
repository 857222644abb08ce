/*
 * Supplies a PaymentOptionDialogFragmentViewModelFactory that the module builds from a
 * SchedulersFacade. The constructor and create only keep references. get() resolves the
 * SchedulersFacade from its provider and passes it to the static
 * providePaymentOptionDialogFragmentViewModelFactory, which calls the module method and rejects a
 * null result.
 */
package th.co.talsabex.topsbox.shopping.dialog.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;

/**
 * Dagger's Factory extends Provider, so an instance can be handed to any code that expects a
 * Provider of the view-model factory.
 */
public final class PaymentOptionDialogFragmentModule_ProvidePaymentOptionDialogFragmentViewModelFactoryFactory implements Factory<PaymentOptionDialogFragmentViewModelFactory> {
  private final PaymentOptionDialogFragmentModule module;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public PaymentOptionDialogFragmentModule_ProvidePaymentOptionDialogFragmentViewModelFactoryFactory(
      PaymentOptionDialogFragmentModule module,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public PaymentOptionDialogFragmentViewModelFactory get() {
    // The SchedulersFacade is fetched on every call, before the module method runs.
    return providePaymentOptionDialogFragmentViewModelFactory(module, schedulersFacadeProvider.get());
  }

  public static PaymentOptionDialogFragmentModule_ProvidePaymentOptionDialogFragmentViewModelFactoryFactory create(
      PaymentOptionDialogFragmentModule module,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PaymentOptionDialogFragmentModule_ProvidePaymentOptionDialogFragmentViewModelFactoryFactory(module, schedulersFacadeProvider);
  }

  public static PaymentOptionDialogFragmentViewModelFactory providePaymentOptionDialogFragmentViewModelFactory(
      PaymentOptionDialogFragmentModule instance, SchedulersFacade schedulersFacade) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePaymentOptionDialogFragmentViewModelFactory(schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
