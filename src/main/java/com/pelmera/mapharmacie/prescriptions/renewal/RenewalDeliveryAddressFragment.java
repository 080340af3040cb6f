/*
 * Lets the user pick a delivery address for a renewal from the patient's address book.
 * onViewCreated builds a single-choice list backed by DeliveryAddressAdapter and calls
 * fetchDeliveryAddresses. The fetch's success callback fills the adapter and calls setData, which
 * decides which row is checked. Adding or editing an address opens ProfileAddressActivity; its
 * result is held in addressToSelect and checked after a refetch. onNextBtnClicked writes the
 * checked item into the shared RenewalViewData and asks the renewal activity for the next step.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.info.entity.Address;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.AddressBook;
import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.pelmera.mapharmacie.form.adapters.DeliveryAddressAdapter;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.prescriptions.renewal.viewdata.RenewalViewData;
import com.pelmera.mapharmacie.profile.address.ProfileAddressActivity;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.dralanor.coffeeshop.barista.view.ListLinearLayout;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import javax.inject.Inject;

public class RenewalDeliveryAddressFragment extends BaseRenewalFragment implements DeliveryAddressAdapter.Listener {

    private static final String EXTRA_ADDRESS_TO_SELECT = "addressToSelect";

    /**
     * This is the request code passed to startActivityForResult; onActivityResult ignores results
     * that carry any other code.
     */
    private static final int REQUEST_CODE_EDIT_ADDRESS = 0;

    public static RenewalDeliveryAddressFragment newInstance() {
        return new RenewalDeliveryAddressFragment();
    }

    @BindView(R.id.renewal_delivery_address_switcher) LoadingSwitcher loadingSwitcher;
    @BindView(R.id.renewal_delivery_address_list) ListLinearLayout addressList;
    @BindView(R.id.renewal_delivery_address_header) SectionHeader sectionHeader;
    @BindView(R.id.renewal_delivery_address_next_btn) Button nextBtn;
    @Inject PatientService patientService;

    private RenewalViewData renewalViewData;

    private DeliveryAddressAdapter addressAdapter;
    private AddressBook addressBook;

    /**
     * Holds an address waiting to be checked once the address book arrives. setData consumes it
     * and resets it to null, and onSaveInstanceState keeps it across recreation.
     */
    private Address addressToSelect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_renewal_delivery_address, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            addressToSelect = (Address) savedInstanceState.getSerializable(EXTRA_ADDRESS_TO_SELECT);
        }

        renewalViewData = getRenewalViewData();
        addressList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        addressAdapter = new DeliveryAddressAdapter(getActivity());
        addressAdapter.setCheckboxVisible(true);
        addressAdapter.setEmptyMessageResource(R.string.profile_no_delivery_address);
        addressAdapter.setListener(this);
        addressList.setAdapter(addressAdapter);

        // A fresh start always fetches. After recreation the fetch is skipped only when
        // addressBook still holds a list from an earlier load of this same instance.
        if (savedInstanceState == null || addressBook == null) {
            fetchDeliveryAddresses();
        }

        loadingSwitcher.setRetryBtnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                fetchDeliveryAddresses();
            }
        });

        sectionHeader.setDrawableRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Passing null opens ProfileAddressActivity with no item to edit; onEditBtnClicked
                // passes the row's item instead.
                loadDeliveryAddressActivity(null);
            }
        });

        getRenewalActivity().setShouldShowBranchHeader(true);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(EXTRA_ADDRESS_TO_SELECT, addressToSelect);

        super.onSaveInstanceState(outState);
    }

    @Override protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);
        actionBar.setTitle(getRenewalOrNewTitle());
    }

    private void loadDeliveryAddressActivity(AddressBookItem addressBookItem) {
        // addressBook.isEmpty() tells the activity whether the patient has no saved address yet.
        Intent intent = ProfileAddressActivity.intent(getActivity(), addressBook.isEmpty(), addressBookItem);
        startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_EDIT_ADDRESS && resultCode == Activity.RESULT_OK) {
            // The returned item is a separate object from those in the refetched book, so setData
            // later matches it by its text.
            addressToSelect = ProfileAddressActivity.getAddressBookItemFromIntent(data);
            fetchDeliveryAddresses();
        }
    }

    private void setData() {
        if (addressToSelect != null) {
            // Matching on toString swaps in the book's own object, so the instanceof check below
            // passes and the adapter is searched for an item it holds. Example: if the returned
            // item's text equals that of the third book item, addressToSelect becomes that item
            // and row 2 is checked.
            for (AddressBookItem address : addressBook) {
                if (address.toString().equals(addressToSelect.toString())) {
                    addressToSelect = address;
                    break;
                }
            }
        }

        // Use the pending selection if there is one, otherwise the address already in the renewal data,
        // or the first one from the addressBook if neither can be checked
        Address addressToSet = addressToSelect != null ? addressToSelect : renewalViewData.getAddress();
        boolean addressBookIsNotEmpty = SCRATCHCollectionUtils.isNotEmpty(addressBook);

        // A plain Address that is not an AddressBookItem cannot be located in the adapter. In that
        // case the first row is checked when the book has entries, and nothing is checked when the
        // book is empty.
        if (addressToSet != null && addressToSet instanceof AddressBookItem) {
            int position = addressAdapter.indexOf((AddressBookItem) addressToSet);
            addressList.setItemChecked(position, true);

        } else if (addressBookIsNotEmpty) {
            addressList.setItemChecked(0, true);
        }

        // Next is disabled for an empty or null address book, because there is no row to choose.
        nextBtn.setEnabled(addressBookIsNotEmpty);
        // Cleared so that a later fetch falls back to the address held in the renewal data.
        addressToSelect = null;
    }

    private void fetchDeliveryAddresses() {
        loadingSwitcher.displayLoading(getString(R.string.profile_delivery_address), getString(R.string.loading));

        // Shows the loading state first. The callback then either fills the list and hides
        // loading, or shows a retry message whose button calls this method again.
        SCRATCHObservable.Token token = patientService.fetchAddressBook()
            .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<AddressBook>>() {
                @Override public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<AddressBook> event) {
                    if (event.isSuccess()) {
                        addressBook = event.getData();
                        // The adapter must hold the new book before setData looks up positions in
                        // it.
                        addressAdapter.setData(addressBook);
                        setData();
                        loadingSwitcher.setLoadingVisible(false);

                    } else {
                        loadingSwitcher.displayRetryMessage(getString(R.string.error), getString(R.string.form_contact_loading_error));
                    }
                }
            }, UiThreadDispatchQueue.getSharedInstance());
        // The token goes to the inherited resumeAndPauseSubscriptionManager rather than being kept
        // in a field here.
        resumeAndPauseSubscriptionManager.add(token);
    }

    @OnClick(R.id.renewal_delivery_address_next_btn) void onNextBtnClicked() {
        int selectedIndex = addressList.getCheckedItemPosition();
        // The checked position must be valid and within the adapter's count; otherwise an error
        // alert is shown and the flow stays on this screen. Example: with nothing checked the
        // position is INVALID_POSITION, so the alert appears.
        if (selectedIndex != ListView.INVALID_POSITION && addressAdapter.getCount() > selectedIndex) {
            AddressBookItem address = addressAdapter.getItem(selectedIndex);
            renewalViewData.setAddress(address);
            getRenewalActivity().loadNextFragment();

        } else {
            AlertUtils.displayError(getContext(), R.string.form_delivery_address_unselected_error);
        }
    }

    // DeliveryAddressAdapter.Listener
    @Override public void onEditBtnClicked(AddressBookItem item) {
        loadDeliveryAddressActivity(item);
    }
}
