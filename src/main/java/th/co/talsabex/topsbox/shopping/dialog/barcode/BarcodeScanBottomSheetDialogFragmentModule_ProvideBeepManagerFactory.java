/*
 * Supplies a BeepManager to Dagger's object graph by calling the module's provideBeepManager with
 * a MainActivity taken from the injected provider. get() fetches the activity on each call, then
 * hands off to the static provideBeepManager, which rejects a null result.
 */
package th.co.talsabex.topsbox.shopping.dialog.barcode;

import com.google.zxing.client.android.BeepManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainActivity;

public final class BarcodeScanBottomSheetDialogFragmentModule_ProvideBeepManagerFactory implements Factory<BeepManager> {
  private final BarcodeScanBottomSheetDialogFragmentModule module;

  private final Provider<MainActivity> mainActivityProvider;

  public BarcodeScanBottomSheetDialogFragmentModule_ProvideBeepManagerFactory(
      BarcodeScanBottomSheetDialogFragmentModule module,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public BeepManager get() {
    // Each call asks the provider for a MainActivity again. Whether that is the same activity each
    // time depends on how the provider is bound.
    return provideBeepManager(module, mainActivityProvider.get());
  }

  public static BarcodeScanBottomSheetDialogFragmentModule_ProvideBeepManagerFactory create(
      BarcodeScanBottomSheetDialogFragmentModule module,
      Provider<MainActivity> mainActivityProvider) {
    return new BarcodeScanBottomSheetDialogFragmentModule_ProvideBeepManagerFactory(module, mainActivityProvider);
  }

  public static BeepManager provideBeepManager(
      BarcodeScanBottomSheetDialogFragmentModule instance, MainActivity mainActivity) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message, so the null never reaches the injection target.
    return Preconditions.checkNotNull(
        instance.provideBeepManager(mainActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
