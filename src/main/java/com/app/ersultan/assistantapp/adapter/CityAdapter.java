/*
 * Adapts a list of CityModel to rows that each inflate the given layout and show the city title;
 * getView casts the whole row to TextView, so that layout must be a single TextView.
 */
package com.app.ersultan.assistantapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.ersultan.assistantapp.model.CityModel;

import java.util.List;

/**
 * Lists the cities of the authorization screen, one title a row.
 */
public class CityAdapter extends ArrayAdapter<CityModel> {
    /**
     * Layout id kept for getView's own inflation.
     */
    private final int resource;

    public CityAdapter(Context context, int resource, List<CityModel> cities) {
        super(context, resource, cities);
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused when the list passes one; a new row is inflated only when none
        // is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).getCity_title());
        return convertView;
    }
}
