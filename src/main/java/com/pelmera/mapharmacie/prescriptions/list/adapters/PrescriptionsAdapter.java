/*
 * Turns a PrescriptionsWrapper, a list of per-pharmacy PrescriptionsHeaderVO sections each holding
 * a list of cells, into a sticky-header sectioned list. Each wrapper entry becomes one section. A
 * section gets a header when it has both a branch summary and a pharmacy name, and only the last
 * section gets a footer. Each cell's class picks its item view type, which then drives the create
 * and bind switches. setContent installs the data and triggers a refresh, and clicks are forwarded
 * to listeners that the owning screen sets separately.
 */
package com.pelmera.mapharmacie.prescriptions.list.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.prescriptions.internal.views.BranchHeader;
import com.pelmera.mapharmacie.prescriptions.internal.views.PrescriptionRow;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionVO;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionsActionsCell;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionsEmptyCell;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionsHeaderVO;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionsListCell;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionsWrapper;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;

import org.zakariya.stickyheaders.SectioningAdapter;

public class PrescriptionsAdapter extends SectioningAdapter {

    /**
     * Item view types returned by getSectionItemUserType and switched on when creating and binding
     * rows; VIEW_TYPE_FOOTER is used only as the footer type.
     */
    public static final int VIEW_TYPE_PRESCRIPTION = 10;
    public static final int VIEW_TYPE_EMPTY = 11;
    private static final int VIEW_TYPE_ACTIONS = 12;
    private static final int VIEW_TYPE_REDEEM = 13;
    private static final int VIEW_TYPE_FOOTER = 14;

    /**
     * Null until setContent; getNumberOfSections treats null or empty as zero sections, so the
     * library asks for no items, though getItemId and the bind methods index it without a null
     * check.
     */
    private PrescriptionsWrapper prescriptionsWrapper;
    /**
     * The listeners are optional; header, prescription and actions clicks are silently dropped
     * while their listener is null.
     */
    private HeaderListener headerListener;
    private PrescriptionListener prescriptionListener;
    private ActionsListener actionsListener;
    private FooterListener footerListener;
    /**
     * Handed to every PrescriptionRow when a prescription row is bound.
     */
    private BaseActivity baseActivity;

    public interface HeaderListener {
        void onPharmacyClicked(PrescriptionsHeaderVO prescriptionsHeaderVO);
        void onPharmacyRemovalClicked(PrescriptionsHeaderVO prescriptionsHeaderVO);
    }

    public interface PrescriptionListener {
        void onPrescriptionClicked(PrescriptionVO prescriptionVO);
    }

    public interface ActionsListener {
        void onRenewBtnClicked(PrescriptionsHeaderVO prescriptionsHeaderVO);
        void onAddBtnClicked(PrescriptionsHeaderVO prescriptionsHeaderVO);
    }

    public interface FooterListener {
        void onFooterClicked();
    }

    public PrescriptionsAdapter(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public void setHeaderListener(HeaderListener headerListener) {
        this.headerListener = headerListener;
    }

    public void setActionsListener(ActionsListener actionsListener) {
        this.actionsListener = actionsListener;
    }

    public void setPrescriptionListener(PrescriptionListener prescriptionListener) {
        this.prescriptionListener = prescriptionListener;
    }

    public void setFooterListener(FooterListener footerListener) {
        this.footerListener = footerListener;
    }

    @Override
    public int getNumberOfSections() {
        // A null or empty wrapper gives 0 sections, which is what keeps the other section methods
        // from being called before content exists.
        return SCRATCHCollectionUtils.isNullOrEmpty(prescriptionsWrapper) ? 0 : prescriptionsWrapper.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // No range or null check, so this relies on being called only with indexes below
        // getNumberOfSections.
        return prescriptionsWrapper.get(sectionIndex).getPrescriptionCells().size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Out-of-range indexes, including any index while the wrapper is null, report no header
        // instead of throwing.
        if (sectionIndex >= SCRATCHCollectionUtils.safeItemCount(prescriptionsWrapper)) {
            return false;
        }

        PrescriptionsHeaderVO section = prescriptionsWrapper.get(sectionIndex);
        // Both values are required; a section missing either is laid out without a header row.
        return section.getBranchSummary() != null && section.getPharmacyName() != null;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        // With 3 sections only index 2 gets a footer (2 + 1 == 3); with 0 sections no index can
        // satisfy this.
        return sectionIndex + 1 == getNumberOfSections();
    }

    @Override
    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        // getItemAtPosition returns null out of range, and null, like any cell class not tested
        // below, falls through to VIEW_TYPE_REDEEM.
        PrescriptionsListCell cell = getItemAtPosition(sectionIndex, itemIndex);
        if (cell instanceof PrescriptionVO) {
            return VIEW_TYPE_PRESCRIPTION;
        } else if (cell instanceof PrescriptionsEmptyCell) {
            return VIEW_TYPE_EMPTY;
        } else if (cell instanceof PrescriptionsActionsCell) {
            return VIEW_TYPE_ACTIONS;
        } else {
            // Redeem key row
            return VIEW_TYPE_REDEEM;
        }
    }

    @Override
    public long getItemId(int sectionIndex) {
        PrescriptionsHeaderVO section = prescriptionsWrapper.get(sectionIndex);
        // The id comes from the section's pharmacy id hash rather than its index, so it follows
        // the pharmacy if sections move; a null section yields 0.
        return section != null ? section.getPharmacyId().hashCode() : 0;
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // The ghost header is an empty, full-width, wrap-content placeholder view with nothing
        // bound to it.
        View pretendHeader = new View(parent.getContext());
        pretendHeader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(pretendHeader);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.prescription_list_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, final int sectionIndex, int headerUserType) {
        // Captured as final so both click listeners report the section that was bound, not
        // whatever sits at this index later.
        final PrescriptionsHeaderVO prescriptionsHeaderVO = prescriptionsWrapper.get(sectionIndex);
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        if (prescriptionsHeaderVO != null) {
            holder.branchHeader.setPharmacyName(prescriptionsHeaderVO.getPharmacyName());
            holder.branchHeader.setPharmacyAffiliation(prescriptionsHeaderVO.getAffiliation());
            // Controls are enabled on every bind so a recycled header never keeps a disabled
            // state.
            holder.branchHeader.enableControls(true);

            holder.branchHeader.setOnInfoClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerListener != null) {
                        headerListener.onPharmacyClicked(prescriptionsHeaderVO);
                    }
                }
            });

            holder.branchHeader.setOnRemovalClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerListener != null) {
                        headerListener.onPharmacyRemovalClicked(prescriptionsHeaderVO);
                    }
                }
            });

            holder.branchHeader.setVisibility(View.VISIBLE);
        } else {
            // A null section hides the header view instead of binding empty values.
            holder.branchHeader.setVisibility(View.GONE); //should not happen
        }
        // The superclass bind runs after the header is filled, and on both branches.
        super.onBindHeaderViewHolder(holder, sectionIndex, headerUserType);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View prescriptionView;
        // VIEW_TYPE_EMPTY and any unlisted type reach the default branch, which expects the
        // empty-row layout's root to be a TextView.
        switch (itemUserType) {
            case VIEW_TYPE_PRESCRIPTION:
                PrescriptionRow view = (PrescriptionRow) inflater.inflate(R.layout.prescription_row, parent, false);
                // The selector background is set in code on each new prescription row, not in the
                // layout.
                view.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.bg_list_selector));
                return new PrescriptionViewHolder(view);
            case VIEW_TYPE_ACTIONS:
                prescriptionView = inflater.inflate(R.layout.prescription_row_actions, parent, false);
                ActionsViewHolder actionHolder = new ActionsViewHolder(prescriptionView);
                // The holder is also stored as the view's tag, so code holding only the view can
                // reach it.
                prescriptionView.setTag(actionHolder);
                return actionHolder;

            case VIEW_TYPE_REDEEM:
                prescriptionView = inflater.inflate(R.layout.prescription_row_redeem, parent, false);
                return new RedeemKeyViewHolder(prescriptionView);
            default:
                TextView textView = (TextView) inflater.inflate(R.layout.prescription_row_empty, parent, false);
                return new EmptyViewHolder(textView);
        }
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
        // Redeem rows have fixed content, so binding does nothing; the default branch is not
        // reached with the types created above.
        switch (itemUserType) {
            case VIEW_TYPE_PRESCRIPTION:
                onBindPrescriptionViewHolder((PrescriptionViewHolder) viewHolder, sectionIndex, itemIndex);
                break;
            case VIEW_TYPE_ACTIONS:
                onBindActionsViewHolder((ActionsViewHolder) viewHolder, sectionIndex, itemIndex);
                break;
            case VIEW_TYPE_EMPTY:
                onBindEmptyViewHolder((EmptyViewHolder) viewHolder, sectionIndex, itemIndex);
                break;
            case VIEW_TYPE_REDEEM:
                break;
            default:
                super.onBindItemViewHolder(viewHolder, sectionIndex, itemIndex, itemUserType);
                break;
        }
    }

    private void onBindPrescriptionViewHolder(PrescriptionViewHolder viewHolder, int sectionIndex, int itemIndex) {
        final PrescriptionVO prescriptionVO = (PrescriptionVO) getItemAtPosition(sectionIndex, itemIndex);
        // Shows a divider only when the next cell in the same section is also a prescription;
        // nothing here sets it back to false.
        if (shouldShowPrescriptionDivider(sectionIndex, itemIndex)) {
            viewHolder.showDivider(true);
        }
        viewHolder.setPrescription(prescriptionVO, baseActivity);
        viewHolder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prescriptionListener != null) {
                    prescriptionListener.onPrescriptionClicked(prescriptionVO);
                }
            }
        });
    }

    private void onBindActionsViewHolder(ActionsViewHolder viewHolder, int sectionIndex, int itemIndex) {
        // The actions cell carries its section's header, which both buttons pass to the listener.
        final PrescriptionsHeaderVO prescriptionsHeaderVO = getItemAtPosition(sectionIndex, itemIndex).getHeader();

        viewHolder.renewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionsListener != null) {
                    actionsListener.onRenewBtnClicked(prescriptionsHeaderVO);
                }
            }
        });

        viewHolder.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionsListener != null) {
                    actionsListener.onAddBtnClicked(prescriptionsHeaderVO);
                }
            }
        });
    }

    private void onBindEmptyViewHolder(EmptyViewHolder viewHolder, int sectionIndex, int itemIndex) {
        PrescriptionsEmptyCell emptyCell = (PrescriptionsEmptyCell) getItemAtPosition(sectionIndex, itemIndex);
        // The empty message is a string resource id, resolved by TextView.setText.
        viewHolder.setText(emptyCell.getEmptyMessage());
    }

    /**
     * Example for cells [P, P, Actions]: item 0 sees P next and gets a divider; item 1 sees
     * Actions next and does not; item 2 fails 2 < 3 - 1.
     */
    private boolean shouldShowPrescriptionDivider(int sectionIndex, int itemIndex) {
        return sectionIndex < SCRATCHCollectionUtils.safeItemCount(prescriptionsWrapper)
                && itemIndex < SCRATCHCollectionUtils.safeItemCount(prescriptionsWrapper.get(sectionIndex).getPrescriptionCells()) - 1
                && getItemAtPosition(sectionIndex, itemIndex + 1) instanceof PrescriptionVO;
    }

    @Override
    public SectioningAdapter.FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getSectionFooterUserType always returns VIEW_TYPE_FOOTER, so the else branch is not
        // taken with this adapter's own types.
        if (footerUserType == VIEW_TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.prescription_row_footer, parent, false);
            return new FooterViewHolder(view);

        } else { // should not happen
            return super.onCreateFooterViewHolder(parent, footerUserType);
        }
    }

    @Override
    public void onBindFooterViewHolder(SectioningAdapter.FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
        if (footerUserType == VIEW_TYPE_FOOTER) {
            FooterViewHolder holder = (FooterViewHolder) viewHolder;
            // The footer button forwards to footerListener; unlike the other listeners it is
            // called without a null check.
            holder.addPharmacyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    footerListener.onFooterClicked();
                }
            });
        } else {
            super.onBindFooterViewHolder(viewHolder, sectionIndex, footerUserType);
        }
    }

    @Override
    public int getSectionFooterUserType(int section) {
        // Every section reports the same footer type; doesSectionHaveFooter limits footers to the
        // last section.
        return VIEW_TYPE_FOOTER;
    }

    private PrescriptionsListCell getItemAtPosition(int sectionIndex, int itemIndex) {
        // Both indexes are range-checked against the current data, so callers receive null instead
        // of an exception for positions that no longer exist.
        if (sectionIndex < SCRATCHCollectionUtils.safeItemCount(prescriptionsWrapper) && itemIndex < SCRATCHCollectionUtils.safeItemCount(prescriptionsWrapper.get(sectionIndex).getPrescriptionCells())) {
            return prescriptionsWrapper.get(sectionIndex).getPrescriptionCells().get(itemIndex);
        }
        return null;
    }

    /**
     * Stores the caller's wrapper by reference and notifies both the section-level and the plain
     * adapter change, so the library rebuilds its section layout.
     */
    public void setContent(PrescriptionsWrapper prescriptionsWrapper) {
        this.prescriptionsWrapper = prescriptionsWrapper;
        notifyAllSectionsDataSetChanged();
        notifyDataSetChanged();
    }

    /**
     * Empties the wrapper given to setContent in place, which also changes the caller's list; with
     * no content set it does nothing and sends no notification.
     */
    public void clear() {
        if (prescriptionsWrapper != null) {
            prescriptionsWrapper.clear();
            notifyAllSectionsDataSetChanged();
        }
    }

    /**
     * ButterKnife.bind fills branchHeader through
     * PrescriptionsAdapter$HeaderViewHolder_ViewBinding, which throws if the view is missing.
     */
    static class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        @BindView(R.id.prescription_list_header_pharmacy)
        BranchHeader branchHeader;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both buttons are bound through PrescriptionsAdapter$ActionsViewHolder_ViewBinding; their
     * click listeners are replaced on every bind.
     */
    static class ActionsViewHolder extends SectioningAdapter.ItemViewHolder {
        @BindView(R.id.prescription_list_header_renew_btn)
        Button renewBtn;
        @BindView(R.id.prescription_list_header_add_btn)
        Button addBtn;

        ActionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the redeem row with no bound fields, matching the empty bind case for
     * VIEW_TYPE_REDEEM.
     */
    static class RedeemKeyViewHolder extends SectioningAdapter.ItemViewHolder {

        RedeemKeyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The inflated TextView is itself the item view, so no lookup is needed.
     */
    static class EmptyViewHolder extends SectioningAdapter.ItemViewHolder {

        TextView textView;

        EmptyViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }

        /**
         * Takes a string resource id, not text.
         */
        void setText(int emptyMessageResId) {
            textView.setText(emptyMessageResId);
        }
    }

    static class PrescriptionViewHolder extends SectioningAdapter.ItemViewHolder {

        /**
         * The same view as the holder's item view, kept typed so the row-specific methods can be
         * called.
         */
        private PrescriptionRow rowView;

        PrescriptionViewHolder(PrescriptionRow itemView) {
            super(itemView);
            rowView = itemView;
        }

        void showDivider(boolean showDivider) {
            rowView.showDivider(showDivider);
        }

        void setPrescription(PrescriptionVO prescriptionVO, BaseActivity activity) {
            rowView.setPrescription(prescriptionVO, activity);
        }
    }

    /**
     * addPharmacyButton is assigned through PrescriptionsAdapter$FooterViewHolder_ViewBinding when
     * the holder is created.
     */
    static class FooterViewHolder extends SectioningAdapter.FooterViewHolder {
        @BindView(R.id.prescriptions_footer_add_pharmacy)
        Button addPharmacyButton;


        FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Unlike getItemAtPosition, only a null wrapper is guarded; indexes are passed to get without
     * range checks.
     */
    protected PrescriptionsListCell getItem(int sectionIndex, int itemIndex) {
        if (prescriptionsWrapper == null) {
            return null;
        }
        return prescriptionsWrapper.get(sectionIndex).getPrescriptionCells().get(itemIndex);
    }
}
