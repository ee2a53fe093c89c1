package com.google.firebase;

/** Stand-in for Firebase (not served): base of the sign-in errors. */
public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
