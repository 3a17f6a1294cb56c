/*
 * Keeps an ordered list of stops and shows each one as an EditTextField row. Clearing a row's
 * field removes that stop. Clicking a row reports its position and coordinates to the registered
 * MultiStopInterface. addStop and updateStop change the list, call onSizeChange and then rebind
 * every row. getMultiStop returns the live list itself, so edits made through it reach neither the
 * listener nor RecyclerView. The listener is optional, and every callback is skipped while it is
 * null.
 */
package com.jaldetro.user.rider.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.rider.CustomView.EditTextField;
import com.jaldetro.user.rider.models.MultiStopModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class MultiStopAdapter extends RecyclerView.Adapter<MultiStopAdapter.StopHolder> {
    /**
     * Created empty in the constructor and never reassigned, so getMultiStop always hands out this
     * same instance.
     */
    private ArrayList<MultiStopModel> multiStopModelArrayList;
    /**
     * Set through setMultiStopItemClickListener and null until then.
     */
    MultiStopInterface multiStopInterface;

    public MultiStopAdapter() {
        multiStopModelArrayList = new ArrayList<>();
    }

    @NonNull
    @Override
    public StopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_location_item, parent, false);
        return new StopHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StopHolder holder, int position) {
        // bindData looks up the name at this position in the list.
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return multiStopModelArrayList.size();
    }

    public class StopHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        EditTextField edtCustomMultiStop;

        public StopHolder(View view) {
            super(view);
            edtCustomMultiStop = view.findViewById(R.id.edt_customMultiStop);
            edtCustomMultiStop.setEditTextFieldButtonClickListener(new EditTextField.EditTextFieldClearButtonClick() {
                @Override
                public void onClearClick(View view) {
                    // The stop leaves the list first, and only then is RecyclerView told, so it
                    // can animate the row out. The listener hears of the new size last.
                    multiStopModelArrayList.remove(getLayoutPosition());
                    notifyItemRemoved(getLayoutPosition());
                    if(multiStopInterface!=null){
                        multiStopInterface.onSizeChange();

                    }
                }
            });
            // Clicks on the field itself, not on its clear button, go to onClick below.
            edtCustomMultiStop.setOnClickListener(this);
        }

        public void bindData(int pos) {
            edtCustomMultiStop.setText(multiStopModelArrayList.get(pos).getName());
        }

        @Override
        public void onClick(View view) {
            if (multiStopInterface != null) {
                // The layout position indexes the list; for example, tapping the third row passes
                // 2 and that stop's LatLng.
                int getPos = getLayoutPosition();
                multiStopInterface.onStopClick(getPos, multiStopModelArrayList.get(getPos).getStopLatLng());
            }
        }
    }

    public void addStop(MultiStopModel stopModel) {
        // A null model is ignored with no notification. Otherwise the stop is appended at the end,
        // the listener is told, and all rows are rebound.
        if(stopModel!=null) {
            multiStopModelArrayList.add(stopModel);
            if(multiStopInterface!=null) {
                multiStopInterface.onSizeChange();
            }

            notifyDataSetChanged();
        }
    }

    public void updateStop(MultiStopModel stopModel, int pos) {
        // A null model, or a pos equal to or above the size, leaves the list unchanged; with three
        // stops, pos 2 replaces the last one and pos 3 does nothing.
        if(stopModel!=null && multiStopModelArrayList.size()> pos) {
            multiStopModelArrayList.set(pos, stopModel);
            if(multiStopInterface!=null) {
                // onSizeChange fires on a replacement too, even though the count stays the same.
                multiStopInterface.onSizeChange();
            }
            notifyDataSetChanged();
        }
    }
    public ArrayList<MultiStopModel> getMultiStop() {
        return multiStopModelArrayList;
    }

    public void setMultiStopItemClickListener(MultiStopInterface multiStopInterface) {
        this.multiStopInterface = multiStopInterface;
    }

    /**
     * onStopClick is for a tapped row; onSizeChange follows adding, replacing or clearing a stop.
     */
    public interface MultiStopInterface {
        void onStopClick(int pos, LatLng stopLatLng);
        void onSizeChange();

    }

}
