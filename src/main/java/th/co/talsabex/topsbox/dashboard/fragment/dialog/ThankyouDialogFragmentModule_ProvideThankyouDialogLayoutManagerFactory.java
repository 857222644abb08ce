/*
 * Turns ThankyouDialogFragmentModule's layout-manager provider method into a Dagger Factory for
 * GridLayoutManager. On each get() it obtains a Context, hands it with the stored module to the
 * static helper, and returns the module's result only after a null check.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThankyouDialogFragmentModule_ProvideThankyouDialogLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final ThankyouDialogFragmentModule module;

  private final Provider<Context> contextProvider;

  public ThankyouDialogFragmentModule_ProvideThankyouDialogLayoutManagerFactory(
      ThankyouDialogFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Because nothing is memoised, each get() produces whatever the module's method returns for
    // the Context supplied at that moment.
    return provideThankyouDialogLayoutManager(module, contextProvider.get());
  }

  public static ThankyouDialogFragmentModule_ProvideThankyouDialogLayoutManagerFactory create(
      ThankyouDialogFragmentModule module, Provider<Context> contextProvider) {
    return new ThankyouDialogFragmentModule_ProvideThankyouDialogLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager provideThankyouDialogLayoutManager(
      ThankyouDialogFragmentModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideThankyouDialogLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
