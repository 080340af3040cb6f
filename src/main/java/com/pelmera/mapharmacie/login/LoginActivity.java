package com.pelmera.mapharmacie.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelmera.mapharmacie.internal.BaseActivity;

/**
 * Hosts the PIN and account screens of the login flow. The flow extra picks the first fragment;
 * the later steps are pushed by the fragments themselves through loadFragment.
 */
public class LoginActivity extends BaseActivity {
    /**
     * The flow travels as a Serializable enum extra under this key and getFlow reads it back.
     */
    private static final String EXTRA_FLOW = "com_pelmera_mapharmacie_login_flow";

    public enum Flow {
        PIN_LOCKED,
        CREATE_PIN,
        CHANGE_PIN,
        CHANGE_EMAIL
    }

    /**
     * First PIN entry, kept here so the confirm step can compare against it.
     */
    private String pin;

    public static Intent intent(Context context, Flow flow) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_FLOW, flow);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on a fresh start. After recreation the fragment manager restores the pushed
        // fragments, and loading here again would add a second copy.
        if (savedInstanceState == null) {
            loadFragment(createFirstFragment());
        }
    }

    private Fragment createFirstFragment() {
        switch (getFlow()) {
            case PIN_LOCKED:
                return LoginPinLockedFragment.newInstance();
            case CHANGE_PIN:
                return LoginChangePinFragment.newInstance();
            case CHANGE_EMAIL:
                return LoginChangeEmailFragment.newInstance();
            case CREATE_PIN:
            // An unknown flow falls back to PIN creation, the same as a missing extra.
            default:
                return LoginPinFragment.newInstance();
        }
    }

    /**
     * An intent without the extra counts as PIN creation.
     */
    public Flow getFlow() {
        Flow flow = (Flow) getIntent().getSerializableExtra(EXTRA_FLOW);
        return flow != null ? flow : Flow.CREATE_PIN;
    }

    public boolean isPinLockedFlow() {
        return getFlow() == Flow.PIN_LOCKED;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getPin() {
        return pin;
    }
}
