/*
 * Renders each AddressBookItem as a FormAddressView row, reusing the recycled view when one is
 * passed in, and reports taps on a row's edit icon to the Listener. The checkbox flag is read each
 * time a row or the empty view is rendered, so setCheckboxVisible affects only views drawn after
 * it is set. The listener field is read only when a tap happens, so it may be set or replaced
 * after rows already exist.
 */
package com.pelmera.mapharmacie.form.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.pelmera.mapharmacie.form.views.FormAddressView;
import com.pelmera.mapharmacie.internal.adapter.BaseListAdapterWithEmptyView;

import java.util.List;

public class DeliveryAddressAdapter extends BaseListAdapterWithEmptyView<AddressBookItem> {
    private boolean isCheckboxVisible;

    private Listener listener;

    public DeliveryAddressAdapter(Context context) {
        super(context);
    }

    public DeliveryAddressAdapter(Context context, List<AddressBookItem> objects) {
        super(context, objects);
    }

    public void setCheckboxVisible(boolean checkboxVisible) {
        isCheckboxVisible = checkboxVisible;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected View getItemView(int position, View view, ViewGroup parent) {
        final AddressBookItem address = getItem(position);
        // A recycled view is cast without a check, so the list must only hand back views that this
        // adapter created.
        FormAddressView addressView = view == null ? new FormAddressView(getContext()) : (FormAddressView)view;

        addressView.setCheckboxVisibility(isCheckboxVisible ? View.VISIBLE : View.GONE);
        // The preferred address gets the main-address title and every other row is numbered from
        // its position: the row at position 2 reads as the delivery-address text followed by " 3".
        // The count includes the preferred row when it sits earlier in the list.
        if(address.isPreferred()) {
            addressView.setTitle(getContext().getString(R.string.profile_main_address));
        } else {
            final String prefix = getContext().getString(R.string.profile_delivery_address);
            addressView.setTitle(prefix + " " + (position + 1));
        }

        addressView.setAddress(address);
        // Each bind installs a fresh click listener that captures this row's item and replaces the
        // one from the view's previous use, so a recycled row never reports a stale address.
        addressView.setEditOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onEditBtnClicked(address);
                }
            }
        });


        return addressView;
    }

    @Override
    protected View getEmptyView(int position, View view, ViewGroup parent) {
        View emptyView = super.getEmptyView(position, view, parent);


        int leftPadding = emptyView.getPaddingLeft();
        // With checkboxes shown, the left padding becomes the same side_padding dimension that
        // FormAddressView uses for its divider margin; otherwise the view keeps the padding it
        // already has.
        if(isCheckboxVisible){
            leftPadding = getContext().getResources().getDimensionPixelSize(R.dimen.side_padding);
        }

        emptyView.setPadding(
            leftPadding,
            emptyView.getPaddingTop(),
            emptyView.getPaddingRight(),
            emptyView.getPaddingBottom()
        );

        return emptyView;
    }

    public interface Listener {
        void onEditBtnClicked(AddressBookItem addressBookItem);
    }
}
