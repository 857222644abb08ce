/*
 * Adapts ThankyouDialogFragmentModule's decoration provider method into a Dagger Factory for
 * DividerItemDecoration. get() resolves a Context and passes it, with the module captured at
 * construction, to the static helper. The helper calls the module and refuses a null result.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThankyouDialogFragmentModule_ProvideThankyouDialogDeocrationFactory implements Factory<DividerItemDecoration> {
  private final ThankyouDialogFragmentModule module;

  private final Provider<Context> contextProvider;

  public ThankyouDialogFragmentModule_ProvideThankyouDialogDeocrationFactory(
      ThankyouDialogFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // The context provider is consulted on every call, so repeated get() calls each go back to the
    // module.
    return provideThankyouDialogDeocration(module, contextProvider.get());
  }

  public static ThankyouDialogFragmentModule_ProvideThankyouDialogDeocrationFactory create(
      ThankyouDialogFragmentModule module, Provider<Context> contextProvider) {
    return new ThankyouDialogFragmentModule_ProvideThankyouDialogDeocrationFactory(module, contextProvider);
  }

  public static DividerItemDecoration provideThankyouDialogDeocration(
      ThankyouDialogFragmentModule instance, Context context) {
    // A null decoration from the module raises a NullPointerException with this message instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(instance.provideThankyouDialogDeocration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
