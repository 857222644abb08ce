/*
 * Supplies the RxPermissions object for the face-detection screen by passing the current
 * FaceDetectionActivity to FaceDetectionModule.provideRxPermission.
 */
package th.co.talsabex.topsbox.facedetection;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceDetectionModule_ProvideRxPermissionFactory implements Factory<RxPermissions> {
  private final FaceDetectionModule module;

  private final Provider<FaceDetectionActivity> activityProvider;

  public FaceDetectionModule_ProvideRxPermissionFactory(FaceDetectionModule module,
      Provider<FaceDetectionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call fetches the activity again and calls the module method again. Whether that yields
    // a new RxPermissions object is up to the module.
    return provideRxPermission(module, activityProvider.get());
  }

  public static FaceDetectionModule_ProvideRxPermissionFactory create(FaceDetectionModule module,
      Provider<FaceDetectionActivity> activityProvider) {
    return new FaceDetectionModule_ProvideRxPermissionFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermission(FaceDetectionModule instance,
      FaceDetectionActivity activity) {
    // A null result throws a NullPointerException with the quoted message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideRxPermission(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
