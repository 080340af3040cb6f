/*
 * List adapter for medication summaries that also listens to the list's scrolling. Each item is
 * shown as a TextView with its name. While hasMoreResults is true, one extra loading row is
 * appended. Reaching the bottom after a user drag calls OnLoadMoreListener once per drag.
 */
package com.pelmera.mapharmacie.healthzone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummary;
import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.barista.adapter.BaseListAdapter;

public class MedicineListAdapter extends BaseListAdapter<HealthZoneMedicationSummary> implements AbsListView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private boolean hasMoreResults;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean userScrolled = false;

    public MedicineListAdapter(Context context) {
        super(context);
    }


    @Override
    public int getCount() {
        // With 20 items and more results pending, the count is 21, and position 20 is the loading
        // row.
        return hasMoreResults ? super.getCount() + 1 : super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Positions past the real items can only be the loading row.
        if (position < super.getCount()) {
            HealthZoneMedicationSummary medicationSummary = getItem(position);
            TextView view ;
            // A recycled view is reused only if it is a TextView; a loading row passed back in is
            // not reused.
            if (convertView != null && (convertView instanceof TextView)) {
                view = (TextView) convertView;
            } else {
                view = (TextView) getInflater().inflate(R.layout.item_article_name, parent, false);
            }
            view.setText(medicationSummary.name());
            convertView = view;
        } else {
            convertView = getInflater().inflate(R.layout.item_article_loading, parent, false);
        }
        return convertView;
    }

    public void setHasMoreResults(boolean hasMoreResults) {
        this.hasMoreResults = hasMoreResults;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

        // Only a finger drag arms the trigger, so layout passes and flings alone never start a
        // page load.
        if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            userScrolled = true;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if(userScrolled) {

            // The trigger fires when the last row is visible; for example, rows 15 to 20 of 21
            // give 15 + 6 == 21. The flag is then cleared, so the next load needs a new drag.
            if(firstVisibleItem + visibleItemCount == totalItemCount) {

                userScrolled = false;

                if(hasMoreResults && onLoadMoreListener != null){
                    onLoadMoreListener.onLoadMore();
                }
            }
        }
    }
}
