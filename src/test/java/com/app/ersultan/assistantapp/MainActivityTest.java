package com.app.ersultan.assistantapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.app.ersultan.assistantapp.activity.DetailedItemActivity;
import com.app.ersultan.assistantapp.activity.DetailedNotification;
import com.app.ersultan.assistantapp.activity.VenueWithFiltersActivity;
import com.app.ersultan.assistantapp.helper.Const;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    private static MainActivity main() throws Exception {
        signIn("+7702000310");
        MainActivity main = startApp();
        waitFor(() -> main.mainContent.getVisibility() == View.VISIBLE);
        idle();
        return main;
    }

    /** Checks the activity main started last and one of its extras. */
    private static Intent started(MainActivity main, Class<?> cls, String key, String value) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
        return intent;
    }

    private static int icon(View groupRow) {
        return shadowOf(((ImageView) groupRow.findViewById(R.id.image_view)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mainPageShowsBannersAndMenu() throws Exception {
        MainActivity main = main();
        assertEquals("Ассистент", main.getSupportActionBar().getTitle());
        assertEquals(View.GONE, main.progressBar.getVisibility());
        assertEquals(View.GONE, main.sliderLayout.getVisibility());
        assertEquals(2, main.vpSlider.getAdapter().getCount());
        main.vpSlider.getChildAt(1).performClick();
        started(main, DetailedItemActivity.class, Const.venueId, "2");
        assertEquals(3, main.main_recycler_view.getAdapter().getItemCount());
        main.main_recycler_view.getChildAt(1).performClick();
        assertEquals("Кафе", started(main, VenueWithFiltersActivity.class, Const.venuesCategoryId, "2")
                .getStringExtra(Const.venuesCategoryName));
    }

    @Test
    public void drawerOpensCategoriesAndNotifications() throws Exception {
        MainActivity main = main();
        ExpandableListView list = main.findViewById(R.id.expandable_list_view_drawer);
        waitFor(() -> list.getExpandableListAdapter().getChildrenCount(0) == 3
                && list.getExpandableListAdapter().getChildrenCount(1) == 2);
        idle();
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(R.drawable.ic_expand_more_to_expand_less, icon(list.getChildAt(0)));
        idle();
        assertEquals(R.drawable.ic_expand_more_to_expand_less, icon(list.getChildAt(0)));
        assertEquals(R.drawable.ic_expand_more, icon(list.getChildAt(4)));
        list.performItemClick(null, 2, 0);
        assertEquals("Кафе", started(main, VenueWithFiltersActivity.class, Const.venuesCategoryId, "2")
                .getStringExtra(Const.venuesCategoryName));
        list.performItemClick(list.getChildAt(4), 4, 0);
        idle();
        list.performItemClick(null, 6, 0);
        started(main, DetailedNotification.class, Const.notificationId, "2");
    }

    @Test
    public void searchShowsVenuesOrNotFoundAndEmptyQueryShowsMain() throws Exception {
        MainActivity main = main();
        EditText query = (EditText) main.searchView.getChildAt(0);
        query.setText("кофе");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, main.pbLoadingVenues.getVisibility());
        assertEquals(View.GONE, main.mainContent.getVisibility());
        waitFor(() -> main.recyclerViewSearch.getVisibility() == View.VISIBLE);
        assertEquals(2, main.recyclerViewSearch.getAdapter().getItemCount());
        assertEquals(View.GONE, main.tvNotFound.getVisibility());
        idle();
        main.recyclerViewSearch.getChildAt(1).performClick();
        started(main, DetailedItemActivity.class, Const.venueId, "4");

        query.setText("суши");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> main.tvNotFound.getVisibility() == View.VISIBLE);
        assertEquals(0, main.recyclerViewSearch.getAdapter().getItemCount());
        query.setText("");
        assertEquals(View.VISIBLE, main.mainContent.getVisibility());
        assertEquals(View.GONE, main.recyclerViewSearch.getVisibility());
    }
}
