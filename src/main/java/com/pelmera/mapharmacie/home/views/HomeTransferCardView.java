/*
 * Shows a home-screen transfer card. The title and optional detail come from a TransferCard, while
 * the nearest branch arrives separately through setBranchSummary. Whether a branch is set drives
 * the rest of the card: with none, the branch summary, map and transfer/call buttons are hidden;
 * with one, its name, distance and phone number fill the card. Clicks go to the single listener
 * given to setListener, together with the branch's BranchSummary. Views are bound and the
 * authentication service injected in onFinishInflate, and the other methods rely on that having
 * run.
 */
package com.pelmera.mapharmacie.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.branchlist.viewobject.BranchVO;
import com.pelmera.mapharmacie.core.assistant.cards.TransferCard;
import com.pelmera.mapharmacie.core.authentication.AuthenticationMethod;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.utils.PhoneNumberFormatter;
import com.dralanor.scratch.core.SCRATCHStringUtils;

public class HomeTransferCardView extends BaseHomeCardView<TransferCard> {

    /**
     * Null until setListener is called; every click handler checks it before forwarding.
     */
    private HomeTransfertCardViewListener buttonListener;
    @BindView(R.id.home_card_title) TextView title;
    @BindView(R.id.home_card_detail) TextView detail;
    @BindView(R.id.home_card_loading) ProgressBar homeCardLoading;
    @BindView(R.id.home_card_message) TextView homeCardLoadingMessage;
    @BindView(R.id.home_card_map_container) FrameLayout mapContainer;
    @BindView(R.id.location_permission_overlay) RelativeLayout locationPermissionOverlay;
    @BindView(R.id.allow_permission) Button allowPermissionButton;
    @BindView(R.id.home_card_branch_summary) View branchSummaryContainer;
    @BindView(R.id.branch_detail_name) TextView branchName;
    @BindView(R.id.branch_list_branch_distance) TextView branchDistance;
    @BindView(R.id.home_card_transfer_button) Button transferButton;
    @BindView(R.id.home_card_call_button) Button callButton;
    /**
     * Package-private so HomeTransferCardView_ItchInjector can set it during the injection in
     * onFinishInflate.
     */
    AuthenticationService authenticationService;

    /**
     * Nearest branch; null hides the branch UI and makes the transfer and call clicks do nothing.
     */
    private BranchVO branch;

    public HomeTransferCardView(Context context) {
        super(context);
    }

    public HomeTransferCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTransferCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding must come first, because setHomeCard and setBranchSummary write straight into
        // the bound views.
        ButterKnife.bind(this);
        AndroidScope.get().inject(this);
    }

    @Override
    public void setHomeCard(TransferCard homeCard) {
        title.setText(homeCard.getTitle());

        String detailText = homeCard.getDetail();
        detail.setText(detailText);
        // A null or empty detail collapses the view with GONE, so a card whose detail is "" shows
        // only its title.
        detail.setVisibility(SCRATCHStringUtils.isNullOrEmpty(detailText) ? View.GONE : View.VISIBLE);

        // Re-applies the current branch state, so a card set after setBranchSummary keeps the
        // branch views as they were.
        refreshUi();
    }

    private void refreshUi() {
        boolean isTransferAllowed = (branch != null);

        branchSummaryContainer.setVisibility(isTransferAllowed ? VISIBLE : GONE);
        toggleMapContainer(isTransferAllowed);
        transferButton.setVisibility(isTransferAllowed ? VISIBLE : GONE);
        callButton.setVisibility(isTransferAllowed ? VISIBLE : GONE);
    }

    public void toggleMapContainer(boolean shouldMapBeVisible) {
        mapContainer.setVisibility(shouldMapBeVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPatientName(String firstName) {
        // do nothing for now
    }

    private boolean isGuest() {
        return authenticationService.getAuthenticationMethod() == AuthenticationMethod.Guest;
    }

    public void setBranchSummary(Context context, double latitude, double longitude, BranchVO branch) {
        this.branch = branch;

        // A null branch shows the spinner and the search message; a non-null one hides both.
        setLoading(branch == null);

        if (branch != null) {
            branchName.setText(getFullName());
            branchDistance.setText(branch.getDistance(context, latitude, longitude));
            // The call button label is a resource format string filled with the formatted branch
            // phone number.
            callButton.setText(String.format(context.getString(R.string.guest_home_card_call_button_title), getFormattedNumber()));
        }

        refreshUi();
    }

    /**
     * Requires branch to be non-null; it is only called from setBranchSummary after that check.
     */
    private String getFullName() {
        // Joins the branch name with an affiliation label looked up by resource name, which is the
        // affiliation key plus "_long"; for example, key "abc" reads resource "abc_long".
        return String.format("%s, %s",
                branch.getBranchSummary().getFullName(),
                MaPharmacieApplication.getStringResourceByName(branch.getBranchSummary().getAffiliationKey() + "_long"));
    }

    private String getFormattedNumber() {
        return PhoneNumberFormatter.formatNumber(branch.getBranchSummary().getPhone());
    }

    public void setLoading(boolean isLoading) {
        homeCardLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);

        // The text is set only while loading; otherwise the view is hidden and keeps its old text.
        if (isLoading) {
            homeCardLoadingMessage.setText(getContext().getString(R.string.guest_home_card_nearest_branch_search_message));
        }

        homeCardLoadingMessage.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the spinner and replaces the message text, but leaves the message view's visibility
     * unchanged.
     */
    public void setMessage(String message) {
        homeCardLoading.setVisibility(GONE);
        homeCardLoadingMessage.setText(message);
    }

    @OnClick(R.id.home_card_transfer_button)
    public void onTransferButtonClicked() {
        // Both a listener and a branch are required, so clicks made while no branch is set are
        // dropped.
        if (buttonListener != null && branch != null) {
            buttonListener.onTransferButtonClicked(branch.getBranchSummary());
        }
    }

    @OnClick(R.id.home_card_call_button)
    public void onCallButtonClicked() {
        if (buttonListener != null && branch != null) {
            buttonListener.onCallButtonClicked(branch.getBranchSummary());
        }
    }

    @OnClick(R.id.home_card_browse_button)
    public void onBrowseBranchesClicked() {
        if (buttonListener != null) {
            buttonListener.onBrowseBranchesClicked();
        }
    }

    @OnClick(R.id.home_card_branch_summary)
    public void onBranchSummaryClicked() {
        if (buttonListener != null) {
            buttonListener.onBranchSummaryClicked(branch.getBranchSummary());
        }
    }

    public void setListener(HomeTransfertCardViewListener homeTransfertCardViewListener) {
        buttonListener = homeTransfertCardViewListener;
    }

    /**
     * Exposed so a caller can show or hide the permission overlay and wire its button; this class
     * never changes either itself.
     */
    public RelativeLayout getLocationPermissionOverlay() {
        return locationPermissionOverlay;
    }

    public Button getAllowPermissionButton() {
        return allowPermissionButton;
    }

    /**
     * Branch callbacks receive the branch's BranchSummary rather than the BranchVO.
     */
    public interface  HomeTransfertCardViewListener {
        void onTransferButtonClicked(BranchSummary branch);
        void onCallButtonClicked(BranchSummary branch);
        void onBrowseBranchesClicked();
        void onBranchSummaryClicked(BranchSummary branch);
    }
}
