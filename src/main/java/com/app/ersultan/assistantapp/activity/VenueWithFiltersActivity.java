package com.app.ersultan.assistantapp.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.app.ersultan.assistantapp.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class VenueWithFiltersActivity extends BaseDrawerActivity {

    @BindView(R.id.recycler_view_venue_with_filters)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar_venue_with_filters)
    ProgressBar progressBar;
    @BindView(R.id.relative_layout_venue_with_filters_content)
    RelativeLayout rlContent;
    @BindView(R.id.button_show_filter_result)
    Button btnShowFilterResults;
    @BindView(R.id.llFilters)
    LinearLayout llFilters;
    @BindView(R.id.llDistrict)
    LinearLayout llDistrict;
    @BindView(R.id.text_chosen_district)
    TextView tvDistrict;
    @BindView(R.id.llWorkTime)
    LinearLayout llWorkTime;
    @BindView(R.id.text_chosen_work_time)
    TextView tvWorkTime;
    @BindView(R.id.llFiltersOther)
    LinearLayout llFiltersOther;
    @BindView(R.id.text_request_result)
    TextView tvNotFound;
    @BindView(R.id.progress_bar_loading_venues)
    ProgressBar pbLoadingVenues;
    @BindView(R.id.swipe_refresh_layout_venues_with_filters)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nested_scroll_view_venues_with_filters)
    NestedScrollView nestedScrollView;
    @BindView(R.id.material_search_view)
    MaterialSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_with_filters);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.button_show_filter_result)
    public void btnShowFilterResult() {
    }

    @OnClick(R.id.llDistrict)
    public void llDistrict() {
    }

    @OnClick(R.id.llWorkTime)
    public void llWorkTime() {
    }
}
