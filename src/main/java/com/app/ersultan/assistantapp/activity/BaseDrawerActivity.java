package com.app.ersultan.assistantapp.activity;

import android.support.v4.widget.DrawerLayout;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.app.ersultan.assistantapp.R;

/**
 * A screen with the navigation drawer: categories and notifications in an expandable list.
 */
public class BaseDrawerActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.expandable_list_view_drawer)
    ExpandableListView expandableListView;
}
