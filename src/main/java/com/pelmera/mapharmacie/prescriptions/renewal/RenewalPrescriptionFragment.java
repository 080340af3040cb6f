/*
 * Lets the user choose prescriptions to renew in two ways: typing Rx numbers into
 * PrescriptionRxView rows in rxContainer, or checking rows of the activity's renewable
 * prescriptions in prescriptionContainer, whose checked numbers live in prescriptionList. State
 * goes through the activity's RenewalViewData. setData rebuilds both lists from it when view state
 * is restored, and saveRenewalViewData writes it back on instance save and on next. The next
 * button is enabled only while a typed row holds a non-empty value or a prescription is checked.
 * Typed numbers are also merged into a string set in the activity's preferences and offered as
 * suggestions in new rows.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.prescriptions.internal.views.PrescriptionRow;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionVO;
import com.pelmera.mapharmacie.prescriptions.renewal.viewdata.RenewalViewData;
import com.pelmera.mapharmacie.prescriptions.renewal.views.PrescriptionRxView;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.pelmera.mapharmacie.utils.Utils;
import com.dralanor.scratch.old.StringUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * The fragment serves as TextWatcher for every typed row, called on each keystroke, and as the
 * removal callback of the swipe listener.
 */
public class RenewalPrescriptionFragment extends BaseRenewalFragment implements RenewalPrescriptionTouchListener.OnRemovePrescriptionRxListener, TextWatcher {
    @BindView(R.id.renewal_prescription_number_header) ViewGroup headerView;
    @BindView(R.id.renewal_prescription_number_list) LinearLayout rxContainer;
    @BindView(R.id.footer_renewal_prescription_note) EditText prescriptionNote;
    @BindView(R.id.footer_renewal_prescription_next_btn) Button nextBtn;

    // Renewable prescriptions
    @BindView(R.id.renewal_prescription_prescription_header) SectionHeader prescriptionHeader;
    @BindView(R.id.renewal_prescription_prescription_list) LinearLayout prescriptionContainer;

    /**
     * One instance serves every typed row, so its swipe state is shared and only one row is swiped
     * at a time. It is created in onViewCreated, which runs before onViewStateRestored reaches
     * addItem.
     */
    private View.OnTouchListener touchListener;

    /**
     * Rx numbers of the checked renewable prescriptions, in the order they were checked.
     */
    private List<String> prescriptionList = new LinkedList<>();

    public static final String SHARED_PREF_RX_SUGGESTIONS = "SHARED_PREF_RX_SUGGESTIONS";

    public static RenewalPrescriptionFragment newInstance() {
        return new RenewalPrescriptionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_renewal_prescription, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean abbreviation = getResources().getBoolean(R.bool.use_abbreviation);
        String headerTitle = getResources().getString(abbreviation ? R.string.form_rx_list_title_abbr : R.string.form_rx_list_title);

        TextView headerTitleView = headerView.findViewById(R.id.renewal_prescription_title);
        headerTitleView.setText(headerTitle);

        touchListener = new RenewalPrescriptionTouchListener(getActivity(), rxContainer, this);

        getRenewalActivity().setShouldShowBranchHeader(true);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Runs after onViewCreated, so the bound views and touchListener exist when the rows are
        // rebuilt.
        setData();

        refreshContainers();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        saveRenewalViewData();
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(getRenewalOrNewTitle());
    }

    private void setData() {
        RenewalViewData viewData = getRenewalViewData();

        prescriptionNote.setText(viewData.getPrescriptionsNote());

        List<PrescriptionVO> prescriptionVOList = getRenewalActivity().getRenewablePrescriptionsVOs();
        rxContainer.removeAllViews();
        // A saved number that equals a renewable prescription's Rx goes to the in-list, to be
        // shown as a checked row. Any other number becomes a typed row, unless the in-list already
        // held it from earlier saved data. Example: saved [A, B] with renewable prescription A
        // gives in-list [A] and one typed row B.
        for (String rxNumber : viewData.getPrescriptionsRx()) {
            for (PrescriptionVO prescriptionVO : prescriptionVOList) {
                if (prescriptionVO.getNumeroRX().equals(rxNumber)) {
                    viewData.getPrescriptionsRxInList().add(rxNumber);
                }
            }
            if (!viewData.getPrescriptionsRxInList().contains(rxNumber)) {
                addItem(rxNumber);
            }
        }

        prescriptionList.clear();
        // Must be filled before setPrescriptionsRx, which reads it to set each row's checked
        // state.
        prescriptionList.addAll(viewData.getPrescriptionsRxInList());

        setPrescriptionsRx(prescriptionVOList);
    }

    private void setPrescriptionsRx(List<PrescriptionVO> prescriptionVOs) {
        for (PrescriptionVO p : prescriptionVOs) {
            PrescriptionRow row = (PrescriptionRow) getBaseActivity().getLayoutInflater().inflate(R.layout.prescription_row, prescriptionContainer, false);
            final String rxNumber = p.getNumeroRX();
            final PrescriptionRow rowView = row;
            rowView.setRowIconsVisibility(View.GONE);
            rowView.setCheckBoxVisibility(View.VISIBLE);
            rowView.showDivider(true);
            rowView.setPrescription(p, getBaseActivity());
            rowView.setChecked(prescriptionList.contains(p.getNumeroRX()));
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rowView.toggle();

                    // toggle runs first, so isChecked reports the new state; remove drops one
                    // occurrence of the number.
                    if (rowView.isChecked()) {
                        prescriptionList.add(rxNumber);
                    } else {
                        prescriptionList.remove(rxNumber);
                    }

                    refreshUi();
                }
            });
            // Keeps the left padding, zeroes top and bottom, and takes the right padding from
            // side_variable_padding.
            rowView.setPadding(rowView.getPaddingLeft(), 0, getContext().getResources().getDimensionPixelSize(R.dimen.side_variable_padding), 0);

            prescriptionContainer.addView(rowView);
        }
    }

    @Override
    public void onRemovePrescriptionRx(PrescriptionRxView view) {
        // refreshContainers puts the empty placeholder back if the last typed row was swiped away,
        // and re-checks the next button.
        rxContainer.removeView(view);
        refreshContainers();
    }

    //region Events
    @OnClick(R.id.renewal_prescription_rx_help)
    void onHelpClicked() {
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(R.drawable.rx_example);
        imageView.setPadding(0, Utils.getDensityPixels(getResources(), 4), 0, Utils.getDensityPixels(getResources(), 12));
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.renewal_need_help_alert_title)
                .setMessage(R.string.renewal_need_help_alert_text)
                .setPositiveButton(R.string.close, null)
                .setView(imageView)
                .show();
    }

    @OnClick(R.id.renewal_prescription_rx_add)
    void onAddClicked() {
        // A blank row doesn't enable next by itself, because createRxList skips empty values.
        addItem("");
    }

    @OnClick(R.id.footer_renewal_prescription_next_btn)
    void onNextBtnClicked() {
        saveRenewalViewData();
        // Order matters: the suggestion save reads the Rx list that saveRenewalViewData has just
        // written.
        saveRxSuggestionInSharedPrefs();

        getRenewalActivity().loadNextFragment();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        refreshUi();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
    //endregion

    //region View
    public void addItem(String rxNumber) {
        PrescriptionRxView prescriptionRxView = new PrescriptionRxView(getContext());
        prescriptionRxView.requestKeyboard();
        prescriptionRxView.setValue(rxNumber);
        prescriptionRxView.setOnTextChangedListener(this);
        prescriptionRxView.setOnTouchListener(touchListener);
        prescriptionRxView.setRxSuggestions(loadRxSuggestions());

        // When the only child is the empty placeholder, it is cleared before the first real row
        // goes in.
        if (!hasRxNumberView()) {
            rxContainer.removeAllViews();
        }

        rxContainer.addView(prescriptionRxView);
        refreshContainers();
    }

    private void refreshContainers() {
        if (!hasRxNumberView()) {
            View footerView = getBaseActivity().getLayoutInflater().inflate(R.layout.item_prescription_rx_empty, rxContainer, false);
            rxContainer.addView(footerView);
        }

        prescriptionHeader.setVisibility(prescriptionContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        refreshUi();
    }

    /**
     * A single child counts only if it is a typed row, because a lone child may be the
     * placeholder; two or more children always count. Example: [placeholder] gives false, while
     * [row] or [row, row] gives true.
     */
    private boolean hasRxNumberView() {
        boolean hasItem = false;

        int rxNumberChildrenCount = rxContainer.getChildCount();

        if (rxNumberChildrenCount == 1) {
            hasItem = rxContainer.getChildAt(0) instanceof PrescriptionRxView;
        } else if (rxNumberChildrenCount > 0) {
            hasItem = true;
        }

        return hasItem;
    }

    private void refreshUi() {
        boolean hasRxNumber = hasRxNumber();
        boolean hasPrescriptionFavorite = !prescriptionList.isEmpty();

        nextBtn.setEnabled(hasRxNumber || hasPrescriptionFavorite);
    }

    private boolean hasRxNumber() {
        // Rebuilds the list from the views on each call rather than caching it.
        List<String> prescriptionsRx = createRxList();
        return !prescriptionsRx.isEmpty();
    }
    //endregion

    //region Data
    private void saveRenewalViewData() {
        RenewalViewData renewalViewData = getRenewalViewData();
        // When the fragment is not visible, the view data is left as it was, so earlier saved
        // values are kept.
        if (!isVisible()) {
            return;
        }

        renewalViewData.setPrescriptionsNote(prescriptionNote.getText().toString());
        renewalViewData.setPrescriptionsRx(createRxList());
        // Stores a copy, so later checks and unchecks don't change the saved data.
        renewalViewData.setPrescriptionsRxInList(new LinkedList<>(prescriptionList));
    }

    private List<String> createRxList() {
        List<String> prescriptionsRx = new LinkedList<>();

        for (int i = 0; i < rxContainer.getChildCount(); i++) {
            View childView = rxContainer.getChildAt(i);
            // Only typed rows with non-empty values are read; the placeholder is skipped. Order
            // follows the rows on screen.
            if (childView instanceof PrescriptionRxView) {
                String rxNumber = ((PrescriptionRxView) rxContainer.getChildAt(i)).getValue();
                if (!StringUtils.isNullOrEmpty(rxNumber)) {
                    prescriptionsRx.add(rxNumber);
                }
            }
        }

        return prescriptionsRx;
    }
    //endregion

    //region Rx Suggestion
    private void saveRxSuggestionInSharedPrefs() {
        List<String> currentRxList = getRenewalViewData().getPrescriptionsRx();
        if (currentRxList != null && !currentRxList.isEmpty()) {
            // getPreferences returns the preference file kept for the hosting activity, so the
            // suggestion set is shared by everything using that activity's preferences.
            SharedPreferences preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
            // Copy: the set returned by getStringSet must not be modified
            Set<String> rxSuggestions = new HashSet<>(preferences.getStringSet(SHARED_PREF_RX_SUGGESTIONS, new HashSet<>()));

            for (String currentRx : currentRxList) {
                if (!rxSuggestions.contains(currentRx)) {
                    rxSuggestions.add(currentRx);
                }
            }

            SharedPreferences.Editor editor = preferences.edit();
            editor.putStringSet(SHARED_PREF_RX_SUGGESTIONS, rxSuggestions);
            editor.apply();
        }
    }

    private String[] loadRxSuggestions() {
        SharedPreferences preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        Set<String> rxSet = preferences.getStringSet(SHARED_PREF_RX_SUGGESTIONS, new HashSet<>());

        // The array is sized from the set first, so an empty set yields a zero-length array.
        // Element order follows the set's iteration order, which is unspecified.
        String[] rxSuggestions = new String[rxSet.size()];
        if (!rxSet.isEmpty()) {
            int index = 0;
            Iterator<String> iterator = rxSet.iterator();
            while (iterator.hasNext()) {
                rxSuggestions[index] = iterator.next();
                index++;
            }
        }

        return rxSuggestions;
    }
    //endregion
}
