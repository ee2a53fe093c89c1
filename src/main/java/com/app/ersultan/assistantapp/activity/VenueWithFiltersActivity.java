/*
 * Lists the venues of one category, narrowed by a district, a work time and any number of checkbox
 * filters, and also runs a text search. The first response carrying a result object supplies the
 * filter lists, which become the checkboxes and the dialog choices; later loads reuse them. The
 * filter button and pull-to-refresh both rebuild the category URL from the current choices. A
 * submitted search loads a different URL whose answer is a bare array. Each load ends in show,
 * which replaces the list's adapter, or in done on error, which only stops the spinners.
 */
package com.app.ersultan.assistantapp.activity;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.ersultan.assistantapp.R;
import com.app.ersultan.assistantapp.adapter.OnListItemClickMessageListener;
import com.app.ersultan.assistantapp.adapter.VenueAdapter;
import com.app.ersultan.assistantapp.helper.Const;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import org.json.JSONArray;
import org.json.JSONObject;

public class VenueWithFiltersActivity extends BaseDrawerActivity implements OnListItemClickMessageListener, MaterialSearchView.OnQueryTextListener {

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
    /**
     * Filter lists from the first category response; null until then, and set only once, so the
     * checkboxes are not added again on a refresh.
     */
    private JSONObject filters;
    // district and work time dialog positions, 0 = "Все"
    private int[] chosen = new int[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_with_filters);
        ButterKnife.bind(this);
        setToolbar(getIntent().getStringExtra(Const.venuesCategoryName));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Refreshing reruns the category query with the current filters, even when the list is
        // showing search results.
        swipeRefreshLayout.setOnRefreshListener(this::btnShowFilterResult);
        searchView.setOnQueryTextListener(this);
        // The first load goes through the button handler; with no checkboxes yet and both choices
        // at 0, it asks for the bare category.
        btnShowFilterResult();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Uri.encode escapes the query, so spaces and non-Latin letters reach the server as one
        // parameter value.
        load(Const.URL_MAIN_PAGE_SEARCH + Uri.encode(query));
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the search view's own handling; only a submit loads.
        return false;
    }

    private String param(String name, String key, int position) {
        // Position 0 is the added "all" entry and adds nothing; position n maps to item n-1, so
        // position 2 in regions sends &region_id= with the id of regions[1].
        return position == 0 ? "" : "&" + name + "=" + filters.optJSONArray(key).optJSONObject(position - 1).optString("id");
    }

    private void load(String url) {
        // Shown for every load; done hides it on either callback.
        pbLoadingVenues.setVisibility(View.VISIBLE);
        AndroidNetworking.get(url).setPriority(Priority.MEDIUM).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                show(response);
            }

            @Override
            public void onError(ANError e) {
                done();
            }
        });
    }

    private void show(JSONObject response) {
        // search answers a plain array
        JSONObject result = response.optJSONObject("result");
        // A category answer nests venues and filters in a result object. A search answers with
        // result as an array, so optJSONObject yields null and the array is read directly.
        JSONArray venues = result == null ? response.optJSONArray("result") : result.optJSONArray("venues");
        // Only category answers carry filters, and only the first one is kept.
        if (result != null && filters == null) {
            filters = result.optJSONObject("filters");
            JSONArray others = filters.optJSONArray("others");
            for (int i = 0; i < others.length(); i++) {
                CheckBox cb = new CheckBox(this);
                cb.setText(others.optJSONObject(i).optString("title"));
                // The tag holds the filter id that btnShowFilterResult joins into other_ids.
                cb.setTag(others.optJSONObject(i).optString("id"));
                llFiltersOther.addView(cb);
            }
        }
        // A new adapter on each load replaces the previous results wholesale.
        recyclerView.setAdapter(new VenueAdapter(venues, this));
        tvNotFound.setVisibility(venues.length() == 0 ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(View.GONE);
        // progressBar covers the screen only until the first successful load; later loads show
        // pbLoadingVenues instead.
        rlContent.setVisibility(View.VISIBLE);
        done();
    }

    private void done() {
        pbLoadingVenues.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.button_show_filter_result)
    public void btnShowFilterResult() {
        String others = "";
        for (int i = 0; i < llFiltersOther.getChildCount(); i++) {
            CheckBox cb = (CheckBox) llFiltersOther.getChildAt(i);
            // Each checked id gets a leading comma, and the first one is cut below; ids 4 and 9
            // give ",4,9", then &other_ids=4,9.
            if (cb.isChecked()) others += "," + cb.getTag();
        }
        load(Const.URL_GET_VENUES_BY_NAVIGATION_DRAWER_CATEGORY_ID + getIntent().getStringExtra(Const.venuesCategoryId)
                + param("region_id", "regions", chosen[0]) + param("work_time_id", "work_times", chosen[1])
                + (others.isEmpty() ? "" : "&other_ids=" + others.substring(1)));
    }

    @OnClick(R.id.llDistrict)
    public void llDistrict() {
        choose("regions", tvDistrict, 0);
    }

    @OnClick(R.id.llWorkTime)
    public void llWorkTime() {
        choose("work_times", tvWorkTime, 1);
    }

    /**
     * Puts the "all" label at index 0 and shifts the filter titles by one, so a picked index is
     * the position param expects; the current choice opens checked.
     */
    private void choose(String key, TextView textView, int filter) {
        JSONArray items = filters.optJSONArray(key);
        String[] titles = new String[items.length() + 1];
        titles[0] = getString(R.string.filter_all);
        for (int i = 0; i < items.length(); i++) titles[i + 1] = items.optJSONObject(i).optString("title");
        new AlertDialog.Builder(this).setSingleChoiceItems(titles, chosen[filter], (dialog, which) -> {
            // Only the stored position and the label change; nothing reloads until the filter
            // button is pressed.
            chosen[filter] = which;
            textView.setText(titles[which]);
            dialog.dismiss();
        }).show();
    }
}
