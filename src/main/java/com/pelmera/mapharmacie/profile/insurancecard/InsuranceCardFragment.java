/*
 * Shows one insurance card as a two-page ViewPager, front (recto) on page 0 and back (verso) on
 * page 1, and lets the user add a new card or delete an existing one. newInstance stores the card,
 * its list index and whether it is new, which is true when the card is null. onViewCreated takes
 * the card from the arguments or from saved state: an existing card is fetched in full through the
 * controller before the pager is built, while a new card gets its pager at once.
 * updateInsuranceCard records each picture in the shared insuranceCard, marks it changed and
 * enables submit once both sides are set. Every controller call is subscribed once on the UI
 * thread and its token is added to resumeAndPauseSubscriptionManager; on success the activity gets
 * RESULT_OK and finishes.
 */
package com.pelmera.mapharmacie.profile.insurancecard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.controller.InsuranceCardController;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.pelmera.mapharmacie.internal.BackableFragment;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import javax.inject.Inject;

public class InsuranceCardFragment extends BaseFragment implements BackableFragment {

    private static final String ARG_INSURANCE_CARD = "insuranceCard";
    private static final String ARG_INDEX = "index";
    private static final String ARG_IS_NEW = "isNew";

    /**
     * Same string as ARG_INSURANCE_CARD, which does not clash because arguments and saved state
     * are separate bundles.
     */
    private static final String SAVED_INSURANCE_CARD = "insuranceCard";
    private static final String SAVED_CURRENT_PAGE = "currentPage";
    private static final String SAVED_HAS_CHANGED = "hasChanged";

    @BindView(R.id.insurance_card_loading_switcher)
    LoadingSwitcher loadingSwitcher;
    @BindView(R.id.insurance_card_pager)
    ViewPager viewPager;
    @BindView(R.id.insurance_card_pager_indicator)
    CirclePageIndicator pagerIndicator;
    @BindView(R.id.insurance_card_delete_btn)
    LoadingButton deleteBtn;
    @BindView(R.id.insurance_card_submit_btn)
    LoadingButton submitBtn;

    /**
     * Filled by InsuranceCardFragment$$InjectAdapter.injectMembers.
     */
    @Inject
    InsuranceCardController insuranceCardController;

    /**
     * Created only in loadAdapter, so it stays null while an existing card is still loading.
     */
    private InsuranceCardAdapter adapter;
    /**
     * The card that all pages and controller calls work on; after onViewCreated it is never null.
     */
    private InsuranceCard insuranceCard;
    private boolean isNew;
    /**
     * Stays -1 on first creation; it is only read back from saved state to restore the pager page.
     */
    private int currentItem = -1;
    /**
     * Set by updateInsuranceCard and kept across recreation; onBackPressed uses it to ask before
     * leaving.
     */
    private boolean hasChanged;
    /**
     * Set after a failed add or submit that left the card with an id, so the next submit tap calls
     * submitInsuranceCards directly.
     */
    private boolean skipConfirm;

    /**
     * A null card marks the screen as new; itemIndex is zero-based and shown plus one in the
     * title.
     */
    public static InsuranceCardFragment newInstance(InsuranceCard insuranceCard, int itemIndex) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_INSURANCE_CARD, insuranceCard);
        args.putInt(ARG_INDEX, itemIndex);
        args.putBoolean(ARG_IS_NEW, insuranceCard == null);

        InsuranceCardFragment fragment = new InsuranceCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_insurance_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On first creation the arguments give the card; after recreation the saved card, page and
        // change flag are used instead, so edits made before recreation are kept.
        if (savedInstanceState == null) {
            insuranceCard = getArgInsuranceCard();
        } else {
            insuranceCard = (InsuranceCard) savedInstanceState.getSerializable(SAVED_INSURANCE_CARD);
            currentItem = savedInstanceState.getInt(SAVED_CURRENT_PAGE);
            hasChanged = savedInstanceState.getBoolean(SAVED_HAS_CHANGED);
        }

        // Newness always comes from the arguments, even after recreation, because it is not saved
        // in the instance state.
        isNew = isNew();
        // Only a new card arrives here as null; it gets an empty card of kind Full so the pages
        // have an object to fill.
        if (insuranceCard == null) {
            insuranceCard = new InsuranceCard();
            insuranceCard.setKind(PPSEnums.InsuranceCardImageKinds.Full);
        }

        // An existing card must be fetched in full before its pages can show it, while a new card
        // can show empty pages straight away.
        if (!isNew) {
            loadFullScreenCard();
        } else {
            loadAdapter();
        }

        // On first creation currentItem is still -1, so the page is only set when restoring.
        if (savedInstanceState != null) {
            viewPager.setCurrentItem(currentItem);
        }

        loadingSwitcher.setRetryBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFullScreenCard();
            }
        });

        // A new card shows only the submit button and an existing card only the delete button.
        submitBtn.setVisibility(isNew ? View.VISIBLE : View.GONE);
        deleteBtn.setVisibility(isNew ? View.GONE : View.VISIBLE);

        updateSubmitBtn();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The pager's live page is saved rather than the currentItem field, which is only set
        // during restore.
        outState.putSerializable(SAVED_INSURANCE_CARD, insuranceCard);
        outState.putInt(SAVED_CURRENT_PAGE, viewPager.getCurrentItem());
        outState.putBoolean(SAVED_HAS_CHANGED, hasChanged);

        super.onSaveInstanceState(outState);
    }

    /**
     * Enabled only when both the recto and the verso have a value; for example a card with just a
     * recto keeps submit disabled.
     */
    private void updateSubmitBtn() {
        submitBtn.setEnabled(insuranceCard.getRecto() != null && insuranceCard.getVerso() != null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forward the result to the page currently shown
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // The pager position is used as an index into the child fragment list, and the size check
        // keeps it in range.
        if (fragments != null && viewPager.getCurrentItem() < fragments.size()) {
            Fragment fragment = getChildFragmentManager().getFragments().get(viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setDisplayHomeAsUpEnabled(true);
        // For example argument index 0 gives the card title followed by "1".
        actionBar.setTitle(String.format("%s %d", getString(R.string.profile_insurance_card), getArgIndex() + 1));
    }

    @OnClick(R.id.insurance_card_delete_btn)
    void onDeleteBtnClicked() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.profile_insurance_card_delete_message)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteInsuranceCard();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @OnClick(R.id.insurance_card_submit_btn)
    void onSubmitBtnClicked() {
        submitBtn.setLoading(true);

        // Set when the card was added but its submit failed, so a second tap skips the dialog and
        // goes straight to submitInsuranceCardsToPharmacies.
        if (skipConfirm) {
            submitInsuranceCards();
        } else if (insuranceCardController.canSubmitInsuranceCardsToPharmacies()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.profile_insurance_submit_title)
                    .setMessage(R.string.profile_insurance_submit_text)
                    .setPositiveButton(R.string.profile_insurance_submit_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            addInsuranceCard(true);
                        }
                    })
                    .setNegativeButton(R.string.profile_insurance_submit_refuse, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            addInsuranceCard(false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            submitBtn.setLoading(false);
                        }
                    })
                    .show();
        } else {
            addInsuranceCard(false);
        }
    }

    /**
     * Shows the loading view, then fetches the card by id. On success the fetched card replaces
     * the current one and the pager is built; on failure the first error code is mapped to a
     * message, falling back to the load error text, and the retry button calls this method again.
     */
    private void loadFullScreenCard() {
        loadingSwitcher.displayLoading(getString(R.string.profile_insurance_card_photos), getString(R.string.loading));

        SCRATCHObservable.Token token = insuranceCardController.getInsuranceCard(insuranceCard.getId())
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<InsuranceCard>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<InsuranceCard> event) {
                        if (event.isSuccess()) {
                            insuranceCard = event.getData();
                            loadAdapter();
                        } else {
                            SCRATCHOperationError error = event.getErrors().get(0);
                            loadingSwitcher.displayRetryMessage(getString(R.string.error),
                                    PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(), error.getCode(), R.string.profile_insurance_card_load_error));
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    /**
     * Hides the loading view and builds a new adapter each time, so the pages are created from the
     * current insuranceCard; the indicator is attached only after the pager has its adapter.
     */
    private void loadAdapter() {
        loadingSwitcher.setLoadingVisible(false);

        adapter = new InsuranceCardAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        pagerIndicator.setViewPager(viewPager);
    }

    public InsuranceCard getArgInsuranceCard() {
        return (InsuranceCard) getArguments().getSerializable(ARG_INSURANCE_CARD);
    }

    public int getArgIndex() {
        return getArguments().getInt(ARG_INDEX);
    }

    public boolean isNew() {
        return getArguments().getBoolean(ARG_IS_NEW);
    }

    private void deleteInsuranceCard() {
        // The delete button stays in loading state until the callback; on success the activity
        // finishes with RESULT_OK, on failure the button is reset and the first error is shown
        // with the delete error as fallback.
        deleteBtn.setLoading(true);

        SCRATCHObservable.Token token = insuranceCardController.deleteInsuranceCard(insuranceCard)
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<InsuranceCard>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<InsuranceCard> event) {
                        if (event.isSuccess()) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        } else {
                            deleteBtn.setLoading(false);

                            SCRATCHOperationError error = event.getErrors().get(0);
                            AlertUtils.displayError(getContext(),
                                    PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(), error.getCode(), R.string.profile_insurance_card_delete_error));
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    /**
     * Reached only once skipConfirm is set; a failure sets it again, so each later tap retries
     * this submit without adding the card again.
     */
    private void submitInsuranceCards() {
        SCRATCHObservable.Token token = insuranceCardController.submitInsuranceCardsToPharmacies()
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> event) {
                        if (event.isSuccess()) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        } else {
                            submitBtn.setLoading(false);
                            skipConfirm = true;

                            SCRATCHOperationError error = event.getErrors().get(0);
                            AlertUtils.displayError(getContext(),
                                    PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(), error.getCode(), R.string.profile_insurance_card_add_error));
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    /**
     * submitToPharmacies comes from the dialog choice, or is false when the controller does not
     * allow submitting.
     */
    private void addInsuranceCard(boolean submitToPharmacies) {
        SCRATCHObservable.Token token = insuranceCardController.addInsuranceCard(insuranceCard, submitToPharmacies)
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<InsuranceCard>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<InsuranceCard> event) {
                        if (event.isSuccess()) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        } else {
                            submitBtn.setLoading(false);
                            // A successful add sets the card's id, so only a failed submit is
                            // retried without adding the card again.
                            skipConfirm = insuranceCard.getId() != 0;

                            SCRATCHOperationError error = event.getErrors().get(0);
                            AlertUtils.displayError(getContext(),
                                    PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(), error.getCode(), R.string.profile_insurance_card_add_error));
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    public void updateInsuranceCard(boolean isRecto, String value) {
        // Any picture counts as a change, even if it equals the old one.
        hasChanged = true;

        if (isRecto) {
            insuranceCard.setRecto(value);
        } else {
            insuranceCard.setVerso(value);
        }

        updateSubmitBtn();

        // Move to the other side if it has no picture yet
        if (isRecto && insuranceCard.getVerso() == null) {
            viewPager.setCurrentItem(1, true);
        } else if (!isRecto && insuranceCard.getRecto() == null) {
            viewPager.setCurrentItem(0, true);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (hasChanged) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.profile_insurance_card_changes_not_saved)
                    .setPositiveButton(R.string.continue_button, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return true;
        }

        return false;
    }

    /**
     * Two fixed pages: position 0 is the recto and position 1 the verso. Each page gets the
     * current insuranceCard and the isNew flag at the time it is created.
     */
    private class InsuranceCardAdapter extends FragmentStatePagerAdapter {

        private static final int NUM_PAGER = 2;

        public InsuranceCardAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return InsuranceCardPageFragment.newInstance(insuranceCard, position == 0, isNew);
        }

        @Override
        public int getCount() {
            return NUM_PAGER;
        }
    }
}
