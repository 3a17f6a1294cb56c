/*
 * Lists place predictions as rows that show the full description and the secondary text from
 * structured formatting. Tapping a row passes that prediction's place id and description to the
 * RecyclerPlaceItemClick given in the constructor. The list may be null, and then no rows show.
 * updateData replaces the list and rebinds every row.
 */
package com.jaldetro.user.rider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.rider.interfaces.RecyclerPlaceItemClick;
import com.jaldetro.user.rider.models.place_model.Prediction;
import com.jaldetro.user.rider.models.place_model.StructuredFormatting;

import java.util.List;

public class Rider_PlaceAdapter extends RecyclerView.Adapter<Rider_PlaceAdapter.PlaceHolder> {

    /**
     * May be null; getItemCount then reports zero and onBindViewHolder writes nothing.
     */
    List<Prediction> placeModels;
    Context context;

    RecyclerPlaceItemClick recyclerClick;

    public Rider_PlaceAdapter(List<Prediction> placeModels, Context context, RecyclerPlaceItemClick recyclerClick) {
        this.placeModels = placeModels;
        this.context = context;
        this.recyclerClick = recyclerClick;
    }

    @NonNull
    @Override
    public PlaceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rider_place_item, parent, false);
        return new PlaceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceHolder holder, int position) {
        if (placeModels != null) {
            String description = placeModels.get(position).getDescription();
            StructuredFormatting structuredFormatting = placeModels.get(position).getStructuredFormatting();
            // Defaults to an empty string, so a row whose prediction has no structured formatting
            // clears its second line. Without this, a recycled row would keep the text of an
            // earlier prediction.
            String secondaryText = "";
            if (structuredFormatting != null) {
                secondaryText = structuredFormatting.getSecondaryText();
            }

            holder.textViewName.setText(description);
            holder.textViewSecondarName.setText(secondaryText);

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no position is bound against it.
        if (placeModels != null) {
            return placeModels.size();
        }
        return 0;
    }

    public class PlaceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textViewName, textViewSecondarName;

        public PlaceHolder(View view) {
            super(view);
            textViewName = view.findViewById(R.id.item_txtPlaceName);
            textViewSecondarName = view.findViewById(R.id.item_txtPlacesecondaryName);
            // The whole row is clickable, not just its text views.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (recyclerClick != null) {
                // Passes the place id and the description of the clicked prediction to the
                // listener.
                recyclerClick.onClick(placeModels.get(getLayoutPosition()).getPlaceId(), placeModels.get(getLayoutPosition()).getDescription());
            }
        }
    }

    public void updateData(List<Prediction> placeModels) {
        // A previous list other than the new one is cleared in place before the new one is stored,
        // so any caller still holding it sees it empty.
        if (this.placeModels != null && this.placeModels != placeModels) {
            this.placeModels.clear();
        }
        this.placeModels = placeModels;
        // Every row is rebound, since the old and new lists are not compared item by item.
        notifyDataSetChanged();
    }

}
