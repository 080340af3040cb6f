/*
 * Feeds a list view with three kinds of cells: section headers, branch rows and an empty-state
 * message. setData and setSearchData turn controller results into a flat list of BranchListCell
 * objects and store the reference coordinates. getView then chooses a layout from each cell's type
 * and reuses recycled views through holders kept in their tags. Branch rows show a distance only
 * when their cell allows it, computed from the stored coordinates, and taps on the location button
 * go to an optional BranchListener.
 */
package com.pelmera.mapharmacie.branchlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.branchlist.viewobject.BranchEmptyCell;
import com.pelmera.mapharmacie.branchlist.viewobject.BranchListCell;
import com.pelmera.mapharmacie.branchlist.viewobject.BranchSectionHeader;
import com.pelmera.mapharmacie.branchlist.viewobject.BranchVO;
import com.pelmera.mapharmacie.core.controller.BranchListController;
import com.pelmera.mapharmacie.core.info.DistanceService;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.dralanor.coffeeshop.barista.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BranchListAdapter extends BaseListAdapter<BranchListCell> {
    /**
     * The list uses these values as indexes into its recycle pools, so they must stay between 0
     * and getViewTypeCount() minus 1.
     */
    private static final int VIEW_TYPE_BRANCH = 0;
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_EMPTY = 2;

    /**
     * Passed into every BranchVO so that each cell can compute its own distance.
     */
    private final DistanceService distanceService;
    private BranchListener branchListener;
    /**
     * Set by both data methods before the cells are replaced, and read on each bind to format
     * distances.
     */
    private double currentLatitude;
    private double currentLongitude;

    public interface BranchListener {
        void onLocationClicked(BranchVO branchBO);
    }

    public BranchListAdapter(Context context, DistanceService distanceService) {
        super(context);

        this.distanceService = distanceService;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of view types so that the list keeps a separate recycle pool for
        // each one.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        BranchListCell listCell = getItem(position);

        if (listCell instanceof BranchVO) {
            return VIEW_TYPE_BRANCH;
        } else if (listCell instanceof BranchSectionHeader) {
            return VIEW_TYPE_HEADER;
        } else if (listCell instanceof BranchEmptyCell) {
            return VIEW_TYPE_EMPTY;
        }

        // Any other cell type falls back to the branch layout, and getView then casts it to
        // BranchVO.
        return VIEW_TYPE_BRANCH;
    }

    public void setBranchListener(BranchListener branchListener) {
        this.branchListener = branchListener;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers and the empty message cannot be clicked; only branch rows respond to item
        // clicks.
        return getItemViewType(position) == VIEW_TYPE_BRANCH;
    }

    /**
     * Builds up to two sections. For example, with showUserBranches true, two saved branches and
     * three nearby ones produce a header, two branch cells, a nearby header and three branch
     * cells, eight cells in total.
     */
    public void setData(BranchListController.BranchListResult branchListResult, boolean showUserBranches) {
        currentLatitude = branchListResult.getLatitude();
        currentLongitude = branchListResult.getLongitude();

        List<BranchListCell> branchBOs = new ArrayList<>();

        // Skipped when there are no saved branches, so that no section header appears without rows
        // under it.
        if (showUserBranches && branchListResult.getUserBranches() != null
                && !branchListResult.getUserBranches().isEmpty()) {
            // The plural form is chosen from the number of saved branches, for example a singular
            // header for one branch.
            String userPharmaciesHeaderText = getContext().getResources().getQuantityString(
                    R.plurals.pharmacy_list_my_pharmacies,
                    branchListResult.getUserBranches().size());
            branchBOs.add(new BranchSectionHeader(userPharmaciesHeaderText));
            for (BranchSummary branchSummary : branchListResult.getUserBranches()) {
                branchBOs.add(new BranchVO(distanceService, branchSummary, false));
            }
        }

        // The nearby header is added unless the result asks for saved branches only; with no
        // nearby branches, the section holds a single empty-message cell.
        if (!branchListResult.isOnlyShowUserBranches()) {
            String nearPharmaciesHeaderText = getContext().getString(R.string.pharmacy_list_near_pharmacies);
            branchBOs.add(new BranchSectionHeader(nearPharmaciesHeaderText));
            if (branchListResult.getNearbyBranches() != null && !branchListResult.getNearbyBranches().isEmpty()) {
                for (BranchSummary branchSummary : branchListResult.getNearbyBranches()) {
                    branchBOs.add(new BranchVO(distanceService, branchSummary, true));
                }
            } else {
                String noNearPharmacies = getContext().getString(R.string.pharmacy_list_no_pharmacy_message);
                branchBOs.add(new BranchEmptyCell(noNearPharmacies));
            }
        }

        setData(branchBOs);
    }

    /**
     * Search results form one list without a header. When there are no results, a single cell
     * shows a message built from the search string.
     */
    public void setSearchData(double currentLatitude, double currentLongitude, BranchListController.SearchBranchListResult searchBranchListResult) {
        this.currentLatitude = currentLatitude;
        this.currentLongitude = currentLongitude;

        List<BranchListCell> branchBOs = new ArrayList<>();

        if (searchBranchListResult.getBranches() != null && !searchBranchListResult.getBranches().isEmpty()) {
            for (BranchSummary branchSummary : searchBranchListResult.getBranches()) {
                branchBOs.add(new BranchVO(distanceService, branchSummary, true));
            }
        } else {
            String noPharmacies = getContext().getString(R.string.pharmacy_list_search_no_results, searchBranchListResult.getSearchString());
            branchBOs.add(new BranchEmptyCell(noPharmacies));
        }

        setData(branchBOs);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        BranchListCell listCell = getItem(position);
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                return getBranchHeaderView(view, parent, (BranchSectionHeader) listCell);
            case VIEW_TYPE_BRANCH:
                return getBranchView(view, parent, (BranchVO) listCell);
            case VIEW_TYPE_EMPTY:
                return getBranchEmptyView(view, parent, (BranchEmptyCell) listCell);
        }

        // Not reached for cells from the data methods, since getItemViewType returns one of the
        // three constants.
        return null;
    }

    /**
     * A recycled view is reused as it is, because the list only passes back views of the same
     * type.
     */
    private View getBranchEmptyView(View view, ViewGroup parent, BranchEmptyCell branchEmptyBO) {
        TextView emptyView;

        if (view == null) {
            emptyView = (TextView) getInflater().inflate(R.layout.item_branch_list_empty, parent, false);
        } else {
            emptyView = (TextView) view;
        }

        emptyView.setText(branchEmptyBO.getMessage());

        return emptyView;
    }

    private View getBranchHeaderView(View view, ViewGroup parent, BranchSectionHeader sectionHeaderBO) {
        BranchListHeader headerViewHolder;
        if (view == null) {
            view = getInflater().inflate(R.layout.item_branch_list_header, parent, false);
            headerViewHolder = new BranchListHeader(view);
            view.setTag(headerViewHolder);
        } else {
            headerViewHolder = (BranchListHeader) view.getTag();
        }

        headerViewHolder.title.setText(sectionHeaderBO.getTitle());

        return view;
    }

    /**
     * The listener is replaced on every bind, so a recycled row reports the branch it now shows
     * and not the one it showed before.
     */
    private View getBranchView(View view, ViewGroup parent, final BranchVO branchBO) {
        BranchViewHolder viewHolder;

        if (view == null) {
            view = getInflater().inflate(R.layout.item_branch_list_branch, parent, false);
            viewHolder = new BranchViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (BranchViewHolder) view.getTag();
        }

        viewHolder.name.setText(branchBO.getName());
        viewHolder.address.setText(branchBO.getAddress());
        // Visibility is reset on every bind because a recycled row may come from a branch with the
        // opposite setting.
        viewHolder.distance.setVisibility(branchBO.isDistanceDisplayed() ? View.VISIBLE : View.GONE);

        if (branchBO.isDistanceDisplayed()) {
            viewHolder.distance.setText(branchBO.getDistance(getContext(), currentLatitude, currentLongitude));
        }

        viewHolder.locationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setBranchListener has been called.
                if (branchListener != null) {
                    branchListener.onLocationClicked(branchBO);
                }
            }
        });
        return view;
    }

    /**
     * Stored in the row's tag, so the four views are looked up only when the row is first
     * inflated.
     */
    static class BranchViewHolder {
        @BindView(R.id.branch_list_branch_name)
        TextView name;

        @BindView(R.id.branch_list_branch_address)
        TextView address;

        @BindView(R.id.branch_list_branch_distance)
        TextView distance;

        @BindView(R.id.branch_list_branch_location_btn)
        ImageView locationBtn;

        BranchViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Kept in a header row's tag, so the title is looked up only once per inflated header.
     */
    static class BranchListHeader {
        @BindView(R.id.branch_list_header_title)
        TextView title;

        BranchListHeader(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
