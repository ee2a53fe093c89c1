/*
 * Binds a JSON array of venue objects to item_venue rows. The holder looks up the row's views once
 * per row, and each bind reads the fields with opt getters, so a missing field shows as empty text
 * or 0 instead of throwing. The adapter holds the array it was given and never changes it; callers
 * show new results by building a new adapter.
 */
package com.app.ersultan.assistantapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ersultan.assistantapp.R;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Venue rows (name, address, rating, discount when there is one) of the main screen's search and
 * of a category. A tap hands the venue's id to the listener.
 */
public class VenueAdapter extends RecyclerView.Adapter<VenueAdapter.ViewHolder> {
    private final JSONArray venues;
    private final OnListItemClickMessageListener listener;

    public VenueAdapter(JSONArray venues, OnListItemClickMessageListener listener) {
        this.venues = venues;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_venue, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final JSONObject venue = venues.optJSONObject(position);
        holder.tvName.setText(venue.optString("name"));
        holder.tvAddress.setText(venue.optString("address"));
        holder.tvRating.setText(venue.optString("rating"));
        // optInt yields 0 when discount is absent, which hides the badge; the text is still set,
        // e.g. 15 gives "-15%".
        int discount = venue.optInt("discount");
        holder.tvDiscount.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        holder.tvDiscount.setText("-" + discount + "%");
        // Loading on every bind also replaces the image a recycled row showed before.
        Glide.with(holder.ivImage).load(venue.optString("image")).into(holder.ivImage);
        // Set anew on each bind, so a recycled row reports the venue now bound to it; the captured
        // venue's id is what the listener receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(venue.optString("id"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return venues.length();
    }

    /**
     * Caches the row's views so that binds skip findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvName, tvAddress, tvRating, tvDiscount;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.image_venue);
            tvName = view.findViewById(R.id.text_venue_name);
            tvAddress = view.findViewById(R.id.text_venue_address);
            tvRating = view.findViewById(R.id.text_venue_rating);
            tvDiscount = view.findViewById(R.id.text_venue_discount);
        }
    }
}
