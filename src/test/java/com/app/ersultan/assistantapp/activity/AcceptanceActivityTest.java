package com.app.ersultan.assistantapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.app.ersultan.assistantapp.AppTest;
import com.app.ersultan.assistantapp.MainActivity;
import com.app.ersultan.assistantapp.helper.Const;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AcceptanceActivityTest extends AppTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("shPref", Context.MODE_PRIVATE);
    }

    /** A signed-in user who has not accepted yet, on the agreement as authorization opens it. */
    private static AcceptanceActivity agreement(String phone) throws Exception {
        signIn(phone);
        prefs().edit().remove("logged").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcceptanceActivity.class)
                .putExtra(Const.agreementPage, "<p>Правила</p>");
        return Robolectric.buildActivity(AcceptanceActivity.class, intent).setup().get();
    }

    @Test
    public void agreeRegistersPushTokenAndOpensMain() throws Exception {
        AcceptanceActivity activity = agreement("+7702000301");
        assertEquals("<p>Правила</p>", shadowOf(activity.webView).getLastLoadDataWithBaseURL().data);
        assertEquals("Пользовательское соглашение", activity.toolbar.getTitle());
        activity.btnAgree.performClick();
        waitFor(() -> prefs().getBoolean("logged", false));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void declineFinishesAndStaysLoggedOut() throws Exception {
        AcceptanceActivity activity = agreement("+7702000302");
        activity.btnNotAgree.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(prefs().getBoolean("logged", false));
    }
}
