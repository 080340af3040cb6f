/*
 * Feeds a spinner with three filter choices whose labels come from string resources. The closed
 * spinner shows a fixed section title with the chosen filter label below it, and each dropdown row
 * shows only its filter label. Positions index into one resource array, so position, item and id
 * all refer to the same entry.
 */
package com.pelmera.mapharmacie.prescriptions.list.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmera.mapharmacie.R;

public class PrescriptionFiltersAdapter extends BaseAdapter {

    /**
     * The order here sets the positions 0 to 2 used by getItem, getItemId and both view methods;
     * adding an entry adds a spinner choice with no other change.
     */
    private static final int[] FILTER_STRING_RES = new int[]{
            R.string.prescription_filter_all,
            R.string.prescription_filter_renewable,
            R.string.prescription_filter_notrenewable
    };

    private Context context;
    private LayoutInflater inflater;

    public PrescriptionFiltersAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return FILTER_STRING_RES.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the string resource id as a boxed Integer, not the resolved text.
        return FILTER_STRING_RES[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id because the array never changes at runtime.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored; with a null root, the
        // layout_* attributes of the layout's root are not applied.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.prescription_spinner_item, null);

        TextView titleTxtV = view.findViewById(R.id.spinner_title);
        titleTxtV.setText(context.getResources().getString(R.string.section_prescription_title));

        TextView subtitleTxtV = view.findViewById(R.id.spinner_subtitle);
        subtitleTxtV.setText(FILTER_STRING_RES[position]);

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.prescriptions_dropdown_spinner_item, null);

        TextView titleTxtV = view.findViewById(R.id.spinner_title);
        // Unlike getView, the dropdown row puts the filter label in the title field and has no
        // separate section title.
        titleTxtV.setText(FILTER_STRING_RES[position]);

        return view;
    }
}
