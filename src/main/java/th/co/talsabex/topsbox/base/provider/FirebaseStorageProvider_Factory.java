/*
 * Produces FirebaseStorageProvider objects from a FirebaseStorage provider. On each call, get()
 * asks that provider for a FirebaseStorage and wraps it in a new FirebaseStorageProvider.
 */
package th.co.talsabex.topsbox.base.provider;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseStorageProvider_Factory implements Factory<FirebaseStorageProvider> {
  private final Provider<FirebaseStorage> storageProvider;

  public FirebaseStorageProvider_Factory(Provider<FirebaseStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public FirebaseStorageProvider get() {
    // Whether the same FirebaseStorage comes back every time is decided by the supplied provider,
    // not by this class.
    return new FirebaseStorageProvider(storageProvider.get());
  }

  public static FirebaseStorageProvider_Factory create(
      Provider<FirebaseStorage> storageProvider) {
    return new FirebaseStorageProvider_Factory(storageProvider);
  }

  /**
   * For callers that already have a FirebaseStorage.
   */
  public static FirebaseStorageProvider newInstance(FirebaseStorage storage) {
    return new FirebaseStorageProvider(storage);
  }
}
