/*
 * verifyPhoneNumber sends no SMS: it logs a random six-digit code under the tag SMS and posts
 * onCodeSent to the main thread. The timeout and activity are ignored, onVerificationCompleted and
 * onVerificationFailed are never called, and pending ids never expire, unlike Firebase.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/** Stand-in for Firebase Auth phone sign-in (not served): "sends" the SMS code to the log. */
public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** verification id -> {phone, code} */
    private static final Map<String, String[]> PENDING = new ConcurrentHashMap<>();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phone, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        final String verificationId = UUID.randomUUID().toString();
        PENDING.put(verificationId, new String[] {phone, code});
        Log.i("SMS", phone + ": " + code);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /** Returns the phone when the credential's code is the one made for its id, else null. */
    static String phoneFor(PhoneAuthCredential credential) {
        if (credential == null || credential.getVerificationId() == null) {
            return null;
        }
        String[] pending = PENDING.get(credential.getVerificationId());
        if (pending == null || !pending[1].equals(credential.getSmsCode())) {
            return null;
        }
        return pending[0];
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
