/*
 * Drives the agreement screen and the main screen's drawer, slider, category list and search
 * through the app's real activities against the backend the base class starts. Each test checks
 * which activity a tap starts and with which extras. main signs in, starts the app from its splash
 * and waits until the main content is visible. opened takes the next started intent and renders it
 * as the short class name followed by the requested extras, so each check compares one string.
 */
package com.app.ersultan.assistantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.app.ersultan.assistantapp.activity.AcceptanceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AgreementAndMainTest extends AppTest {

    /**
     * idle then drains what is already queued, so the lists have laid out their rows before the
     * test taps them.
     */
    private static MainActivity main() throws Exception {
        signIn("+7702000310");
        MainActivity main = startApp();
        waitFor(() -> main.mainContent.getVisibility() == View.VISIBLE);
        idle();
        return main;
    }

    /**
     * Consumes the intent, so two calls in a row check two different starts; extras are appended
     * in key order, and a missing one shows as "null".
     */
    private static String opened(Activity activity, String... keys) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String opened = intent.getComponent().getShortClassName();
        for (String key : keys) opened += " " + intent.getStringExtra(key);
        return opened;
    }

    @Test
    public void agreementDeclinedOrAgreed() throws Exception {
        signIn("+7702000301");
        Activity declined = Robolectric.setupActivity(AcceptanceActivity.class);
        SharedPreferences prefs = prefs();
        // Clearing logged first means the check below sees what declining did, not the flag signIn
        // set.
        prefs.edit().remove("logged").commit();
        declined.findViewById(R.id.btnNotAgree).performClick();
        // Declining must close the screen without marking the user as logged in.
        assertTrue(declined.isFinishing() && !prefs.getBoolean("logged", false));

        Activity agreed = Robolectric.setupActivity(AcceptanceActivity.class);
        agreed.findViewById(R.id.btnAgree).performClick();
        // Agreeing sets logged asynchronously, so the test waits for it before checking the
        // started activity.
        waitFor(() -> prefs.getBoolean("logged", false));
        assertEquals(".MainActivity", opened(agreed));
    }

    @Test
    public void drawerOpensCategoriesAndNotifications() throws Exception {
        MainActivity main = main();
        // The menu button starts the drawer sliding open (Robolectric never ends the slide).
        int[] state = {-1};
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        });
        ViewGroup bar = main.findViewById(R.id.toolbar);
        // The navigation button is found by type among the toolbar's children and clicked.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        // The drawer's opening is checked through the listener's last state instead of
        // isDrawerOpen.
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);
        ExpandableListView list = main.findViewById(R.id.expandable_list_view_drawer);
        // Waits for group 0 to hold more than two categories and group 1 exactly two
        // notifications, as the backend serves them.
        waitFor(() -> list.getExpandableListAdapter().getChildrenCount(0) > 2 && list.getExpandableListAdapter().getChildrenCount(1) == 2);
        idle();
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        ImageView icon = list.getChildAt(0).findViewById(R.id.image_view);
        // After the tap expands group 0, its indicator must be built from the expand-more-to-less
        // drawable.
        assertEquals(R.drawable.ic_expand_more_to_expand_less, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // With group 0 expanded, flat position 0 is its header, so position 3 is its third child;
        // it must open category 3 with its name as the second extra.
        list.performItemClick(null, 3, 0);
        assertEquals(".activity.VenueWithFiltersActivity 3 Бары", opened(main, "venuesCategoryId", "venuesCategoryName"));
        list.expandGroup(1);
        // With group 1 also expanded, flat position 6 must land on the notification with id 2.
        list.performItemClick(null, 6, 0);
        assertEquals(".activity.DetailedNotification 2", opened(main, "notificationId"));
    }

    @Test
    public void mainPageAndSearch() throws Exception {
        MainActivity main = main();
        // The second slider page must open venue 2.
        main.vpSlider.getChildAt(1).performClick();
        assertEquals(".activity.DetailedItemActivity 2", opened(main, "venueId"));
        // The second category tile must open category 2 along with its name.
        main.main_recycler_view.getChildAt(1).performClick();
        assertEquals(".activity.VenueWithFiltersActivity 2 Кафе", opened(main, "venuesCategoryId", "venuesCategoryName"));

        // The search view's first child is its text field; IME_ACTION_SEARCH submits the query as
        // the keyboard's search key would.
        EditText query = (EditText) main.searchView.getChildAt(0);
        query.setText("кофе");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> main.recyclerViewSearch.getVisibility() == View.VISIBLE);
        // The first query must find two venues; the second finds none, which shows the not-found
        // text.
        assertEquals(2, main.recyclerViewSearch.getAdapter().getItemCount());
        query.setText("суши");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> main.tvNotFound.getVisibility() == View.VISIBLE);
        query.setText("");
        // Clearing the query must bring the main content back at once, without waiting for the
        // looper.
        assertEquals(View.VISIBLE, main.mainContent.getVisibility());
    }
}
