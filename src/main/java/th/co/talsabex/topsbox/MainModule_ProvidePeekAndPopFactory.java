/*
 * Supplies a PeekAndPop for injection. It passes the current MainActivity from its provider to
 * MainModule.providePeekAndPop and rejects a null result.
 */
package th.co.talsabex.topsbox;

import com.peekandpop.shalskar.peekandpop.PeekAndPop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePeekAndPopFactory implements Factory<PeekAndPop> {
  private final MainModule module;

  /**
   * Resolved again on each get(), so every call asks the module for a fresh result.
   */
  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvidePeekAndPopFactory(
      MainModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PeekAndPop get() {
    return providePeekAndPop(module, activityProvider.get());
  }

  public static MainModule_ProvidePeekAndPopFactory create(
      MainModule module, Provider<MainActivity> activityProvider) {
    return new MainModule_ProvidePeekAndPopFactory(module, activityProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null, so a consumer
   * never receives a null PeekAndPop.
   */
  public static PeekAndPop providePeekAndPop(MainModule instance, MainActivity activity) {
    return Preconditions.checkNotNull(instance.providePeekAndPop(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
