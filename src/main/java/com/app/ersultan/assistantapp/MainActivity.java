/*
 * Runs the home screen on top of the drawer base class. On start and on each pull-to-refresh,
 * loadMain fetches the main page through the inherited get helper. The response's "banners" array
 * feeds the image slider, and its "menu" array is kept in a field that the inner MenuAdapter reads
 * for its rows. Submitting a search swaps the main content for a loading bar, then for matching
 * venues or a not-found text; clearing the query brings the main content back.
 */
package com.app.ersultan.assistantapp;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.app.ersultan.assistantapp.activity.BaseDrawerActivity;
import com.app.ersultan.assistantapp.adapter.ImageSliderAdapter;
import com.app.ersultan.assistantapp.adapter.OnListItemClickMessageListener;
import com.app.ersultan.assistantapp.adapter.VenueAdapter;
import com.app.ersultan.assistantapp.helper.Const;
import com.bumptech.glide.Glide;
import com.daimajia.slider.library.SliderLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends BaseDrawerActivity implements OnListItemClickMessageListener, MaterialSearchView.OnQueryTextListener {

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
    private JSONArray menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before setToolbar, which uses the toolbar, drawer and list fields and
        // starts the drawer's own requests.
        ButterKnife.bind(this);
        setToolbar(getString(R.string.app_name));
        swipeRefreshLayout.setOnRefreshListener(this::loadMain);
        searchView.setOnQueryTextListener(this);
        loadMain();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The loading bar appears before the request. Uri.encode percent-escapes the query before
        // it is appended, so "sushi bar" is sent as "sushi%20bar".
        showSearch(true);
        get(Const.URL_MAIN_PAGE_SEARCH + Uri.encode(query), result -> {
            // The search response's result must be a JSON array; anything else fails the cast.
            JSONArray venues = (JSONArray) result;
            pbLoadingVenues.setVisibility(View.GONE);
            tvNotFound.setVisibility(venues.length() == 0 ? View.VISIBLE : View.GONE);
            recyclerViewSearch.setAdapter(new VenueAdapter(venues, this));
            recyclerViewSearch.setVisibility(View.VISIBLE);
        });
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.isEmpty()) showSearch(false);
        return false;
    }

    private void loadMain() {
        get(Const.MAIN_URL, result -> {
            JSONArray banners = ((JSONObject) result).optJSONArray("banners");
            ArrayList<String> images = new ArrayList<>();
            // There is one image URL per banner, in order, so slider position i always maps to
            // banners[i].
            for (int i = 0; i < banners.length(); i++) images.add(banners.optJSONObject(i).optString("image"));
            // The slider's position arrives as a String and is parsed back to an index, so
            // position "2" opens the venue whose id is in banners[2].venue_id.
            vpSlider.setAdapter(new ImageSliderAdapter(images,
                    position -> onItemClicked(banners.optJSONObject(Integer.parseInt(position)).optString("venue_id"))));
            menu = ((JSONObject) result).optJSONArray("menu");
            // The adapter is created after the field is replaced, so its count and rows come from
            // the new menu.
            main_recycler_view.setAdapter(new MenuAdapter());
            progressBar.setVisibility(View.GONE);
            mainContent.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    /**
     * Both modes hide the results list and the not-found text so old results don't linger; the
     * search callback shows them again once data arrives.
     */
    private void showSearch(boolean search) {
        mainContent.setVisibility(search ? View.GONE : View.VISIBLE);
        pbLoadingVenues.setVisibility(search ? View.VISIBLE : View.GONE);
        recyclerViewSearch.setVisibility(View.GONE);
        tvNotFound.setVisibility(View.GONE);
    }

    /**
     * Renders one row per entry of the outer menu field and reads that field on every bind, so the
     * field must be set before this adapter is attached.
     */
    private class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_venue, parent, false)) {};
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONObject category = menu.optJSONObject(position);
            ImageView image = holder.itemView.findViewById(R.id.image_venue);
            Glide.with(image).load(category.optString("image")).into(image);
            ((TextView) holder.itemView.findViewById(R.id.text_venue_name)).setText(category.optString("title"));
            holder.itemView.setOnClickListener(v -> openCategory(category));
        }

        public int getItemCount() {
            return menu.length();
        }
    }
}
