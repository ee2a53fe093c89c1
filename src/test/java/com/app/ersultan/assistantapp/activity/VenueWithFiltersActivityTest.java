package com.app.ersultan.assistantapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ersultan.assistantapp.AppTest;
import com.app.ersultan.assistantapp.R;
import com.app.ersultan.assistantapp.helper.Const;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class VenueWithFiltersActivityTest extends AppTest {

    /** Opens category 1 as the main screen and the drawer do. */
    private static VenueWithFiltersActivity open() {
        return Robolectric.buildActivity(VenueWithFiltersActivity.class, new Intent()
                .putExtra(Const.venuesCategoryId, "1").putExtra(Const.venuesCategoryName, "Рестораны")).setup().get();
    }

    /** Names listed once loaded, "-" when tvNotFound shows. */
    private static String names(VenueWithFiltersActivity a) {
        waitFor(() -> a.pbLoadingVenues.getVisibility() == View.GONE);
        idle();
        String s = a.tvNotFound.getVisibility() == View.VISIBLE ? "-" : "";
        for (int i = 0; i < a.recyclerView.getChildCount(); i++)
            s += ((TextView) a.recyclerView.getChildAt(i).findViewById(R.id.text_venue_name)).getText() + ";";
        return s;
    }

    private static String filter(int district, int... others) {
        VenueWithFiltersActivity a = open();
        names(a);
        a.llDistrict.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(district);
        idle();
        for (int o : others) ((CheckBox) a.llFiltersOther.getChildAt(o)).setChecked(true);
        a.btnShowFilterResults.performClick();
        return a.tvDistrict.getText() + ":" + names(a) + a.llFiltersOther.getChildCount();
    }

    @Test
    public void listsVenuesOpensTappedOneAndSearches() {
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
    public void filtersNarrowList() {
        assertEquals("Алмалинский:Ресторан Дастархан;Ресторан Алаша;3", filter(1));
        assertEquals("Бостандыкский:-3", filter(2, 0));
        // a venue must have every ticked "other" filter
        assertEquals("Все:Гриль Тау;Ресторан Алаша;3", filter(0, 1, 2));
    }
}
