/*
 * Builds a login form inside the inherited loginBox from as many text fields as the subclass asks
 * for, and keeps the inherited loginBtn enabled only while every field holds text. onViewCreated
 * inflates each field, styles it through the abstract hint and input-type hooks, and attaches
 * completionWatcher so each edit re-checks the button. The last field's Go key runs performAction.
 * Subclasses read entries through getFieldValue, which relies on onViewCreated having filled the
 * list.
 */
package com.pelmera.mapharmacie.login.internal;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmera.mapharmacie.R;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.dralanor.coffeeshop.util.textwatcher.TextWatcherAdapter;
import com.dralanor.coffeeshop.util.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoginWithFieldsFragment extends BaseLoginFragment {
    /**
     * Fields in display order; the index matches the fieldNumber passed to the hooks and to
     * getFieldValue.
     */
    List<EditText> fields;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fields = new ArrayList<>();
        int fieldCount = getNumberOfFields();
        for (int i = 0; i < fieldCount; i++) {
            // Inflated without attaching, so layout params can be set before addView.
            EditText newField = (EditText) getLayoutInflater(savedInstanceState).inflate(R.layout.field_login, loginBox, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.login_field_height));
            // Only fields after the first get a top margin: with two fields, field 0 sits flush
            // and field 1 is pushed down by login_field_margin_top.
            if (i > 0) {
                layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.login_field_margin_top);
            }
            newField.setInputType(getFieldInputType(i));
            newField.setHint(getFieldHint(i));
            // Only the last field submits from the keyboard; earlier fields keep their default IME
            // action.
            if (i == fieldCount - 1) {
                newField.setImeOptions(EditorInfo.IME_ACTION_GO);
                newField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_GO) {
                            performAction();
                            return true;
                        }
                        return false;
                    }
                });
            }

            newField.setLayoutParams(layoutParams);
            fields.add(newField);
            loginBox.addView(newField);

            if (i == 0) {
                newField.requestFocus();
                ViewHelper.focusAndShowSoftInput(newField);
            }

            newField.addTextChangedListener(completionWatcher);
        }
        // Sets the initial button state, since the watcher fires only on later edits. With zero
        // fields, Iterables.all over the empty list yields true, so the button stays enabled.
        updateLoginBtnState();
    }

    /**
     * fieldNumber must be below getNumberOfFields(), or the list lookup throws.
     */
    protected String getFieldValue(int fieldNumber) {
        return fields.get(fieldNumber).getText().toString();
    }

    protected abstract int getFieldHint(int fieldNumber);

    protected abstract int getFieldInputType(int fieldNumber);

    protected abstract int getNumberOfFields();

    @Override
    protected int getLoginBoxLayoutResource() {
        return R.layout.login_box_fields;
    }

    private void updateLoginBtnState() {
        loginBtn.setEnabled(Iterables.all(fields, new Predicate<EditText>() {
            @Override
            public boolean apply(EditText input) {
                return input.getText().length() > 0;
            }
        }));
    }

    /**
     * Created with the instance, so it exists before onViewCreated attaches it to each field.
     */
    private TextWatcher completionWatcher = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            updateLoginBtnState();
        }
    };

    @Override
    protected void onEnterAnimationCompleted() {
        // Focus and the soft keyboard are requested again once the enter animation ends; the size
        // check skips this when there are no fields.
        super.onEnterAnimationCompleted();
        if (fields.size() > 0) {
            TextView firstField = fields.get(0);
            firstField.requestFocus();
            ViewHelper.focusAndShowSoftInput(firstField);
        }
    }
}
