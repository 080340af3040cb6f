// Stand-in for the stickyheaders library (not served): the called members only. The adapter lays its
// sections out as a flat list: each section's header (if any), its items, then its footer (if any).
// See stubs/README.md.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_BITS = 2;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** One row of the flat list: its kind, its section and, for an item, its index in the section. */
    private static final class Row {
        final int type;
        final int section;
        final int item;

        Row(int type, int section, int item) {
            this.type = type;
            this.section = section;
            this.item = item;
        }
    }

    private List<Row> rows;

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public int getSectionFooterUserType(int sectionIndex) {
        return 0;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        return null;
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
    }

    /** Forgets the section layout; it is worked out again from the counts on the next use. */
    public void notifyAllSectionsDataSetChanged() {
        rows = null;
        notifyDataSetChanged();
    }

    private List<Row> rows() {
        if (rows == null) {
            rows = new ArrayList<>();
            // No ghost header rows are made, so onCreateGhostHeaderViewHolder is never called; the
            // real adapter puts a ghost header after each section header to hold its place while
            // the header sticks.
            for (int s = 0; s < getNumberOfSections(); s++) {
                if (doesSectionHaveHeader(s)) {
                    rows.add(new Row(TYPE_HEADER, s, -1));
                }
                for (int i = 0; i < getNumberOfItemsInSection(s); i++) {
                    rows.add(new Row(TYPE_ITEM, s, i));
                }
                if (doesSectionHaveFooter(s)) {
                    rows.add(new Row(TYPE_FOOTER, s, -1));
                }
            }
        }
        return rows;
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public int getItemViewType(int position) {
        Row row = rows().get(position);
        int userType;
        if (row.type == TYPE_HEADER) {
            userType = getSectionHeaderUserType(row.section);
        } else if (row.type == TYPE_ITEM) {
            userType = getSectionItemUserType(row.section, row.item);
        } else {
            userType = getSectionFooterUserType(row.section);
        }
        return userType << TYPE_BITS | row.type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int userType = viewType >> TYPE_BITS;
        switch (viewType & ((1 << TYPE_BITS) - 1)) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, userType);
            case TYPE_ITEM:
                return onCreateItemViewHolder(parent, userType);
            default:
                return onCreateFooterViewHolder(parent, userType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Row row = rows().get(position);
        int userType = holder.getItemViewType() >> TYPE_BITS;
        if (row.type == TYPE_HEADER) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, row.section, userType);
        } else if (row.type == TYPE_ITEM) {
            onBindItemViewHolder((ItemViewHolder) holder, row.section, row.item, userType);
        } else {
            onBindFooterViewHolder((FooterViewHolder) holder, row.section, userType);
        }
    }
}
