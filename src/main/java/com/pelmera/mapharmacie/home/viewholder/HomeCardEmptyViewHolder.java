/*
 * Holds a HomeCardEmptyView as a RecyclerView row and hands it back typed, so callers can fill it
 * without a cast.
 */
package com.pelmera.mapharmacie.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmera.mapharmacie.home.views.HomeCardEmptyView;

public class HomeCardEmptyViewHolder extends RecyclerView.ViewHolder {

    public HomeCardEmptyViewHolder(HomeCardEmptyView itemView) {
        super(itemView);
    }

    public HomeCardEmptyView getEmptyView() {
        return (HomeCardEmptyView) itemView;
    }

}
