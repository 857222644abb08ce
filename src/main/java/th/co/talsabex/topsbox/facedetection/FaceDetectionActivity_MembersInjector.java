/*
 * Fills the injected fields of a FaceDetectionActivity after the activity has been created,
 * because Android creates activities itself and Dagger cannot use their constructors.
 * injectMembers resolves five providers. The first three feed fields declared on the base activity
 * through BaseActivity_MembersInjector, and the last two set this activity's own RxPermissions and
 * view-model factory fields. The static inject methods let other injectors set a single field
 * without building this object.
 */
package th.co.talsabex.topsbox.facedetection;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class FaceDetectionActivity_MembersInjector implements MembersInjector<FaceDetectionActivity> {
  /**
   * The first three providers serve inherited base-activity fields, and the last two serve fields
   * declared on FaceDetectionActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<FaceDetectionViewModelFactory> mFaceDetectionViewModelFactoryProvider;

  public FaceDetectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<FaceDetectionViewModelFactory> mFaceDetectionViewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProvider = preferenceProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mFaceDetectionViewModelFactoryProvider = mFaceDetectionViewModelFactoryProvider;
  }

  public static MembersInjector<FaceDetectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<FaceDetectionViewModelFactory> mFaceDetectionViewModelFactoryProvider) {
    return new FaceDetectionActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, schedulersFacadeProvider, preferenceProvider, mRxPermissionsProvider, mFaceDetectionViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaceDetectionActivity instance) {
    // Inherited fields are set first, so they are already in place when the activity's own fields
    // are written. Each provider is read once per injection.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMFaceDetectionViewModelFactory(instance, mFaceDetectionViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so mRxPermissions cannot be private in FaceDetectionActivity. The
   * value is assigned without any null check.
   */
  public static void injectMRxPermissions(FaceDetectionActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Overwrites any earlier value, so calling injectMembers twice replaces this field with whatever
   * the provider returns the second time.
   */
  public static void injectMFaceDetectionViewModelFactory(FaceDetectionActivity instance,
      FaceDetectionViewModelFactory mFaceDetectionViewModelFactory) {
    instance.mFaceDetectionViewModelFactory = mFaceDetectionViewModelFactory;
  }
}
