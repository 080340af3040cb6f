/*
 * A row for entering one prescription number in an autocomplete text field. It has helpers to show
 * or hide the keyboard, read or set the text, watch edits and supply suggestion lists.
 */
package com.pelmera.mapharmacie.prescriptions.renewal.views;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;

public class PrescriptionRxView extends RelativeLayout {

    @BindView(R.id.prescription_rx) View prescriptionRx;
    @BindView(R.id.prescription_rx_edittext) AutoCompleteTextView editText;

    public PrescriptionRxView(Context context) {
        this(context, null);
    }

    public PrescriptionRxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrescriptionRxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this view as the root attaches the layout to this view, so the bindings
        // look up ids inside it.
        ButterKnife.bind(inflate(getContext(), R.layout.item_prescription_rx, this));
    }

    /**
     * Returning true every time takes every touch from the children, the text field included; the
     * event goes to this view's own onTouchEvent instead.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        onTouchEvent(ev);
        return true;
    }

    /**
     * The field takes focus first, so the keyboard opens for the view that will receive the
     * typing.
     */
    public void requestKeyboard() {
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void dismissKeyboard() {
        editText.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_IMPLICIT_ONLY closes the keyboard only when it was not opened explicitly by the
        // user.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public View getPrescriptionRx() {
        return prescriptionRx;
    }

    public void setValue(String value) {
        editText.setText(value);
    }

    public String getValue() {
        return editText.getText().toString();
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
    }

    /**
     * Each call adds another watcher and keeps the earlier ones, so calling it twice reports every
     * change twice.
     */
    public void setOnTextChangedListener(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Replaces any earlier adapter; each suggestion shows as a one-line text row.
     */
    public void setRxSuggestions(String[] rxSuggestions) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (getContext(), android.R.layout.simple_list_item_1, rxSuggestions);

        editText.setAdapter(adapter);
    }
}
