/*
 * Gives drawer screens a shared JSON fetch helper, get, and a drawer with two groups: categories
 * and notifications. Calling setToolbar wires the hamburger icon, attaches the list adapter and
 * starts one request per group. Each response replaces that group's array and refreshes the list.
 * Taps on category children open the venues screen, and taps on notification children open the
 * notification's detail screen. Subclasses must bind their views before calling setToolbar.
 */
package com.app.ersultan.assistantapp.activity;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.ersultan.assistantapp.R;
import com.app.ersultan.assistantapp.helper.Const;
import com.app.ersultan.assistantapp.widget.ExpandableItemIndicator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A screen with the navigation drawer: categories and notifications in an expandable list.
 */
public class BaseDrawerActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.expandable_list_view_drawer)
    ExpandableListView expandableListView;
    /**
     * Index 0 holds categories and index 1 notifications; both start empty so the adapter can
     * count rows before any response arrives.
     */
    private final JSONArray[] children = {new JSONArray(), new JSONArray()};

    protected interface OnResult {
        void on(Object result);
    }

    /**
     * Passes the response's "result" value to then, uncast, or null when the key is absent; when
     * the request fails, then is not called at all.
     */
    protected void get(String url, final OnResult then) {
        AndroidNetworking.get(url).setPriority(Priority.MEDIUM).build().getAsJSONObject(new JSONObjectRequestListener() {
            public void onResponse(JSONObject response) {
                then.on(response.opt("result"));
            }

            public void onError(ANError anError) {
            }
        });
    }

    @Override
    protected void setToolbar(String title) {
        super.setToolbar(title);
        toolbar.setNavigationIcon(new DrawerArrowDrawable(this));
        // This toolbar click listener replaces the back action set up by the superclass, so the
        // icon opens the drawer instead.
        toolbar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        expandableListView.setAdapter(adapter);
        expandableListView.setOnChildClickListener((parent, v, group, child, id) -> {
            JSONObject item = children[group].optJSONObject(child);
            if (group == 0) openCategory(item);
            else startActivity(new Intent(this, DetailedNotification.class).putExtra(Const.notificationId, item.optString("id")));
            return true;
        });
        for (int i = 0; i < 2; i++) {
            // A per-iteration copy is needed because the lambda can only capture effectively final
            // locals, and i changes.
            int group = i;
            get(i == 0 ? Const.GET_CATEGORIES : Const.URL_GET_ALL_NOTIFICATIONS, result -> {
                // Each response writes only its own group, so the two may arrive in either order;
                // a non-array result fails the cast.
                children[group] = (JSONArray) result;
                adapter.notifyDataSetChanged();
            });
        }
    }

    protected void openCategory(JSONObject category) {
        startActivity(new Intent(this, VenueWithFiltersActivity.class)
                .putExtra(Const.venuesCategoryId, category.optString("id"))
                .putExtra(Const.venuesCategoryName, category.optString("title")));
    }

    /** Opens a venue; the screens that list venues take this as their OnListItemClickMessageListener. */
    public void onItemClicked(String venueId) {
        // The id travels under Const.venueId, which the detail screen appends to its fetch URL.
        startActivity(new Intent(this, DetailedItemActivity.class).putExtra(Const.venueId, venueId));
    }

    /**
     * Field initializers run during construction, before any lifecycle method, so this adapter
     * exists when setToolbar attaches it.
     */
    private final BaseExpandableListAdapter adapter = new BaseExpandableListAdapter() {
        public int getGroupCount() { return 2; }
        public int getChildrenCount(int group) { return children[group].length(); }
        public Object getGroup(int group) { return group; }
        public Object getChild(int group, int child) { return children[group].optJSONObject(child); }
        public long getGroupId(int group) { return group; }
        public long getChildId(int group, int child) { return child; }
        public boolean hasStableIds() { return false; }
        public boolean isChildSelectable(int group, int child) { return true; }

        public View getGroupView(int group, boolean expanded, View view, ViewGroup parent) {
            if (view == null) view = getLayoutInflater().inflate(R.layout.item_drawer_group, parent, false);
            ((TextView) view.findViewById(android.R.id.text1)).setText(group == 0 ? R.string.categories : R.string.notifications);
            // The tag holds the state shown; a change on a shown row (a tap) animates.
            if (!Boolean.valueOf(expanded).equals(view.getTag())) {
                ((ExpandableItemIndicator) view.findViewById(R.id.indicator_drawer_group)).setExpandedState(expanded, view.getTag() != null);
                // Storing the state only after a change means rebinding an unchanged row doesn't
                // restart the indicator animation.
                view.setTag(expanded);
            }
            return view;
        }

        public View getChildView(int group, int child, boolean last, View view, ViewGroup parent) {
            // The root of simple_list_item_1 is a TextView, which is why the view is cast
            // directly.
            if (view == null) view = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            ((TextView) view).setText(children[group].optJSONObject(child).optString("title"));
            return view;
        }
    };
}
