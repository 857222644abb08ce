/*
 * Declares a Dagger module holding a PerActivity subcomponent that injects FaceDetectionActivity,
 * with FaceDetectionModule as its only installed module.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerActivity;
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity;
import th.co.talsabex.topsbox.facedetection.FaceDetectionModule;

@dagger.Module(
    subcomponents = BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.class
)
public abstract class BuilderModule_BindFaceDetectionActivity {
  /**
   * The private constructor prevents instantiation, since the module consists only of annotations.
   */
  private BuilderModule_BindFaceDetectionActivity() {}

  /**
   * PerActivity-scoped bindings in FaceDetectionModule live as long as one instance of this
   * subcomponent.
   */
  @PerActivity
  @Subcomponent(modules = {
      FaceDetectionModule.class
  })
  public interface FaceDetectionActivitySubcomponent extends AndroidInjector<FaceDetectionActivity> {
    // Dagger Android uses this factory to build the subcomponent for one FaceDetectionActivity
    // instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaceDetectionActivity> {}
  }
}
