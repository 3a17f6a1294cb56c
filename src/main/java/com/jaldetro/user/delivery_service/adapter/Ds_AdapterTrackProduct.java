/*
 * Lists order-tracking steps, one row per TrackOrderModel, and hides the connector view on the
 * last row so that the line ends at the final step. Rows show only the connector, so binding uses
 * nothing but the position and the list size.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.model.TrackOrderModel;

import java.util.ArrayList;

public class Ds_AdapterTrackProduct extends RecyclerView.Adapter<Ds_AdapterTrackProduct.ViewHolder> {

    /**
     * Row count comes from this package-visible list; this class has no method that adds to it.
     */
    ArrayList<TrackOrderModel> trackOrderModels = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_track_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The connector is hidden only for the last index. For example, with three items,
        // positions 0 and 1 show it and position 2 hides it; the else branch restores it on
        // recycled holders.
        if (trackOrderModels.size() - 1 == position) {
            holder.viewProcess.setVisibility(View.GONE);
        } else {
            holder.viewProcess.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return trackOrderModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_process)
        View viewProcess;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
