/*
 * Shared base for login screens: one layout whose box area is filled from a subclass layout, with
 * slide-in and slide-out animations, an authentication result callback, and routing after login.
 * `onViewCreated` inflates the subclass box, applies the subclass's text and images, then either
 * animates the views in after the first layout pass or waits `ANIM_DURATION`; both paths end in
 * `onEnterAnimationCompleted`. Subclasses call `performAction` from the button and pass
 * `createAuthenticationCallback` to their requests. Success leads to
 * `handleAuthenticationSuccess`, and `moveToNextStepAfterLoggedIn` then chooses among PIN
 * creation, pharmacy association and the home screen. Leaving animates views out before popping or
 * swapping fragments.
 */
package com.pelmera.mapharmacie.login.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AppLockState;
import com.pelmera.mapharmacie.core.authentication.AppLockStateObservable;
import com.pelmera.mapharmacie.core.authentication.AuthenticationErrorCode;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.controller.AuthenticationController;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.storage.UserPreferenceService;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.internal.BackableFragment;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.hacks.AndroidBug5497Workaround;
import com.pelmera.mapharmacie.login.LoginActivity;
import com.pelmera.mapharmacie.login.LoginPinFragment;
import com.pelmera.mapharmacie.record.RecordKeyActivity;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.dralanor.coffeeshop.util.view.ViewHelper;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import javax.inject.Inject;

public abstract class BaseLoginFragment extends BaseFragment implements BackableFragment {
    /**
     * In milliseconds; used both as the animation length and as the delay before
     * `onEnterAnimationCompleted` when there is no enter animation.
     */
    private static final long ANIM_DURATION = 300;

    protected static final int EMAIL_FIELD_INPUT_TYPE = 33;
    protected static final int PASSWORD_FIELD_INPUT_TYPE = 129;

    protected static final int REQUEST_CODE_CONFIGURE_BIRTH_DATE = 16;

    @BindView(R.id.login_fields_container) protected LinearLayout loginFieldsContainer;
    @BindView(R.id.login_instruction_text) protected TextView instructionTextView;
    @BindView(R.id.login_background) protected ImageView backgroundView;
    @BindView(R.id.login_box_stub) protected ViewStub loginBoxStub;
    @BindView(R.id.login_box) protected ViewGroup loginBox;
    @BindView(R.id.login_btn) protected LoadingButton loginBtn;

    @Inject protected AuthenticationController authenticationController;
    @Inject protected AuthenticationService authenticationService;
    @Inject protected ApplicationContext applicationContext;
    @Inject protected UserPreferenceService userPreferenceService;
    public PatientService patientService;
    AppLockStateObservable appLockStateObservable;

    protected View container;

    private Unbinder unbinder;

    /**
     * Set only when the back-press out animation actually starts and reset on each view creation;
     * while true, `executeOutAnimation` ignores new requests.
     */
    private boolean isAnimating;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Final so every subclass shares the same outer layout; subclasses vary only the box
        // content through `getLoginBoxLayoutResource`.
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AndroidBug5497Workaround.assistActivity(getBaseActivity());

        isAnimating = false;

        container = view;

        // The subclass box layout is inflated before `ButterKnife.bind` below, so fields that
        // point into it, such as `loginBox` and the PIN views, can be found when binding.
        loginBoxStub.setLayoutResource(getLoginBoxLayoutResource());
        loginBoxStub.inflate();

        unbinder = ButterKnife.bind(this, view);

        instructionTextView.setText(getInstructionText());
        backgroundView.setImageResource(getBackgroundResource());

        // Padding is read before the background change and restored after it, because setting a
        // background resource can replace the view's padding with the drawable's own padding.
        int loginBoxPaddingLeft = loginBox.getPaddingLeft();
        int loginBoxPaddingTop = loginBox.getPaddingTop();
        int loginBoxPaddingRight = loginBox.getPaddingRight();
        int loginBoxPaddingBottom = loginBox.getPaddingBottom();

        loginBox.setBackgroundResource(getBoxBackgroundResource());

        loginBox.setPadding(loginBoxPaddingLeft, loginBoxPaddingTop, loginBoxPaddingRight, loginBoxPaddingBottom);

        loginBtn.setText(getLoginBtnText());

        if (animatesOnEnter()) {
            // Offsets depend on measured heights and positions, which are only known after layout,
            // so the enter animation waits for the first global layout pass. The listener removes
            // itself so the animation runs once, not on every relayout.
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    executeInAnimation(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            onEnterAnimationCompleted();
                        }
                    });
                }
            }); // We need listener to get views height after it's displayed and then calculate views offset
        } else {
            // Call onEnterAnimationCompleted() once the animation duration has elapsed
            container.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed runnable may fire after the fragment has left, so the hook is
                    // skipped when it is detached.
                    if (! isDetached()) {
                        onEnterAnimationCompleted();
                    }
                }
            }, ANIM_DURATION);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Shared callback for authentication requests. Both branches return early, leaving the loading
     * state as is, when the fragment no longer has an activity. On failure only the first error's
     * code is used.
     */
    protected SCRATCHObservable.Callback<SCRATCHStateData<AuthenticationSession>> createAuthenticationCallback() {
        return new SCRATCHObservable.Callback<SCRATCHStateData<AuthenticationSession>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<AuthenticationSession> stateData) {
                if (stateData.isSuccess()) {
                    if (getActivity() == null) {
                        return;
                    }

                    AuthenticationSession authenticationSession = stateData.getData();

                    userPreferenceService.setPrefLanguage(authenticationSession.getLanguage());

                    MaPharmacieApplication.updateLocaleStatic();

                    setLoading(false);

                    configureActionBar(getSupportActionBar());

                    handleAuthenticationSuccess(authenticationSession);
                } else {
                    if (getActivity() == null) {
                        return;
                    }

                    setLoading(false);

                    AuthenticationErrorCode authenticationErrorCode = AuthenticationErrorCode.fromErrorCode(stateData.getErrors().get(0).getCode());

                    handleAuthenticationFailure(authenticationErrorCode);
                }
            }
        };
    }

    /**
     * Negative offset that lifts the instruction text above its own slot, including its top
     * margin: height 60 and top margin 20 give -80.
     */
    private int instructionOffset() {
        return -instructionTextView.getHeight() - ((LinearLayout.LayoutParams)instructionTextView.getLayoutParams()).topMargin;
    }

    /**
     * Offset that pushes the box below the bottom of the root view: root bottom 1920 and box top
     * 1200 give 720.
     */
    private int loginBoxOffset() {
        return container.getRootView().getBottom() - loginBox.getTop();
    }

    private int loginBtnOffset() {
        return container.getRootView().getBottom() - loginBtn.getTop();
    }

    /**
     * The views are placed at their offsets and then animate back to 0. The listener is attached
     * only to the button animation, so it fires once. Without animation the listener is called
     * directly with a null animation, so listeners must not rely on that argument.
     */
    protected void executeInAnimation(Animator.AnimatorListener listener) {
        if (animatesOnEnter()) {
            AccelerateInterpolator interpolator = new AccelerateInterpolator();

            instructionTextView.setTranslationY(instructionOffset());
            loginBox.setTranslationY(loginBoxOffset());
            loginBtn.setTranslationY(loginBtnOffset());

            instructionTextView.animate().setInterpolator(interpolator).translationY(0).setDuration(ANIM_DURATION).start();
            loginBox.animate().setInterpolator(interpolator).translationY(0).setDuration(ANIM_DURATION).start();
            loginBtn.animate().setInterpolator(interpolator).translationY(0).setListener(listener).setDuration(ANIM_DURATION).start();
        } else if (listener != null){
            listener.onAnimationEnd(null);
        }
    }

    /**
     * Reverse of `executeInAnimation`, with offsets computed at call time. When `isAnimating` is
     * true it returns without calling the listener, so a second back press neither pops twice nor
     * triggers its callback.
     */
    protected void executeOutAnimation(Animator.AnimatorListener listener) {
        if (isAnimating) {
            return;
        }

        // The keyboard is closed before animating so the layout does not shift while the views
        // slide out.
        ViewHelper.closeSoftInput(getActivity());

        if (animatesOnExit()) {
            AccelerateInterpolator interpolator = new AccelerateInterpolator();

            instructionTextView.animate().setInterpolator(interpolator).translationY(instructionOffset()).setDuration(ANIM_DURATION).start();
            loginBox.animate().setInterpolator(interpolator).translationY(loginBoxOffset()).setDuration(ANIM_DURATION).start();
            loginBtn.animate().setInterpolator(interpolator).translationY(loginBtnOffset()).setListener(listener).setDuration(ANIM_DURATION).start();
        } else if (listener != null) {
            listener.onAnimationEnd(null);
        }
    }

    @OnClick(R.id.login_btn)
    void onLoginBtnClicked(){
        performAction();
    }

    protected LoginActivity getLoginActivity(){
        return (LoginActivity) getActivity();
    }

    @Override
    public boolean onBackPressed() {
        // `isAnimating` is set only in `onAnimationStart`, which runs only on the animated path.
        // When `animatesOnExit` is false the back stack is popped immediately and no flag is set.
        executeOutAnimation(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // Always consumes the back press; the pop happens in the listener instead.
        return true;
    }

    protected void setLoading(boolean loading) {
        loginBtn.setLoading(loading);
    }

    protected void handleAuthenticationSuccess(AuthenticationSession authenticationSession) {
        // Default success handling only marks the app as unlocked in the foreground; subclasses
        // that override it decide whether to keep this.
        appLockStateObservable.notifyEvent(AppLockState.UNLOCKED_FOREGROUND);
    }

    protected void handleAuthenticationFailure(AuthenticationErrorCode authenticationErrorCode) {
        // Only four codes have their own messages; every other code, including new ones, falls
        // back to the unexpected-error message.
        switch (authenticationErrorCode) {
            case InvalidPIN:
                AlertUtils.displayError(getContext(), R.string.login_error_nip_invalid);
                break;
            case MustChangePassword:
                AlertUtils.displayError(getContext(), R.string.login_error_login_required);
                break;
            case TempPasswordExpired:
                AlertUtils.displayError(getContext(), R.string.login_error_expired);
                break;
            case AccessDenied:
                AlertUtils.displayError(getContext(), R.string.login__error_invalid);
                break;
            default:
                AlertUtils.displayError(getContext(), R.string.login_error_unexpected);
                break;
        }
    }

    /**
     * The next fragment is loaded only after the out animation ends, and only if this fragment is
     * still attached by then.
     */
    protected void loadFragmentAfterAnimation(final Fragment fragment) {
        executeOutAnimation(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (! isDetached()) {
                    getLoginActivity().loadFragment(fragment, true);
                }
            }
        });
    }
    protected boolean hasPIN(){
        return authenticationService.hasPIN();
    }
    /**
     * `getLoginActivity` is null once the fragment has no activity, so the step is skipped in that
     * case.
     */
    protected void moveToNextStep(){
        if (getLoginActivity() != null) {
            moveToNextStepAfterLoggedIn();
        }
    }
    /**
     * The order of checks fixes the login flow: create a PIN if none exists, else link a pharmacy
     * if the active patient has none (null or empty list), else open the home screen. Both
     * activity launches use `FLAGS_TOP_CLEAR_STACK_ACTIVITY`.
     */
    protected void moveToNextStepAfterLoggedIn(){
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (!hasPIN()) {
            // Create PIN
            loadFragmentAfterAnimation(LoginPinFragment.newInstance());
        }
        else if (SCRATCHCollectionUtils.isNullOrEmpty(PatientUtils.getPharmacies(patientService.getActivePatient()))) {
            // Associate pharmacy
            Intent intent = RecordKeyActivity.newIntent(activity);
            intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
            startActivity(intent);
            // A slide transition is applied only when moving to pharmacy association.
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        else {
            // Open main activity
            Intent intent = HomeActivity.newIntent(activity);
            intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
            startActivity(intent);
        }
    }

    /**
     * Read in `onViewCreated` and in the in and out animation methods; false skips the motion but
     * still runs listeners and `onEnterAnimationCompleted`.
     */
    protected abstract boolean animatesOnEnter();
    protected abstract boolean animatesOnExit();

    /**
     * Resource ids applied once in `onViewCreated`.
     */
    protected abstract int getInstructionText();
    protected abstract int getBackgroundResource();
    protected abstract int getBoxBackgroundResource();
    protected abstract int getLoginBoxLayoutResource();
    protected abstract int getLoginBtnText();

    /**
     * Runs when the login button is clicked.
     */
    protected abstract void performAction();

    // Does nothing by default, child fragments override it if needed
    protected void onEnterAnimationCompleted() {}
}
