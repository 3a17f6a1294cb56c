/*
 * Shows recent search locations as single-line rows, using the place item layout with its
 * secondary line hidden. A tap reports the row's layout position and view to the
 * RecyclerViewClick. An icon set through setIcon replaces the row image, but only in holders
 * created after it is set. updateData swaps the list reference and rebinds all rows.
 */
package com.jaldetro.user.rider.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.rider.interfaces.RecyclerViewClick;
import com.jaldetro.user.rider.models.SearchLocation;

import java.util.ArrayList;

public class Rider_RecentSearchLocationAdapter extends RecyclerView.Adapter<Rider_RecentSearchLocationAdapter.LocationAdapter> {

    ArrayList<SearchLocation> searchLocations;
    RecyclerViewClick recyclerViewClick;
    /**
     * Read only in the holder constructor, so rows created before setIcon keep the layout's own
     * image.
     */
    private Drawable icon = null;

    public Rider_RecentSearchLocationAdapter(ArrayList<SearchLocation> searchLocations, RecyclerViewClick recyclerViewClick) {
        this.searchLocations = searchLocations;
        this.recyclerViewClick = recyclerViewClick;
    }

    @NonNull
    @Override
    public LocationAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rider_place_item, parent, false);
        return new LocationAdapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationAdapter holder, int position) {
        // Only the name is shown.
        String title = searchLocations.get(position).getName();
        holder.textViewName.setText(title);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (searchLocations != null) {
            return searchLocations.size();
        }
        return 0;
    }

    public class LocationAdapter extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textViewName, textViewSecondarName;
        ImageView imgLocation;

        public LocationAdapter(View view) {
            super(view);
            textViewName = view.findViewById(R.id.item_txtPlaceName);
            textViewSecondarName = view.findViewById(R.id.item_txtPlacesecondaryName);
            imgLocation = view.findViewById(R.id.img_location);
            if (icon != null) {
                imgLocation.setImageDrawable(icon);
            }

            // Hidden once, when the holder is created; binding never touches it, so it stays
            // hidden on recycled rows.
            textViewSecondarName.setVisibility(View.GONE);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (recyclerViewClick != null) {
                // Only the position and view carry information; the third argument is always an
                // empty string here.
                recyclerViewClick.itemClick(getLayoutPosition(), view, "");
            }
        }
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void updateData(ArrayList<SearchLocation> searchLocations) {
        this.searchLocations = searchLocations;
        notifyDataSetChanged();
    }
}
