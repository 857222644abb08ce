// Stands in for Firebase Storage's reference (firebase-storage, not served): a path in the bucket.
package com.google.firebase.storage;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path + "/" + pathString);
    }

    /** The path without leading or trailing slash, e.g. "debit_list/debits.json". */
    public String getPath() {
        return path;
    }
}
