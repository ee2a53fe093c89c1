/*
 * Runs a phone-number sign-in screen. The user picks a city from a server list, enters a name and
 * a masked phone number, requests a confirmation code and then submits it. Phone prefixes fetched
 * at startup choose the route: a number whose three-digit code after +7 is in that list is
 * verified by the backend's own login and confirm endpoints. Any other number goes through
 * Firebase phone auth, and the Firebase ID token is then exchanged at the v1 login endpoint. Both
 * routes store the access token, payment status and phone in "shPref"; status 201 opens
 * AcceptanceActivity, and 202 registers the push token before MainActivity opens. Fields such as
 * currentUserPhone, city_id, mVerificationId and inPrefixList carry state from the click handlers
 * to the asynchronous callbacks, so a city must be chosen and a code requested before sign-in can
 * succeed.
 */
package com.app.ersultan.assistantapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.ersultan.assistantapp.MainActivity;
import com.app.ersultan.assistantapp.R;
import com.app.ersultan.assistantapp.adapter.CityAdapter;
import com.app.ersultan.assistantapp.model.CityModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.transitionseverywhere.TransitionManager;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationActivity extends AppCompatActivity{

    /**
     * Log tag used by every error handler below.
     */
    public static final String TAG = AuthorizationActivity.class.getSimpleName();
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCity)
    EditText etCity;
    @BindView(R.id.btnSendCode)
    Button btnSendCode;
    @BindView(R.id.etConfirmCode)
    EditText etConfirmCode;
    @BindView(R.id.btnSignIn)
    Button btnSignIn;
    /**
     * Set to true only by the city dialog's item click; btnSendCode refuses to continue while it
     * is false.
     */
    private boolean citySelected = false;
    /**
     * Empty means no Firebase code has been sent for the current attempt. btnSendCode resets it,
     * onCodeSent fills it, and btnSignIn uses emptiness to pick its path.
     */
    private String mVerificationId = "";
    private PhoneAuthProvider.ForceResendingToken mResendToken = null;
    /**
     * Full number in "+7XXXXXXXXXX" form, written only when the mask is completely filled, so it
     * keeps the last complete number typed.
     */
    private String currentUserPhone = "";
    private ViewGroup transitionContainer = null;
    /**
     * Raw statusCode string from the latest login response, compared against "201" and "202".
     */
    private String currentStatusCode = "";
    /**
     * Firebase ID token, fetched after a successful credential sign-in and sent to the v1 login
     * endpoint.
     */
    private String jwt = "";
    /**
     * Id of the chosen city, sent with both the confirm and login requests; it stays empty until a
     * city is picked.
     */
    private String city_id="";
    /**
     * Prefixes filled asynchronously by getPrefix. If that request fails the list stays empty, and
     * every number then takes the Firebase route.
     */
    private List<String> prefixList = new ArrayList<>();
    /**
     * Decided in btnSendCode for the current number and read again in btnSignIn, so both steps
     * follow the same route.
     */
    private boolean inPrefixList = false;
    /**
     * Non-cancelable spinner shown while the login requests run; each response handler dismisses
     * it.
     */
    private AlertDialog customProgressDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any AndroidNetworking request, including the getPrefix call at the end
        // of onCreate.
        AndroidNetworking.initialize(getApplicationContext());

        setContentView(R.layout.activity_authorization);

        // Binding must come before any use of the annotated views below, otherwise those fields
        // are still null.
        ButterKnife.bind(this);
        customProgressDialog = new SpotsDialog(this, R.style.CustomProgressDialog);
        customProgressDialog.setCancelable(false);

        // Root for the animated visibility swaps in btnSendCode and onBackPressed.
        transitionContainer = findViewById(R.id.transition_container);

        //Перехватывает фокус при нажатии в widget "Город"
        etCity.setFocusable(false);

        //Маска для вводимого номера телефона
        MaskedTextChangedListener listener = new MaskedTextChangedListener(
                "+7 ([000]) [000] [00] [00]",
                true,
                etPhone,
                null,
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean maskFilled, @NonNull final String extractedValue) {
                        // maskFilled is true only when every digit slot is filled, and
                        // extractedValue holds just the bracketed digits. For example, "+7 (701)
                        // 234 56 78" gives "7012345678", so currentUserPhone becomes
                        // "+77012345678".
                        if(maskFilled){
                            currentUserPhone = "+7"+extractedValue;
                        }
                    }
                });

        // The same listener both formats typed text and reacts to focus changes, so it is
        // registered for both.
        etPhone.addTextChangedListener(listener);
        etPhone.setOnFocusChangeListener(listener);

        // Started early and asynchronously so the prefix list is usually loaded before the user
        // presses the send-code button.
        getPrefix();

    }

    /**
     * Callbacks handed to verifyPhoneNumber in getCode. They either sign in directly with an
     * instant credential or save the verification id for a manually entered code.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {

            //This callback will be invoked in two situations:
            // 1 - Instant verification. In some cases the phone number can be instantly
            //     verified without needing to send or enter a verification code.
            // 2 - Auto-retrieval. On some devices Google Play services can automatically
            //     detect the incoming verification SMS and perform verification without
            //     user action.
            signInWithPhoneAuthCredential(credential);
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // Only invalid-number and quota errors get a response. Both show a toast and call
            // onBackPressed, which hides the code stage because it is visible at this point.
            if (e instanceof FirebaseAuthInvalidCredentialsException) {
                Toast.makeText(AuthorizationActivity.this, getString(R.string.incorrect_request),Toast.LENGTH_SHORT).show();
                onBackPressed();
            } else if (e instanceof FirebaseTooManyRequestsException) {
                Toast.makeText(AuthorizationActivity.this, getString(R.string.time_finished),Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        }

        @Override
        public void onCodeSent(String verificationId,
                               PhoneAuthProvider.ForceResendingToken token) {
            // The SMS verification code has been sent to the provided phone number, we
            // now need to ask the user to enter the code and then construct a credential
            // by combining the code with a verification ID.


            // Save verification ID and resending token so we can use them later
            mVerificationId = verificationId;
            // Stored alongside the verification id when the SMS is sent.
            mResendToken = token;

        }
    };

    @OnClick(R.id.btnSendCode)
    public void btnSendCode(){
        // City, then name, then phone are checked in that order, and the first one that fails
        // shows its own toast.
        if(citySelected){
            if(!TextUtils.isEmpty(etName.getText().toString())){
                // 18 characters means the phone mask is completely filled
                if(etPhone.getText().toString().length() == 18){


                    // Converts 30dp and 10dp to pixels for the phone field's margins; at a density
                    // of 2.0 this gives x = 60 and y = 20.
                    Resources r = getResources();
                    int x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, r.getDisplayMetrics());
                    int y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics());
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) etPhone.getLayoutParams();
                    layoutParams.setMargins(x, 0, x, y);
                    etPhone.setLayoutParams(layoutParams);

                    // Locks name and phone so the code is checked against the values just
                    // submitted; onBackPressed unlocks them.
                    etName.setFocusable(false);
                    etPhone.setFocusable(false);


                    // Animates the switch from the send-code stage to the confirm-code stage.
                    TransitionManager.beginDelayedTransition(transitionContainer);
                    etConfirmCode.setVisibility(View.VISIBLE);
                    btnSendCode.setVisibility(View.GONE);
                    btnSignIn.setVisibility(View.VISIBLE);

                    // Takes the three digits after "+7". For "+77012345678" this gives "701",
                    // which is then matched against prefixList.
                    String phonePrefix = currentUserPhone.substring(2,5);
                    // Both flags are reset so a previous attempt's route or verification id cannot
                    // leak into this one.
                    inPrefixList = false;
                    mVerificationId = "";
                    for(String prefix : prefixList){
                        if(prefix.equals( phonePrefix ) ){
                            inPrefixList = true;
                            break;
                        }
                    }


                    // A listed prefix goes to the backend code endpoint; any other number goes to
                    // Firebase verification.
                    if(inPrefixList){
                        getCodeInNewApi();
                    }else {
                        getCode();
                    }

                }else {
                    Toast.makeText(this, getString(R.string.fill_phone),Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(this, getString(R.string.fill_name),Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(this, getString(R.string.selectCity),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts name and phone to the v2 login endpoint so the backend sends the code. The response is
     * only logged, and mVerificationId stays empty on this route.
     */
    private void getCodeInNewApi() {
        Map<String, String> params = new HashMap<>();
        params.put("name", etName.getText().toString());
        params.put("phone", currentUserPhone );

        AndroidNetworking.post("https://assistant.example/api/v2/login")
                .addBodyParameter(params)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.i("RESSS",response.toString());
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.i(TAG,String.valueOf(anError.getErrorBody()));
                        Log.i(TAG,anError.getErrorDetail().toString());
                        Log.i(TAG, String.valueOf(anError.getErrorCode()));
                        Log.i(TAG,String.valueOf(anError.getResponse()));
                    }

                });
    }

    /**
     * Submits the entered code along whichever route btnSendCode chose.
     */
    @OnClick(R.id.btnSignIn)
    public void btnSignIn(){
        if(!TextUtils.isEmpty(etConfirmCode.getText().toString())){
            // A Firebase credential is built only once onCodeSent has supplied a verification id.
            if(!mVerificationId.isEmpty()){
                PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, etConfirmCode.getText().toString());
                signInWithPhoneAuthCredential(credential);
            }



            // On the backend route the code goes to the confirm endpoint. On the Firebase route
            // with no verification id yet, the code cannot be checked, so the user is told there
            // is no connection and sent back to the first stage.
            if(inPrefixList){
                checkCodeInPrefix(etConfirmCode.getText().toString());
            }else if(mVerificationId.isEmpty()){
                Toast.makeText(this, getString(R.string.no_internet_connection),Toast.LENGTH_LONG).show();
                onBackPressed();
            }



        }else {
            Toast.makeText(this, getString(R.string.fill_confirm_code),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Posts phone, code and city_id to the confirm endpoint and shows the spinner until a response
     * or error arrives.
     */
    private void checkCodeInPrefix(String code) {
        customProgressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("phone", currentUserPhone );
        params.put("code", code );
        params.put("city_id", city_id );

        AndroidNetworking.post("https://assistant.example/api/v2/login/confirm")
                .addBodyParameter(params)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.i("RESSS11",response.optString("statusCode"));
                            // 201 stores the session and opens the agreement screen. 202 stores
                            // the session and then registers push. 402 means a wrong code. Any
                            // other code only dismisses the spinner.
                            if( response.getString("statusCode").equals("201") ){
                                SharedPreferences sharedPreferences = getSharedPreferences("shPref", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("userAccessToken", response.getJSONObject("result").getString("accessToken"));
                                editor.putString("paymentStatus", response.getJSONObject("result").getString("status"));
                                editor.putString("userPhone", response.getJSONObject("result").getString("phone"));
                                // commit writes synchronously, so the values are already present
                                // when the next activity reads them.
                                editor.commit();

                                // Clearing the task means the user cannot go back to this screen
                                // after signing in.
                                startActivity(new Intent(AuthorizationActivity.this, AcceptanceActivity.class)
                                        .addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK )
                                        .putExtra("agreementPage", response.getJSONObject("result").getString("agreement") )
                                );

                            } else if( response.getString("statusCode").equals("202") ){
                                // Recorded here, as sendLoginRequest does, before the session is
                                // stored.
                                currentStatusCode = response.getString("statusCode");
                                SharedPreferences sharedPreferences = getSharedPreferences("shPref", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("userAccessToken", response.getJSONObject("result").getString("accessToken"));
                                editor.putString("paymentStatus", response.getJSONObject("result").getString("status"));
                                editor.putString("userPhone", response.getJSONObject("result").getString("phone"));
                                // Must complete before addFCMToken, which reads userAccessToken
                                // from these preferences for its header.
                                editor.commit();

                                // Push registration opens MainActivity itself once it gets a 2xx
                                // reply.
                                addFCMToken();
                            } else if(response.getString("statusCode").equals("402") ){
                                Toast.makeText(AuthorizationActivity.this, getString(R.string.incorrect_sms_code),Toast.LENGTH_SHORT).show();
                            }

                            // Runs for every status code, including 202, while the push request
                            // continues on its own.
                            customProgressDialog.dismiss();


                        } catch (JSONException e) {
                            // A missing field in the response lands here, and the spinner is still
                            // dismissed.
                            e.printStackTrace();
                            customProgressDialog.dismiss();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.i(TAG,String.valueOf(anError.getErrorBody()));
                        Log.i(TAG,anError.getErrorDetail().toString());
                        Log.i(TAG, String.valueOf(anError.getErrorCode()));
                        Log.i(TAG,String.valueOf(anError.getResponse()));

                        customProgressDialog.dismiss();
                        // Any network or HTTP error is reported to the user as a wrong code.
                        Toast.makeText(AuthorizationActivity.this, getString(R.string.incorrect_sms_code),Toast.LENGTH_SHORT).show();
                        Log.i(TAG,"HERE2");
                    }

                });
    }

    /**
     * Signs in to Firebase with the credential. On success it fetches an ID token and passes it to
     * sendLoginRequest; on failure it shows a wrong-code toast.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.i(TAG,"Task is successfully");


                            // Passing true forces a fresh token rather than a cached one.
                            FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                                public void onComplete(@NonNull Task<GetTokenResult> taskJWT ) {
                                    if (taskJWT.isSuccessful()) {
                                        jwt = taskJWT.getResult().getToken();
                                        sendLoginRequest();
                                        // The spinner is shown after the request is queued; the
                                        // response handlers in sendLoginRequest dismiss it.
                                        customProgressDialog.show();
                                    }
                                }
                            });

                        } else {
                            // Both branches show the same wrong-code toast and differ only in
                            // their log line.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                Toast.makeText(AuthorizationActivity.this, getString(R.string.incorrect_sms_code),Toast.LENGTH_SHORT).show();
                                Log.i(TAG,"HERE3");
                            }else {
                                Toast.makeText(AuthorizationActivity.this, getString(R.string.incorrect_sms_code),Toast.LENGTH_SHORT).show();
                                Log.i(TAG,"HERE4");
                            }
                        }
                    }
                });
    }

    /**
     * Exchanges the Firebase ID token, name and city at the v1 login endpoint for the app's own
     * session.
     */
    private void sendLoginRequest() {
        Map<String, String> params = new HashMap<>();
        params.put("name", etName.getText().toString());
        params.put("jwt", jwt);
        params.put("city_id", city_id);
        Log.d( "asfsfaafs","fsaaffas" + city_id );
        AndroidNetworking.post("https://assistant.example/api/v1/login")
                .addBodyParameter(params)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // The session is stored before the status is checked, so a 201 reply
                            // and a 202 reply both persist it.
                            currentStatusCode = response.getString("statusCode");
                            SharedPreferences sharedPreferences = getSharedPreferences("shPref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("userAccessToken", response.getJSONObject("result").getString("accessToken"));
                            editor.putString("paymentStatus", response.getJSONObject("result").getString("status"));
                            editor.putString("userPhone", response.getJSONObject("result").getString("phone"));
                            editor.commit();

                            // 201 opens the agreement screen with the "agreement" value from the
                            // result.
                            if(currentStatusCode.equals("201")){
                                Toast.makeText(AuthorizationActivity.this, getString(R.string.successfully),Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(AuthorizationActivity.this, AcceptanceActivity.class)
                                        .addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK )
                                        .putExtra("agreementPage", response.getJSONObject("result").getString("agreement") )
                                );
                                customProgressDialog.dismiss();
                            }else if(currentStatusCode.equals("202")){
                                addFCMToken();
                            }


                        } catch (JSONException e) {
                            // Parsing fails if "result" or any of its fields is missing, and the
                            // spinner is then dismissed.
                            e.printStackTrace();
                            customProgressDialog.dismiss();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.i(TAG,String.valueOf(anError.getErrorBody()));
                        Log.i(TAG,anError.getErrorDetail().toString());
                        Log.i(TAG, String.valueOf(anError.getErrorCode()));
                        Log.i(TAG,String.valueOf(anError.getResponse()));
                        customProgressDialog.dismiss();
                    }
                });
    }

    /**
     * Loads the phone prefixes that select the backend code route.
     */
    private void getPrefix() {
        AndroidNetworking.get("https://assistant.example/api/v2/login/phonePrefixes")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.i("RESSS444",response.toString());
                            JSONArray resultArray = response.getJSONArray("result");
                            // Cleared before filling so that a repeated call does not leave
                            // duplicate entries.
                            prefixList.clear();
                            for(int i = 0; i < resultArray.length(); i++ ){
                                prefixList.add( resultArray.getString(i) );
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.i(TAG,String.valueOf(anError.getErrorBody()));
                        Log.i(TAG,anError.getErrorDetail().toString());
                        Log.i(TAG, String.valueOf(anError.getErrorCode()));
                        Log.i(TAG, String.valueOf(anError.getResponse()));
                    }
                });
    }

    /**
     * Registers this device's push token with the backend, authenticated by the stored access
     * token. It must therefore run after the session has been committed to "shPref".
     */
    private void addFCMToken() {
        Map<String, String> params = new HashMap<>();
        params.put("fcm_token", FirebaseInstanceId.getInstance().getToken());
        params.put("device_type", "2" );


        SharedPreferences sharedPreferences = getSharedPreferences("shPref", Context.MODE_PRIVATE );

        AndroidNetworking.post("https://assistant.example/api/v1/push/add")
                .addBodyParameter(params)
                .addHeaders("accessToken", sharedPreferences.getString("userAccessToken", null))
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // The string status is parsed to an int, so any value from 200 to 299
                            // counts as success.
                            int stCode = Integer.parseInt(response.getString("statusCode"));
                            if(stCode >= 200 && stCode < 300){


                                SharedPreferences sharedPreferences = getSharedPreferences("shPref", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                // Marks the user as logged in, set only after push registration
                                // succeeds.
                                editor.putBoolean("logged", true);
                                editor.commit();

                                Toast.makeText(AuthorizationActivity.this, getString(R.string.successfully),Toast.LENGTH_SHORT).show();
                                // Clearing the task leaves MainActivity as the only screen.
                                startActivity(new Intent(AuthorizationActivity.this, MainActivity.class)
                                        .addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK )
                                );
                                customProgressDialog.dismiss();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            customProgressDialog.dismiss();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // On failure the spinner is dismissed and the user stays on this screen.
                        customProgressDialog.dismiss();
                    }
                });
    }

    /**
     * Starts Firebase verification for currentUserPhone with a 60-second timeout. Passing this
     * activity ties the callbacks to its lifecycle.
     */
    private void getCode() {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                currentUserPhone,
                60,
                TimeUnit.SECONDS,
                this,
                mCallbacks);
    }

    /**
     * During the code stage, returns to the first stage; otherwise closes the screen.
     */
    @Override
    public void onBackPressed() {
        if(etConfirmCode.getVisibility() == View.VISIBLE){
            TransitionManager.beginDelayedTransition(transitionContainer);
            etConfirmCode.setText("");
            etConfirmCode.setVisibility(View.GONE);
            btnSendCode.setVisibility(View.VISIBLE);
            btnSignIn.setVisibility(View.GONE);

            // setFocusable(false) in btnSendCode also cleared touch-mode focusability, so both
            // flags are restored here.
            etPhone.setFocusableInTouchMode(true);
            etName.setFocusableInTouchMode(true);
            etName.setFocusable(true);
            etPhone.setFocusable(true);
        }else {
            finish();
        }
    }

    /**
     * Fetches the city list on every tap and shows it in a picker dialog. Selecting a city sets
     * the text, city_id and citySelected.
     */
    @OnClick(R.id.etCity)
    public void etCityClick()
    {
        AndroidNetworking.get("https://assistant.example/api/v1/cities")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            List<CityModel> cityList = new ArrayList<>();

                            JSONArray data = response.getJSONArray("result");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject cityItem = data.getJSONObject(i);

                                CityModel cityItemModel = new CityModel();
                                // Both "id" and "title" are required; if either is missing, a
                                // JSONException skips showing the dialog.
                                cityItemModel.setCity_id(cityItem.getString("id"));
                                cityItemModel.setCity_title(cityItem.getString("title"));
                                cityList.add(cityItemModel);

                            }


                            final CityAdapter adapter;

                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(AuthorizationActivity.this);
                            LayoutInflater inflater = getLayoutInflater();
                            final View convertView = inflater.inflate(R.layout.pick_city_dialog, null);
                            alertDialog.setView(convertView);
                            alertDialog.setTitle("Выберите город");
                            ListView lv = convertView.findViewById(R.id.listView1);
                            adapter = new CityAdapter(AuthorizationActivity.this, R.layout.item_city, cityList);
                            lv.setAdapter(adapter);
                            // show returns the dialog, which the item click needs in order to
                            // close it.
                            final AlertDialog ad = alertDialog.show();
                            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                                    ad.dismiss();
                                    etCity.setText(cityList.get(position).getCity_title());
                                    // Stored for the confirm and login requests that follow.
                                    city_id = cityList.get(position).getCity_id();

                                    citySelected = true;
                                }
                            });


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.i(TAG,String.valueOf(anError.getErrorBody()));
                        Log.i(TAG,anError.getErrorDetail().toString());
                        Log.i(TAG, String.valueOf(anError.getErrorCode()));
                        Log.i(TAG,String.valueOf(anError.getResponse()));
                        // The failure toast shows the app name string.
                        Toast.makeText(AuthorizationActivity.this, getString(R.string.app_name),Toast.LENGTH_SHORT).show();
                        Log.i(TAG,"HERE2");
                    }
                });
    }





}
