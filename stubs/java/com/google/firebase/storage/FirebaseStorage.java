// Stands in for Firebase Storage (firebase-storage, not served): hands out references by path; the bytes are
// read by durdinapps.rxfirebase2.RxFirebaseStorage from the backend replacement.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    public StorageReference getReference(String location) {
        return new StorageReference(location);
    }
}
