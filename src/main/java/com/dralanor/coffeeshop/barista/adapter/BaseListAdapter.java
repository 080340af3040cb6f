/*
 * Keeps an adapter's items in its own list, filled by copying the list given to the constructor or
 * to setData, and answers the count, item and id queries from that list; subclasses supply getView
 * and can use the inflater made once from the context.
 */
package com.dralanor.coffeeshop.barista.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a copy of the given items; subclasses build the rows in getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Owned by the adapter; getData hands out this live list, so changes made through it reach the
     * rows only after notifyDataSetChanged.
     */
    private final List<T> data = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public BaseListAdapter(Context context, List<T> data) {
        this(context);
        this.data.addAll(data);
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the items and refreshes the list.
     */
    public void setData(List<T> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public int indexOf(T item) {
        return data.indexOf(item);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when items are inserted or removed.
        return position;
    }
}
