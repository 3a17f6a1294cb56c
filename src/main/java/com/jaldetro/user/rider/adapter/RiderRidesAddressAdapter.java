/*
 * Shows each address of a ride receipt as one text row, filled from AddressListItem.getAddress.
 * The list starts empty, and updateData swaps in the caller's list by reference and rebinds every
 * row.
 */
package com.jaldetro.user.rider.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.riderReceiptDetail.AddressListItem;

import java.util.ArrayList;
import java.util.List;

public class RiderRidesAddressAdapter extends RecyclerView.Adapter<RiderRidesAddressAdapter.AddressHolder> {
    /**
     * Replaced wholesale by updateData, which keeps the caller's list object itself. Later changes
     * to that list show only after the next notify.
     */
    private List<AddressListItem> addressListItems;

    public RiderRidesAddressAdapter() {
        addressListItems = new ArrayList<>();
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_address_layout, parent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder holder, int pos) {
        String address = addressListItems.get(pos).getAddress();
        holder.textView.setText(address);
    }

    @Override
    public int getItemCount() {
        return addressListItems.size();
    }

    public void updateData(List<AddressListItem> addressListItems){
        this.addressListItems = addressListItems;
        notifyDataSetChanged();
    }

    public class AddressHolder extends RecyclerView.ViewHolder{
        TextView textView;

        public AddressHolder(@NonNull View itemView) {
            super(itemView);
            // Each row's address goes into the view with this id, whatever its position.
            textView = itemView.findViewById(R.id.tv_rideDetail_PickUpLocation);
        }
    }

}
