/*
 * Wraps a HomeRedeemKeyCardView as a RecyclerView row, returning it typed and giving its index in
 * the card list.
 */
package com.pelmera.mapharmacie.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmera.mapharmacie.home.views.HomeRedeemKeyCardView;

public class HomeCardRedeemKeyViewHolder extends RecyclerView.ViewHolder {

    public HomeCardRedeemKeyViewHolder(HomeRedeemKeyCardView itemView) {
        super(itemView);
    }

    public HomeRedeemKeyCardView getRedeemKeyView() {
        return (HomeRedeemKeyCardView) itemView;
    }

    public int getCardItemPosition() {
        // Same offset as the item holder: adapter position 1 maps to card 0, and an unbound
        // holder's -1 gives -2, which callers must reject.
        return getAdapterPosition() - 1;
    }

}
