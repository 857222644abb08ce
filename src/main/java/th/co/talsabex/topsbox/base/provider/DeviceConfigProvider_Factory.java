/*
 * Builds DeviceConfigProvider objects from an Android WindowManager provider. On each get() it
 * reads a WindowManager and constructs a new DeviceConfigProvider with it.
 */
package th.co.talsabex.topsbox.base.provider;

import android.view.WindowManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConfigProvider_Factory implements Factory<DeviceConfigProvider> {
  /**
   * This is stored without a null check, so problems surface only when get() runs.
   */
  private final Provider<WindowManager> windowManagerProvider;

  public DeviceConfigProvider_Factory(Provider<WindowManager> windowManagerProvider) {
    this.windowManagerProvider = windowManagerProvider;
  }

  @Override
  public DeviceConfigProvider get() {
    return new DeviceConfigProvider(windowManagerProvider.get());
  }

  public static DeviceConfigProvider_Factory create(Provider<WindowManager> windowManagerProvider) {
    return new DeviceConfigProvider_Factory(windowManagerProvider);
  }

  /**
   * Builds directly from a WindowManager the caller already holds.
   */
  public static DeviceConfigProvider newInstance(WindowManager windowManager) {
    return new DeviceConfigProvider(windowManager);
  }
}
