/*
 * PIN entry variant of the login screen: a hidden `EditText` receives the typed digits while four
 * digit views show one mask character per entered digit. Each text change refreshes the mask and
 * enables the button only at exactly `PIN_LENGTH` digits. Tapping the box or finishing the enter
 * animation opens the keyboard on the hidden field. `setError` marks all digits red and shakes the
 * box; subclasses still supply `performAction` and the instruction text.
 */
package com.pelmera.mapharmacie.login.internal;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.utils.AnimatorLayerListener;
import com.pelmera.mapharmacie.utils.Utils;
import com.dralanor.coffeeshop.util.textwatcher.TextWatcherAdapter;
import com.dralanor.coffeeshop.util.view.ViewHelper;

public abstract class BaseLoginPinFragment extends BaseLoginFragment {
    protected static final int PIN_LENGTH = 4;

    @BindView(R.id.login_box_pin_hidden) protected EditText hiddenPin;
    @BindViews({R.id.login_box_pin_digit_1, R.id.login_box_pin_digit_2, R.id.login_box_pin_digit_3, R.id.login_box_pin_digit_4})
    TextView[] pinDigits;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The real input is hidden, so tapping the visible box is the way to bring the keyboard
        // back.
        loginBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openKeyboard();
            }
        });

        hiddenPin.addTextChangedListener(hiddenPinWatcher);
        hiddenPin.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The done action submits only a full-length PIN, but it is always consumed so
                    // the keyboard's default handling does not run.
                    if (getPin().length() == PIN_LENGTH) {
                        performAction();
                    }

                    return true;
                } else {
                    return false;
                }
            }
        });

        // Initial sync, since the watcher reacts only to later changes.
        updatePinView();
        updateBtnState();
    }

    /**
     * Created with the fragment, before `onViewCreated` registers it.
     */
    private TextWatcher hiddenPinWatcher = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updatePinView();
            updateBtnState();
        }
    };

    protected void openKeyboard() {
        if (hiddenPin != null) {
            hiddenPin.requestFocus();
            ViewHelper.focusAndShowSoftInput(hiddenPin);
        }
    }

    protected String getPin() {
        return hiddenPin.getText().toString();
    }

    protected void resetPin() {
        hiddenPin.setText("");
    }

    protected void setError() {
        for (int i=0; i<pinDigits.length; i++) {
            pinDigits[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.digitcode_line_error);
        }

        // `CycleInterpolator(4)` makes four back-and-forth swings of up to 30dp within 500 ms,
        // about 125 ms each, and ends at the starting offset.
        loginBox.animate()
                .translationYBy(Utils.getDensityPixels(getResources(), 30))
                .setInterpolator(new CycleInterpolator(4))
                .setDuration(500)
                .setListener(new AnimatorLayerListener(loginBox))
                .start();
    }

    private void updatePinView() {
        String pin = getPin();

        for (int i=0; i<pinDigits.length; i++) {
            // Digit i is masked when i is below the PIN length: with "12" entered, views 0 and 1
            // show the mask and views 2 and 3 are empty.
            String pinDigit = i < pin.length() ? "\u25CF" : "";

            pinDigits[i].setText(pinDigit);
        }
    }

    private void updateBtnState() {
        loginBtn.setEnabled(getPin().length() == PIN_LENGTH);
    }

    @Override
    protected void onEnterAnimationCompleted() {
        super.onEnterAnimationCompleted();

        openKeyboard();
    }

    @Override
    protected boolean animatesOnEnter() {
        return true;
    }

    @Override
    protected boolean animatesOnExit() {
        return true;
    }

    @Override
    protected int getBackgroundResource() {
        return R.drawable.bg_slide5;
    }

    @Override
    protected int getBoxBackgroundResource() {
        return R.drawable.bg_digitcode;
    }

    @Override
    protected int getLoginBoxLayoutResource() {
        return R.layout.login_box_pin;
    }

    @Override
    protected int getLoginBtnText() {
        return R.string.submit;
    }
}
