/*
 * Displays service types as rows with a name and an image loaded by Glide. A selection goes to
 * ServiceTypeInterface when a row is tapped, and also once after each refresh, for the first
 * service. updateServices replaces the list and then calls setDefault, which raises the flag and
 * rebinds. The next bind of position 0 calls onServiceSelectListener with pos 0 and lowers the
 * flag. Taps check the interface for null, but the default path calls it directly.
 */
package com.jaldetro.user.rider.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.rider.models.service_type_model.ServiceTypeItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class Rider_RideCarAdapter extends RecyclerView.Adapter<Rider_RideCarAdapter.CarHolder> {

    private ServiceTypeInterface serviceTypeInterface;
    /**
     * Starts empty and is replaced by reference in updateServices; getItemCount still allows for
     * null.
     */
    private List<ServiceTypeItem> serviceType;
    private static final String TAG = "Rider_RideCarAdapter";

    /**
     * Set by setDefault and cleared by the first bind of position 0 after it, so the default
     * selection fires once per refresh.
     */
    private boolean setDefault = false;

    public Rider_RideCarAdapter(ServiceTypeInterface serviceTypeInterface) {
        serviceType = new ArrayList<>();
        this.serviceTypeInterface = serviceTypeInterface;
    }

    @NonNull
    @Override
    public CarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rider_ride_car_item, parent, false);
        return new CarHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarHolder holder, int position) {
        String imageUrl = serviceType.get(position).getImage();
        String serviceName = serviceType.get(position).getServiceName();
        holder.carNameTextView.setText(serviceName);
        Glide.with(holder.itemView.getContext()).load(imageUrl).override(100, 0).into(holder.carImageView);

        // After a refresh, report the first service as selected once
        if (setDefault && position == 0) {
            // The holder passed here is the one bound at position 0 after the refresh.
            serviceTypeInterface.onServiceSelectListener(0, holder,"");
            // Lowering the flag right after the callback stops later rebinds of position 0, such
            // as scrolling it back into view, from selecting it again.
            setDefault = false;

        }
    }

    @Override
    public int getItemCount() {
        if (serviceType != null) {
            return serviceType.size();
        }
        return 0;
    }

    public void updateServices(List<ServiceTypeItem> serviceType) {
        this.serviceType = serviceType;
        // Binding happens on a later layout pass, so by then setDefault has raised the flag and
        // the rebind of position 0 sees it.
        notifyDataSetChanged();
        setDefault();
    }

    /**
     * Can also be called alone to select the first service again without changing the list. With
     * an empty list, position 0 is never bound, so the flag stays raised until a later bind of it.
     */
    public void setDefault() {
        setDefault = true;
        notifyDataSetChanged();
    }


    public interface ServiceTypeInterface {
        /**
         * where is always an empty string in both calls made by this adapter.
         */
        void onServiceSelectListener(int pos, CarHolder carHolder,String where);
    }

    public class CarHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView carImageView;
        public TextView carNameTextView;
        /**
         * This adapter never changes this view; only code holding the CarHolder, such as the
         * listener, can.
         */
        public View viewRideCarItemSelection;

        CarHolder(View itemView) {
            super(itemView);
            carImageView = itemView.findViewById(R.id.iv_rideCarItem_service);
            carNameTextView = itemView.findViewById(R.id.tv_rideCarItem_serviceName);
            viewRideCarItemSelection = itemView.findViewById(R.id.view_rideCarItemSelection);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (serviceTypeInterface != null) {
                // Passing this holder gives the listener direct access to its views, including the
                // selection view.
                serviceTypeInterface.onServiceSelectListener(getAdapterPosition(), this,"");
            }
        }
    }
}
