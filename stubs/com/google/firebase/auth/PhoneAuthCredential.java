package com.google.firebase.auth;

/** Stand-in for Firebase Auth (not served): a verification id with the code the user typed. */
public class PhoneAuthCredential {

    private final String verificationId;
    private final String code;

    public PhoneAuthCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }

    public String getVerificationId() {
        return verificationId;
    }

    public String getSmsCode() {
        return code;
    }
}
