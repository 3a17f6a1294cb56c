/*
 * Lists saved payment cards for editing. Each row shows the holder's name and the card number,
 * spaced into blocks of four when the number has at least sixteen characters. update swaps in a
 * new list and redraws every row. Taps on the edit and remove labels report the row position to
 * the registered ManageCardInterface. A tap on the card itself reads the item at that position and
 * reports its card id instead.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.cardPojo.CardListItem;

import java.util.ArrayList;
import java.util.List;

public class ManageCardAdapter extends RecyclerView.Adapter<ManageCardAdapter.AddressHolder> {

    private List<CardListItem> cardList = new ArrayList<>();
    private ManageCardInterface manageCardInterface;

    @Override
    public AddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_card_item_edit, parent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressHolder holder, final int position) {
        final String cardNumber = cardList.get(position).getCardNumber();
        final String cardHolderName = cardList.get(position).getCardHolderName();
        StringBuilder sb = new StringBuilder(cardNumber);
        // split the card number into groups of four digits
        if (sb.length() >= 16) {
            // Each insert shifts later characters by one, so offsets 4, 9 and 14 already allow for
            // the spaces added before them. For example, 1234567812345678 becomes 1234 5678 1234
            // 5678. Numbers shorter than 16 characters are shown unchanged, and longer ones keep
            // their extra digits in the last block.
            sb = sb.insert(4, " ");
            sb = sb.insert(9, " ");
            sb = sb.insert(14, " ");
        }
        holder.tvCardHolderName.setText(cardHolderName);
        holder.tvCardNumber.setText(sb);
    }

    @Override
    public int getItemCount() {
        // update may store a null list, and the count then falls to zero instead of throwing.
        if (cardList != null) {
            return cardList.size();
        }
        return 0;
    }

    public void update(List<CardListItem> cardList) {
        this.cardList = cardList;
        notifyDataSetChanged();
    }

    public class AddressHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_cardHolderName)
        TextView tvCardHolderName;
        @BindView(R.id.tv_cardNumber)
        TextView tvCardNumber;
        @BindView(R.id.tv_cardRemove)
        TextView tvCardRemove;
        @BindView(R.id.tv_cardEdit)
        TextView tvCardEdit;
        @BindView(R.id.card_paymentCard)
        CardView cardPaymentCard;

        public AddressHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // One handler serves all three views; onClick tells them apart by view id.
            tvCardRemove.setOnClickListener(this::onClick);
            tvCardEdit.setOnClickListener(this::onClick);
            cardPaymentCard.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cardEdit:
                    if (manageCardInterface != null) {
                        // Edit and remove pass only the position, so the listener must resolve the
                        // item itself.
                        manageCardInterface.onEdit(getLayoutPosition());
                    }
                    break;

                case R.id.tv_cardRemove:
                    if (manageCardInterface != null) {
                        manageCardInterface.onRemove(getLayoutPosition());
                    }
                    break;

                case R.id.card_paymentCard:
                    if (manageCardInterface != null) {
                        // Only the card tap reads the list here. A null entry is skipped without
                        // notifying the listener.
                        CardListItem item = cardList.get(getLayoutPosition());
                        if (item != null) {
                            manageCardInterface.onClickCard(item.getCardId());
                        }
                    }
                    break;
            }
        }
    }

    public void setManageCardListener(ManageCardInterface manageCardListener) {
        this.manageCardInterface = manageCardListener;
    }

    public interface ManageCardInterface {

        void onEdit(int position);

        void onRemove(int position);

        void onClickCard(int cardId);

    }
}
