/*
 * getIdToken at once builds a token with alg none, only a phone_number claim and 32 random
 * signature bytes, whereas Firebase ID tokens are RS256-signed and carry more claims.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

/** Stand-in for Firebase Auth (not served): a signed-in phone user with an unsigned JWT-shaped ID token. */
public class FirebaseUser {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final String phoneNumber;

    public FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        try {
            String header = new JSONObject().put("alg", "none").toString();
            String payload = new JSONObject().put("phone_number", phoneNumber).toString();
            byte[] signature = new byte[32];
            RANDOM.nextBytes(signature);
            String token = encode(header.getBytes(StandardCharsets.UTF_8)) + "."
                    + encode(payload.getBytes(StandardCharsets.UTF_8)) + "."
                    + encode(signature);
            return Tasks.forResult(new GetTokenResult(token));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    private static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
