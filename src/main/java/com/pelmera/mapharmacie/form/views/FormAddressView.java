/*
 * Form row that shows an optional checkbox, a title, an address text and an edit icon, inflated
 * from form_delivery_address into itself. Layout attributes can set the title and the checkbox
 * visibility, and the checkbox visibility also moves the divider's left margin. The chosen Address
 * lives in a field and drives the value text. It is saved and restored through a Bundle, while the
 * children's own state is kept out of the save, so the Bundle alone restores the row.
 */
package com.pelmera.mapharmacie.form.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.info.entity.Address;
import com.dralanor.coffeeshop.view.checkable.CheckableRelativeLayout;

/**
 * Custom view to  show delivery address
 */
public class FormAddressView extends CheckableRelativeLayout {
    private static final String BUNDLE_SUPER_STATE = "superState";
    private static final String BUNDLE_ADDRESS = "address";

    @BindView(R.id.form_delivery_address_checkbox) CheckBox checkBox;
    @BindView(R.id.form_delivery_address_divider) View divider;
    @BindView(R.id.form_delivery_address_title) TextView title;
    @BindView(R.id.form_delivery_address_value) TextView value;
    @BindView(R.id.form_delivery_address_edit) ImageView editIcn;

    /**
     * Null means no address is chosen: the value text is hidden and validatePresence returns
     * false.
     */
    private Address address;

    public FormAddressView(Context context) {
        this(context, null);
    }

    public FormAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated and bound before attributes are read, because setTitle and
        // setCheckboxVisibility use the bound children.
        inflate(context, R.layout.form_delivery_address, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormElement, defStyleAttr, 0);
            try {
                setTitle(a.getString(R.styleable.FormElement_formLabel));
            } finally {
                a.recycle();
            }

            a = context.obtainStyledAttributes(attrs, R.styleable.FormAddressView, defStyleAttr, 0);
            try {
                // The checkbox defaults to visible when the attribute is absent. With no
                // attributes at all this block is skipped, and the checkbox and divider keep the
                // layout's settings.
                boolean checkBoxVisible = a.getBoolean(R.styleable.FormAddressView_checkboxVisible, true);
                int visibility = checkBoxVisible ? VISIBLE : GONE;
                setCheckboxVisibility(visibility);
            } finally {
                a.recycle();
            }
        }

        // Starts with no address, so the value text stays hidden until setAddress is called.
        setAddress(null);
    }

    public void setTitle(String label) {
        title.setText(label);
    }

    public void setAddress(Address address) {
        this.address = address;
        this.value.setVisibility(address == null ? GONE : VISIBLE);
        this.value.setText(address == null ? "" : address.longAddress());
    }

    public Address getAddress() {
        return address;
    }

    public void setCheckboxVisibility(int visibility) {
        checkBox.setVisibility(visibility);

        // GONE removes the divider indent, while VISIBLE and INVISIBLE both indent it by
        // side_padding.
        int leftMargin = visibility == GONE ? 0 : getResources().getDimensionPixelSize(R.dimen.side_padding);

        RelativeLayout.LayoutParams dividerLayoutParams = (RelativeLayout.LayoutParams)divider.getLayoutParams();
        // The existing layout params object is changed in place.
        dividerLayoutParams.leftMargin = leftMargin;
    }

    public void setEditOnClickListener(OnClickListener listener) {
        editIcn.setOnClickListener(listener);
    }

    public boolean validatePresence() {
        return address != null;
    }

    /* State save and restore */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle b = new Bundle();

        b.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());
        // Stored with putSerializable, which requires Address to be Serializable.
        b.putSerializable(BUNDLE_ADDRESS, address);

        return b;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the Bundle built by onSaveInstanceState.
        Bundle b = (Bundle) state;

        super.onRestoreInstanceState(b.getParcelable(BUNDLE_SUPER_STATE));
        setAddress((Address) b.getSerializable(BUNDLE_ADDRESS));
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Only this view writes to the container. If child state were dispatched, rows sharing the
        // same child ids would overwrite each other's entries in the shared container.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }
}
