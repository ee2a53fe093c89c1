package com.google.firebase;

/** Stand-in for Firebase (not served): too many sign-in requests. */
public class FirebaseTooManyRequestsException extends FirebaseException {

    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
