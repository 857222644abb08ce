/*
 * Supplies a Context for the launcher graph by asking LauncherModule to derive one from the
 * current LauncherActivity. get() pulls the activity from its provider on every call and passes
 * both to provideContext, which rejects a null result.
 */
package th.co.talsabex.topsbox.launcher;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherModule_ProvideContextFactory implements Factory<Context> {
  private final LauncherModule module;

  private final Provider<LauncherActivity> activityProvider;

  public LauncherModule_ProvideContextFactory(
      LauncherModule module, Provider<LauncherActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static LauncherModule_ProvideContextFactory create(
      LauncherModule module, Provider<LauncherActivity> activityProvider) {
    return new LauncherModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(LauncherModule instance, LauncherActivity activity) {
    // A null from the module becomes a NullPointerException with this message, so consumers never
    // receive a null Context.
    return Preconditions.checkNotNull(
        instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
