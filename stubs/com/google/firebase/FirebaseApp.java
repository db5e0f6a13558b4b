// Stand-in for firebase-common's FirebaseApp (firebase is not served): no components are registered.
package com.google.firebase;

/** The default app; get answers null for every component. */
public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> component) {
        return null;
    }
}
