/*
 * Shows support page names in a list. The list comes from the constructor and can be replaced
 * through updateData, which redraws every row. A tap on a row passes its position, the tapped view
 * and an empty string to the RecyclerViewClick given at construction.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.support.PagesItem;
import com.jaldetro.user.rider.interfaces.RecyclerViewClick;

import java.util.List;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.SupportHolder> {

    /**
     * May be null, whether passed to the constructor or to updateData; getItemCount then reports
     * no rows.
     */
    List<PagesItem> pagesItems;
    RecyclerViewClick recyclerViewClick;

    public SupportAdapter(List<PagesItem> pagesItems, RecyclerViewClick recyclerViewClick) {
        this.pagesItems = pagesItems;
        this.recyclerViewClick = recyclerViewClick;
    }

    @Override
    public SupportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.support_item, parent, false);
        return new SupportHolder(view);
    }

    @Override
    public void onBindViewHolder(SupportHolder holder, int position) {
        holder.tvSupportItem.setText(pagesItems.get(position).getPageName());
    }

    @Override
    public int getItemCount() {
        if (pagesItems != null)
            return pagesItems.size();
        return 0;
    }

    public void updateData(List<PagesItem> pagesItems) {
        this.pagesItems = pagesItems;
        notifyDataSetChanged();
    }

    public class SupportHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvSupportItem;

        public SupportHolder(final View itemView) {
            super(itemView);
            // The whole row takes taps, not just the text view.
            itemView.setOnClickListener(this);
            tvSupportItem = itemView.findViewById(R.id.tv_supportItem);

        }

        @Override
        public void onClick(View view) {
            if (recyclerViewClick != null) {
                // The position indexes pagesItems as last laid out, and the receiver looks up the
                // page itself.
                recyclerViewClick.itemClick(getLayoutPosition(), view, "");
            }
        }
    }

}
