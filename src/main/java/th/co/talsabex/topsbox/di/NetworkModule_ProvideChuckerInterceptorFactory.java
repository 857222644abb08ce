/*
 * Supplies a ChuckerInterceptor by reading a Context from contextProvider and passing it to
 * NetworkModule.provideChuckerInterceptor. Every get() calls the module again. A null return fails
 * with a NullPointerException instead of reaching the caller.
 */
package th.co.talsabex.topsbox.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideChuckerInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // The Context is fetched first, so an exception in contextProvider surfaces before the module
    // method runs.
    return provideChuckerInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(module, contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideChuckerInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
