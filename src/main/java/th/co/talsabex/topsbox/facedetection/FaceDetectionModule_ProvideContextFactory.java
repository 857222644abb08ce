/*
 * Supplies the Context for the face-detection graph by passing the current FaceDetectionActivity
 * to FaceDetectionModule.provideContext.
 */
package th.co.talsabex.topsbox.facedetection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceDetectionModule_ProvideContextFactory implements Factory<Context> {
  private final FaceDetectionModule module;

  private final Provider<FaceDetectionActivity> activityProvider;

  public FaceDetectionModule_ProvideContextFactory(FaceDetectionModule module,
      Provider<FaceDetectionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // The activity is resolved on every call, so the returned Context follows whichever activity
    // the provider yields at that moment.
    return provideContext(module, activityProvider.get());
  }

  public static FaceDetectionModule_ProvideContextFactory create(FaceDetectionModule module,
      Provider<FaceDetectionActivity> activityProvider) {
    return new FaceDetectionModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(FaceDetectionModule instance, FaceDetectionActivity activity) {
    // If the module method returns null, this throws a NullPointerException carrying the quoted
    // message, so the null never reaches injected code.
    return Preconditions.checkNotNull(instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
