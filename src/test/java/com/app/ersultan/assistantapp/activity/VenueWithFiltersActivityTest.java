/*
 * Tests the venue list of the first main-screen category: listing, opening a tapped venue, text
 * search, and the district and other filters. names reduces the shown list to one string. filter
 * opens the list fresh, picks a district item and ticks 'other' checkboxes by index. It returns
 * 'district:names' followed by the number of those checkboxes, so each case is one comparison.
 */
package com.app.ersultan.assistantapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ersultan.assistantapp.AppTest;
import com.app.ersultan.assistantapp.R;
import com.app.ersultan.assistantapp.helper.Const;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class VenueWithFiltersActivityTest extends AppTest {

    /** Taps Рестораны, the main screen's first category. */
    private static VenueWithFiltersActivity open() throws Exception {
        signIn("+77020000401");
        Activity main = startApp();
        RecyclerView menu = main.findViewById(R.id.main_recycler_view);
        // Waits for the category list to bind its rows before tapping the first one.
        waitFor(() -> menu.getChildCount() > 0);
        menu.getChildAt(0).performClick();
        return next(main);
    }

    /** Names listed once loaded, "-" when tvNotFound shows. */
    private static String names(VenueWithFiltersActivity a) {
        waitFor(() -> a.pbLoadingVenues.getVisibility() == View.GONE);
        idle();
        // '-' marks the not-found message, so an empty result reads '-' with no names.
        String s = a.tvNotFound.getVisibility() == View.VISIBLE ? "-" : "";
        // Only the rows the RecyclerView currently holds as children are read, not every adapter
        // item.
        for (int i = 0; i < a.recyclerView.getChildCount(); i++)
            s += ((TextView) a.recyclerView.getChildAt(i).findViewById(R.id.text_venue_name)).getText() + ";";
        return s;
    }

    private static String filter(int district, int... others) throws Exception {
        VenueWithFiltersActivity a = open();
        // The unfiltered list is allowed to load before any filter is touched.
        names(a);
        a.llDistrict.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(district);
        idle();
        // Indices count children of llFiltersOther, and each child so indexed must be a CheckBox.
        for (int o : others) ((CheckBox) a.llFiltersOther.getChildAt(o)).setChecked(true);
        a.btnShowFilterResults.performClick();
        return a.tvDistrict.getText() + ":" + names(a) + a.llFiltersOther.getChildCount();
    }

    @Test
    public void listsVenuesOpensTappedOneAndSearches() throws Exception {
        VenueWithFiltersActivity a = open();
        assertEquals("Рестораны", a.getSupportActionBar().getTitle());
        assertEquals("Ресторан Дастархан;Гриль Тау;Ресторан Алаша;Шелковый Путь;", names(a));
        a.recyclerView.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailedItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra(Const.venueId));
        EditText et = (EditText) a.searchView.getChildAt(0);
        et.setText("кофе");
        et.onEditorAction(3); // IME_ACTION_SEARCH
        assertEquals("Кофейня Зерно;Кофе Хаус;", names(a));
    }

    @Test
    public void filtersNarrowList() throws Exception {
        // District item 1 leaves two venues; district 2 with other filter 0 leaves none, read as
        // '-'. The trailing 3 is the number of 'other' checkboxes in every case.
        assertEquals("Алмалинский:Ресторан Дастархан;Ресторан Алаша;3", filter(1));
        assertEquals("Бостандыкский:-3", filter(2, 0));
        // a venue must have every ticked "other" filter
        assertEquals("Все:Гриль Тау;Ресторан Алаша;3", filter(0, 1, 2));
    }
}
