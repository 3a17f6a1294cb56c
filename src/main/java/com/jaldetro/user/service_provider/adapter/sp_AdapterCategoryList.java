/*
 * Lists categories in a RecyclerView, using the same sp_custom_list_item row layout as the
 * provider list, with a name and a Glide-loaded icon. A null list shows no rows. Each row passes
 * taps to the RvClickListener given at construction, sending the adapter position and the text in
 * the name view.
 */
package com.jaldetro.user.service_provider.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.jaldetro.user.service_provider.pojo.categoryList.CategoryListItem;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * On-demand categories of the chosen service. A row tap reports its position and the category's
 * name.
 */
public class sp_AdapterCategoryList extends RecyclerView.Adapter<sp_AdapterCategoryList.ViewHolder> {
    private Activity activity;
    private List<CategoryListItem> listCategory;
    private RvClickListener rvClickListener;

    public sp_AdapterCategoryList(Activity activity, List<CategoryListItem> listCategory, RvClickListener rvClickListener) {
        this.activity = activity;
        this.listCategory = listCategory;
        this.rvClickListener = rvClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sp_custom_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryListItem item = listCategory.get(position);
        holder.tvCategoryName.setText(item.getCategoryName());
        // Glide ties each load to its view, so binding a recycled row replaces that view's earlier
        // request.
        Glide.with(activity).load(item.getCategoryIcon()).into(holder.ivCategoryIcon);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listCategory == null ? 0 : listCategory.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sp_iv_item_image)
        ImageView ivCategoryIcon;
        @BindView(R.id.sp_tv_item_name)
        TextView tvCategoryName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The position is read at tap time and can be NO_POSITION during removal. The name
            // sent is the view's current text.
            itemView.setOnClickListener(view -> rvClickListener.onClickListener(getAdapterPosition(),
                    tvCategoryName.getText().toString()));
        }
    }
}
