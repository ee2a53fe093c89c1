package com.app.ersultan.assistantapp.activity;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.util.Log;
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
    private final JSONArray[] children = {new JSONArray(), new JSONArray()};

    protected interface OnLoaded {
        void onLoaded(JSONObject response);
    }

    protected void get(String url, final OnLoaded then) {
        AndroidNetworking.get(url)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        then.onLoaded(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.i("BaseDrawerActivity", String.valueOf(anError.getErrorCode()));
                    }
                });
    }

    @Override
    protected void setToolbar(String title) {
        super.setToolbar(title);
        getSupportActionBar().setHomeAsUpIndicator(new DrawerArrowDrawable(this));
        toolbar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        expandableListView.setAdapter(drawerAdapter);
        expandableListView.setOnGroupClickListener((parent, v, group, id) -> {
            indicate(v, !parent.isGroupExpanded(group), true);
            return false;
        });
        expandableListView.setOnChildClickListener((parent, v, group, child, id) -> {
            JSONObject item = children[group].optJSONObject(child);
            if (group == 0) openCategory(item);
            else startActivity(new Intent(this, DetailedNotification.class).putExtra(Const.notificationId, item.optString("id")));
            return true;
        });
        loadGroup(0, Const.GET_CATEGORIES);
        loadGroup(1, Const.URL_GET_ALL_NOTIFICATIONS);
    }

    private void loadGroup(int group, String url) {
        get(url, response -> {
            children[group] = response.optJSONArray("result");
            drawerAdapter.notifyDataSetChanged();
        });
    }

    protected void openCategory(JSONObject category) {
        startActivity(new Intent(this, VenueWithFiltersActivity.class)
                .putExtra(Const.venuesCategoryId, category.optString("id"))
                .putExtra(Const.venuesCategoryName, category.optString("title")));
    }

    // The row keeps the state it shows as its tag, so the rebinding after a tap keeps the animation.
    private static void indicate(View row, boolean expanded, boolean animate) {
        if (!Boolean.valueOf(expanded).equals(row.getTag())) {
            row.setTag(expanded);
            ((ExpandableItemIndicator) row.findViewById(R.id.indicator_drawer_group)).setExpandedState(expanded, animate);
        }
    }

    private final BaseExpandableListAdapter drawerAdapter = new BaseExpandableListAdapter() {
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
            ((TextView) view.findViewById(R.id.text_drawer_group)).setText(group == 0 ? R.string.categories : R.string.notifications);
            indicate(view, expanded, false);
            return view;
        }

        public View getChildView(int group, int child, boolean last, View view, ViewGroup parent) {
            if (view == null) view = getLayoutInflater().inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
            ((TextView) view).setText(children[group].optJSONObject(child).optString("title"));
            return view;
        }
    };
}
