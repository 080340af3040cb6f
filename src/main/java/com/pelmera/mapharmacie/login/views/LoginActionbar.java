/*
 * Action bar view that inflates its own layout and forwards taps on the forgotten-PIN button to an
 * optional Listener.
 */
package com.pelmera.mapharmacie.login.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;

public class LoginActionbar extends FrameLayout {

    public interface Listener {
        void onForgottenClicked();
    }

    /**
     * Holds a single listener; setListener replaces any previous one, and null is allowed.
     */
    private Listener listener;

    public LoginActionbar(Context context) {
        this(context, null);
    }

    public LoginActionbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginActionbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.actionbar_login, this);
        // Binding must follow inflation, since the click handler attaches to a view from
        // actionbar_login.
        ButterKnife.bind(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.actionbar_pin_forgotten_btn)
    void onForgottenClicked() {
        // With no listener set, the tap is silently ignored.
        if (listener != null) {
            listener.onForgottenClicked();
        }
    }
}
