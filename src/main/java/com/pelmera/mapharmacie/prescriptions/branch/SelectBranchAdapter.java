/*
 * Turns a list of branch summaries into RecyclerView rows, each showing the branch's short name
 * and short address. A tapped row's summary goes to the BranchSummaryItem given to the
 * constructor. Lists arrive through submitList, and DIFF_CALLBACK lets ListAdapter redraw only the
 * rows that changed.
 */
package com.pelmera.mapharmacie.prescriptions.branch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.dralanor.scratch.core.SCRATCHObjectUtils;

public class SelectBranchAdapter extends ListAdapter<BranchSummary, BranchSummaryViewHolder>
{
    public static final DiffUtil.ItemCallback<BranchSummary> DIFF_CALLBACK = new DiffUtil.ItemCallback<BranchSummary>()
    {
        @Override
        public boolean areItemsTheSame(BranchSummary oldItem, BranchSummary newItem)
        {
            // Two rows count as the same branch when their branch ids match. areContentsTheSame
            // then decides whether that row is redrawn.
            return SCRATCHObjectUtils.nullSafeObjectEquals(oldItem.getBranchId(), newItem.getBranchId());
        }

        @Override
        public boolean areContentsTheSame(BranchSummary oldItem, BranchSummary newItem)
        {
            return oldItem.equals(newItem);
        }
    };

    private final BranchSummaryItem branchSummaryItem;

    public interface BranchSummaryItem
    {
        void onItemSelected(BranchSummary branchSummary);
    }

    public SelectBranchAdapter(BranchSummaryItem branchSummaryItem)
    {
        super(DIFF_CALLBACK);
        this.branchSummaryItem = branchSummaryItem;
    }

    @Override
    public BranchSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_branch_summary_list, parent, false);
        return new BranchSummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BranchSummaryViewHolder holder, int position)
    {
        BranchSummary branchSummary = getItem(position);
        holder.setName(branchSummary.getShortName());
        holder.setAddress(branchSummary.getAddress().shortAddress());
        // The listener captures this row's summary. A recycled holder gets a new listener on every
        // bind, so a tap reports the item currently shown.
        holder.getItemView().setOnClickListener((v) -> branchSummaryItem.onItemSelected(branchSummary));
    }
}
