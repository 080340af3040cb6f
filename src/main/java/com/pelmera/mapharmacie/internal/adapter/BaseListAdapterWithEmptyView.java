/*
 * List adapter base that shows a single message row when its data is empty. getCount reserves at
 * least one row, getItemViewType marks every position as the empty type while the data list is
 * empty, and the final getView sends each position to the subclass's getItemView or to
 * getEmptyView.
 */
package com.pelmera.mapharmacie.internal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.barista.adapter.BaseListAdapter;

import java.util.List;

public abstract class BaseListAdapterWithEmptyView<T> extends BaseListAdapter<T> {

    private static final int VIEW_TYPE_EMPTY = 1000;

    /**
     * Message shown until setEmptyMessageResource supplies another string resource.
     */
    private int emptyMessageResource = R.string.profile_no_delivery_address;

    public BaseListAdapterWithEmptyView(Context context) {
        super(context);
    }

    public BaseListAdapterWithEmptyView(Context context, List<T> data) {
        super(context, data);
    }

    public void setEmptyMessageResource(int resId) {
        emptyMessageResource = resId;
    }

    // Row count
    @Override
    public int getCount() {
        // An empty list still reports one row so the empty message has a position to occupy; with
        // 3 items this returns 3.
        return Math.max(super.getCount(), 1);
    }

    // View type
    @Override
    public int getViewTypeCount() {
        // Adds one slot for the empty row type so the list keeps recycled empty rows apart from
        // item rows.
        return super.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return getData().isEmpty() ? VIEW_TYPE_EMPTY : super.getItemViewType(position);
    }

    // Item view
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) != VIEW_TYPE_EMPTY) {
            return getItemView(position, convertView, parent);
        } else {
            return getEmptyView(position, convertView, parent);
        }
    }

    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

    // Empty view
    protected View getEmptyView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            textView = (TextView) getInflater().inflate(R.layout.empty_row, parent , false);
        } else {
            // Reuse assumes convertView came from an earlier empty row, which is a TextView
            // inflated from empty_row.
            textView = (TextView) convertView;
        }
        textView.setText(this.emptyMessageResource);

        return textView;
    }
}
