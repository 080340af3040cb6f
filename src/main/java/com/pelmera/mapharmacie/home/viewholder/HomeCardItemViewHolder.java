/*
 * Wraps a HomeCardView as a RecyclerView row and maps its adapter position to an index in the card
 * list.
 */
package com.pelmera.mapharmacie.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmera.mapharmacie.home.views.HomeCardView;

public class HomeCardItemViewHolder extends RecyclerView.ViewHolder {

    public HomeCardItemViewHolder(HomeCardView itemView) {
        super(itemView);
    }

    public HomeCardView getHomeCardView() {
        return (HomeCardView) itemView;
    }

    public int getCardItemPosition() {
        // Adapter row 0 belongs to no card, so position 3 gives card 2; an unbound holder's -1
        // becomes -2.
        return getAdapterPosition() - 1;
    }

}
