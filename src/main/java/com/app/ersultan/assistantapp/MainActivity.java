package com.app.ersultan.assistantapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.app.ersultan.assistantapp.activity.DetailedItemActivity;
import com.app.ersultan.assistantapp.adapter.ImageSliderAdapter;
import com.app.ersultan.assistantapp.adapter.OnListItemClickMessageListener;
import com.app.ersultan.assistantapp.adapter.VenueAdapter;
import com.app.ersultan.assistantapp.helper.Const;
import com.bumptech.glide.Glide;
import com.daimajia.slider.library.SliderLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends BaseDrawerActivity implements OnListItemClickMessageListener {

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
        setToolbar(getString(R.string.app_name));
        main_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(this::loadMain);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.isEmpty()) {
                    mainContent.setVisibility(View.VISIBLE);
                    recyclerViewSearch.setVisibility(View.GONE);
                    tvNotFound.setVisibility(View.GONE);
                }
                return false;
            }
        });
        loadMain();
    }

    private void loadMain() {
        get(Const.MAIN_URL, response -> {
            JSONObject result = response.optJSONObject("result");
            JSONArray banners = result.optJSONArray("banners");
            List<String> images = new ArrayList<>();
            for (int i = 0; i < banners.length(); i++) images.add(banners.optJSONObject(i).optString("image"));
            vpSlider.setAdapter(new ImageSliderAdapter(images,
                    position -> onItemClicked(banners.optJSONObject(Integer.parseInt(position)).optString("venue_id"))));
            main_recycler_view.setAdapter(new MenuAdapter(result.optJSONArray("menu")));
            progressBar.setVisibility(View.GONE);
            mainContent.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void search(String text) {
        String url;
        try {
            url = Const.URL_MAIN_PAGE_SEARCH + URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return;
        }
        mainContent.setVisibility(View.GONE);
        tvNotFound.setVisibility(View.GONE);
        recyclerViewSearch.setVisibility(View.GONE);
        pbLoadingVenues.setVisibility(View.VISIBLE);
        get(url, response -> {
            JSONArray venues = response.optJSONArray("result");
            pbLoadingVenues.setVisibility(View.GONE);
            tvNotFound.setVisibility(venues.length() == 0 ? View.VISIBLE : View.GONE);
            recyclerViewSearch.setAdapter(new VenueAdapter(venues, this));
            recyclerViewSearch.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onItemClicked(String venueId) {
        startActivity(new Intent(this, DetailedItemActivity.class).putExtra(Const.venueId, venueId));
    }

    /** The menu categories in venue rows (image and name); a tap opens the category's venues. */
    private class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final JSONArray menu;

        MenuAdapter(JSONArray menu) {
            this.menu = menu;
        }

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
