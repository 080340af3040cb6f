/*
 * Lays out one child view per adapter item in a LinearLayout, rebuilding all children whenever the
 * adapter reports a change. Each row gets a click handler that, for Checkable rows, records the
 * position as checked before calling the item click listener. The checked position is one shared
 * int; updateCheckedStates pushes it to the children, matching child index to adapter position
 * because every child is removed and rows are then added in adapter order.
 */
package com.dralanor.coffeeshop.barista.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A LinearLayout that shows every row of a ListAdapter, for short lists inside a scrolling screen.
 * Rows are rebuilt when the adapter's data changes. With CHOICE_MODE_SINGLE a tap on a checkable
 * row checks it and unchecks the others.
 */
public class ListLinearLayout extends LinearLayout {
    public interface ListLinearLayoutOnItemClickListener {
        void onItemClick(int position);
    }

    private ListAdapter adapter;
    private ListLinearLayoutOnItemClickListener onItemClickListener;
    private int choiceMode = ListView.CHOICE_MODE_NONE;
    /**
     * Kept across repopulation; after the data shrinks, a position past the last row matches no
     * child, so nothing appears checked.
     */
    private int checkedItemPosition = ListView.INVALID_POSITION;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public ListLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The old adapter is unregistered first so its later changes no longer rebuild this layout; a
     * null adapter just leaves the layout empty.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        populate();
    }

    public void setOnItemClickListener(ListLinearLayoutOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the mode; rows are not re-checked until the next setItemChecked, tap or
     * repopulation.
     */
    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
    }

    /**
     * The checked position in CHOICE_MODE_SINGLE, else ListView.INVALID_POSITION.
     */
    public int getCheckedItemPosition() {
        return choiceMode == ListView.CHOICE_MODE_SINGLE ? checkedItemPosition : ListView.INVALID_POSITION;
    }

    public void setItemChecked(int position, boolean checked) {
        if (choiceMode != ListView.CHOICE_MODE_SINGLE) {
            return;
        }
        if (checked) {
            checkedItemPosition = position;
        } else if (checkedItemPosition == position) {
            checkedItemPosition = ListView.INVALID_POSITION;
        }
        updateCheckedStates();
    }

    private void populate() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // No view is recycled: each row is built fresh with a null convertView.
            final View row = adapter.getView(position, null, this);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows that are not Checkable skip the check step but still reach the
                    // listener.
                    if (row instanceof Checkable) {
                        setItemChecked(position, true);
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            addView(row);
        }
        // Reapplies the stored check after rebuilding, so the checked row stays checked when the
        // data changes.
        updateCheckedStates();
    }

    private void updateCheckedStates() {
        if (choiceMode != ListView.CHOICE_MODE_SINGLE) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Checkable) {
                ((Checkable) getChildAt(i)).setChecked(i == checkedItemPosition);
            }
        }
    }
}
