package com.app.ersultan.assistantapp;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.app.ersultan.assistantapp.activity.BaseDrawerActivity;
import com.daimajia.slider.library.SliderLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class MainActivity extends BaseDrawerActivity {

    @BindView(R.id.main_recycler_view)
    RecyclerView main_recycler_view;
    @BindView(R.id.mainProgressView)
    ProgressBar progressBar;
    @BindView(R.id.mainContent)
    LinearLayout mainContent;
    @BindView(R.id.slider_layout_banner)
    SliderLayout sliderLayout;
    @BindView(R.id.nested_scroll_view_main)
    NestedScrollView nestedScrollView;
    @BindView(R.id.swipe_refresh_layout_main_content)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.view_layout_banner)
    ViewPager vpSlider;
    @BindView(R.id.material_search_view_main)
    MaterialSearchView searchView;
    @BindView(R.id.text_request_result_main)
    TextView tvNotFound;
    @BindView(R.id.recycler_view_main_search)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.progress_bar_main_loading_search_venues)
    ProgressBar pbLoadingVenues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }
}
