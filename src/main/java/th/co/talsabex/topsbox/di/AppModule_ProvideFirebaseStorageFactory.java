/*
 * Supplies a FirebaseStorage by calling AppModule.provideFirebaseStorage with no other inputs. get
 * and the static provideFirebaseStorage follow the same path, and the static form works without a
 * factory instance.
 */
package th.co.talsabex.topsbox.di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final AppModule module;

  public AppModule_ProvideFirebaseStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return provideFirebaseStorage(module);
  }

  public static AppModule_ProvideFirebaseStorageFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseStorageFactory(module);
  }

  public static FirebaseStorage provideFirebaseStorage(AppModule instance) {
    // A null return from the module method throws a NullPointerException with this message rather
    // than being injected.
    return Preconditions.checkNotNull(instance.provideFirebaseStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
