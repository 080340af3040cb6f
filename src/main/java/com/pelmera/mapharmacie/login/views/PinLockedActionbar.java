/*
 * Action bar for the PIN screen that inflates actionbar_pin and forwards taps on its logout and
 * forgotten-PIN buttons to one optional Listener.
 */
package com.pelmera.mapharmacie.login.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;

public class PinLockedActionbar extends FrameLayout {

    /**
     * Both callbacks go to the same listener, so an implementer has to handle both.
     */
    public interface Listener {
        void onLogoutClicked();

        void onForgottenClicked();
    }

    /**
     * Replaced by each setListener call; may be null.
     */
    private Listener listener;

    public PinLockedActionbar(Context context) {
        this(context, null);
    }

    public PinLockedActionbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinLockedActionbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.actionbar_pin, this);
        // Must run after inflation so that both button ids can be found in this view.
        ButterKnife.bind(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.actionbar_pin_logout_btn)
    void onLogoutClicked() {
        // Taps are ignored while no listener is set; the same null check guards
        // onForgottenClicked.
        if (listener != null) {
            listener.onLogoutClicked();
        }
    }

    @OnClick(R.id.actionbar_pin_forgotten_btn)
    void onForgottenClicked() {
        if (listener != null) {
            listener.onForgottenClicked();
        }
    }
}
