/*
 * Lists saved cards with a radio button on each row, and unchecks the previously checked button
 * when another is checked. The adapter remembers both the chosen position and that row's
 * RadioButton. Binding sets each row's check state from the position, and the button's listener
 * records a new choice and notifies the SelectCardInterface. getSelectedPosition reads the choice
 * and setSelectedRemove clears it.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.cardPojo.CardListItem;

import java.util.ArrayList;
import java.util.List;

public class SelectCardAdapter extends RecyclerView.Adapter<SelectCardAdapter.CardHolder> {

    private List<CardListItem> cardList = new ArrayList<>();
    /**
     * The button that gets unchecked when another row is chosen. Rebinding the chosen position
     * points it at the button currently showing that row.
     */
    private RadioButton selectedBtn;
    /**
     * -1 means no card is chosen.
     */
    private int layoutPosition = -1;
    /**
     * True while onBindViewHolder sets a check state, so the listener does not take that change as
     * a user choice.
     */
    private boolean binding;
    private static final String TAG = "SelectCardAdapter";
    private SelectCardInterface selectCardInterface;

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_card_item_select, parent, false);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, final int position) {
        final String cardNumber = cardList.get(position).getCardNumber();
        final String cardHolderName = cardList.get(position).getCardHolderName();
        StringBuilder sb = new StringBuilder(cardNumber);

        // split the card number into groups of four digits
        if (sb.length() >= 16) {
            sb = sb.insert(4, " ");
            sb = sb.insert(9, " ");
            sb = sb.insert(14, " ");
        }

        holder.tvCardHolderName.setText(cardHolderName);
        holder.tvCardNumber.setText(sb);
        // a reused row shows the remembered selection, not the state of its previous card
        binding = true;
        if (position == layoutPosition) {
            selectedBtn = holder.radioBtnCardSelect;
        }
        holder.radioBtnCardSelect.setChecked(position == layoutPosition);
        binding = false;
    }

    @Override
    public int getItemCount() {
        if (cardList != null) {
            return cardList.size();
        }
        return 0;
    }

    /**
     * layoutPosition is not reset here, so after a new list the same index stays selected.
     */
    public void update(List<CardListItem> cardList) {
        this.cardList = cardList;
        notifyDataSetChanged();
    }

    public class CardHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cardHolderName)
        TextView tvCardHolderName;
        @BindView(R.id.tv_cardNumber)
        TextView tvCardNumber;
        @BindView(R.id.radioBtn_card_select)
        RadioButton radioBtnCardSelect;

        public CardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            radioBtnCardSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only a check event outside binding acts here. Unchecking the previous button fires
                // its listener with false, and that call is ignored.
                if (isChecked && !binding) {
                    if (selectedBtn != null) {
                        // Skipped when the remembered button is this one, so it does not uncheck
                        // itself.
                        if (radioBtnCardSelect != selectedBtn) {
                            selectedBtn.setChecked(false);
                        }
                    }
                    selectedBtn = radioBtnCardSelect;
                    // Stores this row's adapter index; for example, tapping the third row stores
                    // 2, which getSelectedPosition then returns.
                    layoutPosition = getLayoutPosition();
                    if (selectCardInterface != null) {
                        selectCardInterface.onSelect();
                    }

                }
            });
        }

    }

    /**
     * Returns -1 until a row is checked, and again after setSelectedRemove.
     */
    public int getSelectedPosition() {
        return layoutPosition;
    }

    /**
     * Unchecking also forgets the position, so getSelectedPosition returns -1 and a rebind does
     * not check the row again.
     */
    public void setSelectedRemove() {
        if (selectedBtn != null) {
            selectedBtn.setChecked(false);
        }
        layoutPosition = -1;
    }

    public void setSelectCardListener(SelectCardInterface selectCardInterface) {
        this.selectCardInterface = selectCardInterface;
    }

    public interface SelectCardInterface {
        void onSelect();
    }
}
