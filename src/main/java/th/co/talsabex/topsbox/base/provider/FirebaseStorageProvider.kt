/*
 * Points at the debit list JSON file in Firebase Storage. Building the StorageReference only names
 * a path; it does not download anything.
 */
package th.co.talsabex.topsbox.base.provider

import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseStorageProvider
@Inject
constructor(
        val firebaseStorage: FirebaseStorage
) {
    fun getDebitJsonLocation(): StorageReference {
        return firebaseStorage.getReference(DEBIT_JSON_FOLDER).child(DEBIT_JSON_FILENAME)
    }

    companion object {
        private const val DEBIT_JSON_FOLDER = "debit_list"
        private const val DEBIT_JSON_FILENAME = "debits.json"
    }
}
