/*
 * Robolectric tests of the logged-out path. The first screen routes by login state, and the
 * authorization form checks city, name and phone before it asks for a code. A correct code then
 * leads to the agreement screen for a new user or the main screen for a known one. Most tests
 * build on sendCode, which starts the app and fills the form. Results are read through toasts,
 * shared preferences, Robolectric's log and dialog shadows, and the codes smsCode returns.
 */
package com.app.ersultan.assistantapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.app.ersultan.assistantapp.AppTest;
import com.app.ersultan.assistantapp.MainActivity;
import com.app.ersultan.assistantapp.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class AuthorizationActivityTest extends AppTest {

    /**
     * Resolves a string resource of the app under test, so assertions compare against the very
     * text the activity uses.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void toast(int id) {
        // Waits on the latest toast instead of asserting at once, so it serves both toasts shown
        // on the click and toasts shown after asynchronous work.
        waitFor(() -> text(id).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the app logged out, lets the phone prefixes load, picks the first city, fills name and phone, sends. */
    private static AuthorizationActivity sendCode(String phone) {
        // sendCode can run twice in one test, so waiting for any RESSS444 entry would pass on the
        // first run's entry; comparing with the count taken here waits for this run's load.
        int prefixLoads = ShadowLog.getLogsForTag("RESSS444").size();
        AuthorizationActivity activity = startApp();
        waitFor(() -> ShadowLog.getLogsForTag("RESSS444").size() > prefixLoads);
        // The dialog showing before the click is kept, so the wait below detects the newly opened
        // city dialog rather than one left from an earlier step.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity.etCity.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        ListView cities = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listView1);
        cities.performItemClick(null, 0, 0);
        activity.etName.setText("Айгуль");
        activity.etPhone.setText(phone);
        activity.btnSendCode.performClick();
        idle();
        return activity;
    }

    @Test
    public void splashOpensAuthorizationWhenLoggedOut() {
        assertTrue(startApp() instanceof AuthorizationActivity);
    }

    @Test
    public void splashOpensMainWhenLoggedAndStoresPaymentStatus() throws Exception {
        // The phone is registered before the app starts, and the stale value shows that the start
        // screen overwrites paymentStatus with the status it fetches rather than keeping the
        // stored one.
        signIn("+77020000001");
        prefs().edit().putString("paymentStatus", "stale").commit();
        assertTrue(startApp() instanceof MainActivity);
        waitFor(() -> "unpaid".equals(prefs().getString("paymentStatus", null)));
    }

    @Test
    public void cityChoiceFillsCityField() {
        AuthorizationActivity activity = sendCode("+77011111111");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Алматы", activity.etCity.getText().toString());
    }

    @Test
    public void sendCodeChecksCityNameAndPhone() {
        // The checks run in order: no city chosen, then a phone that is too short, then an empty
        // name, then a valid form that reveals the code field, and finally sign-in with that field
        // left empty.
        AuthorizationActivity activity = startApp();
        activity.btnSendCode.performClick();
        toast(R.string.selectCity);

        // '+7701' is too short, so the fill_phone toast shows and the code field stays gone.
        activity = sendCode("+7701");
        toast(R.string.fill_phone);
        assertEquals(View.GONE, activity.etConfirmCode.getVisibility());

        activity.etName.setText("");
        idle();
        activity.btnSendCode.performClick();
        toast(R.string.fill_name);

        activity.etPhone.setText("+77011234567");
        activity.etName.setText("Айгуль");
        idle();
        activity.btnSendCode.performClick();
        assertEquals(View.VISIBLE, activity.etConfirmCode.getVisibility());
        idle();
        activity.btnSignIn.performClick();
        toast(R.string.fill_confirm_code);
    }

    @Test
    public void prefixPhoneSignsInAsNewUserThenAsKnownUser() {
        AuthorizationActivity activity = sendCode("+77011234567");
        assertEquals("+7 (701) 123 45 67", activity.etPhone.getText().toString());
        waitFor(() -> smsCode("+77011234567") != null);
        assertEquals(4, smsCode("+77011234567").length());

        activity.etConfirmCode.setText(smsCode("+77011234567"));
        activity.btnSignIn.performClick();
        // Sign-in completes asynchronously, so the test waits until a start is queued;
        // peekNextStartedActivity leaves the intent in place for next to consume.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        AcceptanceActivity acceptance = next(activity);
        assertTrue(shadowOf(acceptance.webView).getLastLoadDataWithBaseURL().data.contains("Пользовательское соглашение"));
        assertFalse(prefs().getBoolean("logged", false));

        AuthorizationActivity again = sendCode("+77011234567");
        again.etConfirmCode.setText(smsCode("+77011234567"));
        again.btnSignIn.performClick();
        waitFor(() -> prefs().getBoolean("logged", false));
        assertTrue(next(again) instanceof MainActivity);
        assertEquals("+77011234567", prefs().getString("userPhone", null));
    }

    @Test
    public void wrongCodeShowsIncorrectSmsCode() {
        AuthorizationActivity activity = sendCode("+77051234567");
        waitFor(() -> smsCode("+77051234567") != null);
        // Picks a code that surely differs from the sent one: 1111 when the sent code happens to
        // be 0000, otherwise 0000.
        activity.etConfirmCode.setText("0000".equals(smsCode("+77051234567")) ? "1111" : "0000");
        activity.btnSignIn.performClick();
        toast(R.string.incorrect_sms_code);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherPhoneSignsInThroughFirebase() {
        AuthorizationActivity activity = sendCode("+77011234560");
        activity.onBackPressed();
        activity.etPhone.setText("+77771234567");
        idle();
        activity.btnSendCode.performClick();
        idle();
        assertEquals(6, smsCode("+77771234567").length());

        activity.etConfirmCode.setText(smsCode("+77771234567"));
        activity.btnSignIn.performClick();
        // Right after the click the code field is still shown; the move to the next screen happens
        // later, hence the wait.
        assertEquals(View.VISIBLE, activity.etConfirmCode.getVisibility());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(next(activity) instanceof AcceptanceActivity);
        assertEquals("+77771234567", prefs().getString("userPhone", null));
    }

    @Test
    public void startWithoutConnectionOpensAuthorization() throws Exception {
        // Going offline before startApp makes the first screen's request fail; the test only
        // requires that both the start screen and the authorization screen log under their tags.
        offline();
        startApp();
        waitFor(() -> !ShadowLog.getLogsForTag(StartWorkActivity.TAG).isEmpty()
                && !ShadowLog.getLogsForTag(AuthorizationActivity.TAG).isEmpty());
    }

    @Test
    public void prefixPhoneWithoutConnectionStaysOnCodeScreen() throws Exception {
        AuthorizationActivity activity = sendCode("+77011234561");
        activity.onBackPressed();
        // Going offline after the form is back makes the new code request fail, so a typed code is
        // rejected with the incorrect-code toast.
        offline();
        activity.btnSendCode.performClick();
        waitFor(() -> !ShadowLog.getLogsForTag(AuthorizationActivity.TAG).isEmpty());
        activity.etConfirmCode.setText("1234");
        activity.btnSignIn.performClick();
        toast(R.string.incorrect_sms_code);
    }

    @Test
    public void firebaseSignInHidesProgressWhenRequestsFail() throws Exception {
        signIn("+77771234561");
        // signIn creates the user, and clearing the preferences logs the app out again, so
        // sendCode below starts on the authorization screen with a user the server already knows.
        prefs().edit().clear().commit();
        AuthorizationActivity activity = sendCode("+77771234561");
        activity.etConfirmCode.setText(smsCode("+77771234561"));
        offline();
        activity.btnSignIn.performClick();
        // The progress dialog must appear on the click and then close when the offline requests
        // fail.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());

        // For the second attempt the backend.url property points at the running server again, so
        // the login request can reach it.
        System.setProperty("backend.url", backend.url());
        activity.btnSignIn.performClick();
        waitFor(progress::isShowing);
        offline(); // the login is sent, the push registration after it fails
        waitFor(() -> !progress.isShowing());
        // The login answer alone does not mark the app logged in when the step after it fails.
        assertFalse(prefs().getBoolean("logged", false));
    }
}
