/*
 * A LinearLayoutManager that labels layout failures with a caller-supplied source string, so an
 * IndexOutOfBoundsException thrown while laying out children names the list that produced it.
 */
package com.pelmera.mapharmacie.internal.LayoutManager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class WrapLinearLayoutManager extends LinearLayoutManager {

    private final String source;

    public WrapLinearLayoutManager(Context context, String source) {
        super(context);
        this.source = source;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // For source "cart" and message "Index: 3", the rethrown message reads "<cart> -
            // Index: 3".
            throw new IndexOutOfBoundsException(String.format(Locale.CANADA, "<%s> - %s", source, e.getMessage()));
        }
    }
}
