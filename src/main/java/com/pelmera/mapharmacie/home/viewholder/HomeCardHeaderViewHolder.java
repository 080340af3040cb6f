/*
 * Wraps a HomeCardHeaderView as a RecyclerView row; getHeaderView casts itemView back, which holds
 * because the constructor only accepts that type.
 */
package com.pelmera.mapharmacie.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmera.mapharmacie.home.views.HomeCardHeaderView;

public class HomeCardHeaderViewHolder extends RecyclerView.ViewHolder {

    public HomeCardHeaderViewHolder(HomeCardHeaderView itemView) {
        super(itemView);
    }

    public HomeCardHeaderView getHeaderView() {
        return (HomeCardHeaderView) itemView;
    }

}
