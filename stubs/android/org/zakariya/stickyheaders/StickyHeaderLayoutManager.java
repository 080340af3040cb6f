// Stand-in for the stickyheaders library (not served): lays the SectioningAdapter's rows out as a
// vertical list, headers scrolling with their section. See stubs/README.md.
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The library's class extends RecyclerView.LayoutManager directly, not LinearLayoutManager.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {
    public StickyHeaderLayoutManager() {
        super(null);
    }
}
