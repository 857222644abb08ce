/*
 * Produces the FaceDetectionViewModelFactory for Dagger by handing a LoadT1CFromFaceUseCase and a
 * SchedulersFacade to FaceDetectionModule.provideFaceDetectionViewModelFactory. The module
 * instance is fixed at construction, while the two dependencies are fetched from their providers
 * on each get().
 */
package th.co.talsabex.topsbox.facedetection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.facedetection.usecase.LoadT1CFromFaceUseCase;

public final class FaceDetectionModule_ProvideFaceDetectionViewModelFactoryFactory implements Factory<FaceDetectionViewModelFactory> {
  private final FaceDetectionModule module;

  /**
   * Held as a provider, so the use case is built only when the view-model factory is requested.
   */
  private final Provider<LoadT1CFromFaceUseCase> useCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public FaceDetectionModule_ProvideFaceDetectionViewModelFactoryFactory(
      FaceDetectionModule module, Provider<LoadT1CFromFaceUseCase> useCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public FaceDetectionViewModelFactory get() {
    // The arguments go in use-case-then-schedulers order, matching the module method's parameter
    // list.
    return provideFaceDetectionViewModelFactory(module, useCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static FaceDetectionModule_ProvideFaceDetectionViewModelFactoryFactory create(
      FaceDetectionModule module, Provider<LoadT1CFromFaceUseCase> useCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new FaceDetectionModule_ProvideFaceDetectionViewModelFactoryFactory(module, useCaseProvider, schedulersFacadeProvider);
  }

  public static FaceDetectionViewModelFactory provideFaceDetectionViewModelFactory(
      FaceDetectionModule instance, LoadT1CFromFaceUseCase useCase,
      SchedulersFacade schedulersFacade) {
    // A null result from the module throws a NullPointerException with the quoted message, so no
    // null leaves this method.
    return Preconditions.checkNotNull(instance.provideFaceDetectionViewModelFactory(useCase, schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
