package com.pelmera.mapharmacie.form.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Widget equivalent to a read-only spinner (select one choice).
 */
@SuppressWarnings("unused")
public class FormSpinner extends FormLabel implements View.OnClickListener {

    // Save instance state keys
    private static final String BUNDLE_SUPER_STATE = "superState";
    /**
     * Only the position is saved, not the choices, so the choices must be set again before restore
     * for the label to show.
     */
    private static final String BUNDLE_SELECTED_ITEM_POSITION = "selectedItemPosition";

    private OnItemSelectedListener onItemSelectedListener;

    private List<String> choices = Lists.newArrayList();

    /**
     * -1 means nothing is selected; the dialog then checks no item.
     */
    private int selectedItemPosition = -1;

    public FormSpinner(Context context) {
        this(context, null);
    }

    public FormSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        value.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no choices there is nothing to pick, so no dialog opens.
        if (choices.isEmpty()) return;

        new AlertDialog.Builder(getContext())
                .setTitle(label.getText())
                .setSingleChoiceItems(
                        choices.toArray(new CharSequence[choices.size()]),
                        selectedItemPosition,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position is stored before updateSelectedValue so the shown
                                // text matches the click, and the listener fires only after that.
                                selectedItemPosition = which;
                                String value = choices.get(selectedItemPosition);

                                updateSelectedValue();

                                if (onItemSelectedListener != null) {
                                    onItemSelectedListener.onItemSelected(selectedItemPosition, value);
                                }

                                dialog.dismiss();
                            }
                        })
                .show();
    }

    /**
     * Set the listener that will be notified of item selection changed.
     * @param listener The listener.
     */
    public void setOnSelectedItemChangedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Set the choices of the spinner. Overrides any pre-set choices.
     * @param choices Choices of the spinner.
     */
    public void setChoices(List<String> choices) {
        // The list is kept as passed, not copied. The current position is not checked or refreshed
        // here, so any shown text stays until the next update.
        this.choices = choices;
    }

    private void updateSelectedValue() {
        // A position outside the list, including -1, clears the shown text instead of throwing.
        if (selectedItemPosition >= choices.size() || selectedItemPosition < 0) {
            setValue("");
        } else {
            setValue(choices.get(selectedItemPosition));
        }
    }

    /**
     * Set the selected item of the spinner by its position.
     * @param position Position of the item.
     */
    public void setSelectedItemPosition(int position) {
        // Any int is accepted; out-of-range values show empty text but are still returned by
        // getSelectedItemPosition.
        selectedItemPosition = position;

        updateSelectedValue();
    }

    /**
     * @return Position of the selected item.
     */
    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());

        // Save selected item
        bundle.putInt(BUNDLE_SELECTED_ITEM_POSITION, selectedItemPosition);

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        // The state must be the Bundle written by onSaveInstanceState, or the cast fails.
        super.onRestoreInstanceState(((Bundle) state).getParcelable(BUNDLE_SUPER_STATE));

        // Restore selected item
        selectedItemPosition = bundle.getInt(BUNDLE_SELECTED_ITEM_POSITION);
        // This only shows the right text if the choices were already set at restore time.
        updateSelectedValue();
    }

    /**
     * Listener that receives notifications when an item in the spinner is selected.
     */
    public interface OnItemSelectedListener {

        void onItemSelected(int position, String value);

    }

}
