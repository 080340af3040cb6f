/*
 * Shows a form where the user types a code and a birth date, and turns a submit into a
 * RedeemKeyData event on the shared request observable. The constructor inflates the layout,
 * injects the three observables and binds the views before the form listeners and styled
 * attributes are applied, since both need those fields set. A submit marks the result state
 * pending, subscribes to it, then publishes the request. Once the state leaves pending, the
 * subscription either clears the form and fires the success event, offers a birth-date correction
 * screen, or shows the errors in a dialog.
 */
package com.pelmera.mapharmacie.redeem;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmera.AndroidScope;
import com.pelmera.core.utils.ErrorUtils;
import com.pelmera.mapharmacie.Const;
import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.authentication.ConfigureBirthDateFormActivity;
import com.pelmera.mapharmacie.redeem.model.RedeemKeyData;
import com.pelmera.mapharmacie.redeem.watchers.CodeTextWatcher;
import com.pelmera.mapharmacie.redeem.watchers.DateOfBirthTextWatcher;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.KeyboardUtils;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.List;

public class RedeemKeyView extends LinearLayout {
    /**
     * Fragment tag passed to both error dialogs this view can show.
     */
    public static final String REDEEM_FAILURE_TAG = "redeem_failure_tag";
    /**
     * Subscription to the result state opened by the latest submit; it is replaced on every
     * submit.
     */
    private SCRATCHObservable.Token resultToken;

    @BindView(R.id.redeem_title)
    TextView titleView;
    @BindView(R.id.redeem_message)
    TextView messageView;
    @BindView(R.id.redeem_image)
    ImageView imageView;
    @BindView(R.id.redeem_notice)
    TextView noticeView;
    @BindView(R.id.redeem_code)
    EditText codeField;
    @BindView(R.id.redeem_date)
    EditText dateField;
    @BindView(R.id.redeem_action)
    LoadingButton actionButton;

    /**
     * Filled by the injector during construction, so these are null until the AndroidScope
     * injection below has run.
     */
    RedeemKeySuccessObservable redeemKeySuccessObservable;
    RedeemKeyResultObservable redeemKeyResultObservable;
    RedeemKeyObservable redeemKeyObservable;

    public RedeemKeyView(Context context) {
        this(context, null);
    }

    public RedeemKeyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedeemKeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_redeem_key, this);

        // Skipped when the layout editor renders this view, as is the form setup further down.
        if (!isInEditMode()) {
            MaPharmacieApplication.inject(this);
        }

        ButterKnife.bind(this);
        // Must run before any tap reaches onRedeemActionTouched, which uses all three observables.
        AndroidScope.get().inject(this);

        if (!isInEditMode()) {
            setupForm();
        }

        // A title, message or notice attribute that is not set reads as null, which
        // refreshTextView turns into a hidden view.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RedeemKeyView, 0, 0);
        try {
            setTitle(a.getString(R.styleable.RedeemKeyView_viewTitle));
            setMessage(a.getString(R.styleable.RedeemKeyView_redeemMessage));
            setNotice(a.getString(R.styleable.RedeemKeyView_redeemNotice));
            // A missing image attribute is read as 0 and passed to Const.ExampleType.valueOf like
            // any other value.
            setImage(Const.ExampleType.valueOf(a.getInt(R.styleable.RedeemKeyView_redeemImage, 0)).getResId());
        } finally {
            // The finally block returns the attribute array even if a setter or valueOf throws.
            a.recycle();
        }
    }

    private void setupForm() {
        codeField.addTextChangedListener(new CodeTextWatcher());
        dateField.addTextChangedListener(new DateOfBirthTextWatcher());
        dateField.setOnEditorActionListener(createOnEditorActionListener());
        // Gives the keyboard a Done action on the date field, which the listener below treats as a
        // submit.
        dateField.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    private TextView.OnEditorActionListener createOnEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submits on a hardware Enter press, checked on key down only so one press submits
                // once, or on the soft keyboard's Done action.
                if ((event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.dismissKeyboard(getContext(), v);
                    onRedeemActionTouched();
                    // Returning true consumes the action so the default editor handling does not
                    // also run.
                    return true;
                }
                return false;
            }
        };
    }

    @Override
    protected void finalize() throws Throwable {
        // Cancels a result subscription still open when the view is collected.
        SCRATCHCancelableUtil.safeCancel(resultToken);
        super.finalize();
    }

    public void setTitle(String title) {
        refreshTextView(titleView, title);
    }

    public void setMessage(String message) {
        refreshTextView(messageView, message);
    }

    public void setNotice(String notice) {
        refreshTextView(noticeView, notice);
    }

    public void setImage(int imageId) {
        imageView.setImageResource(imageId);
    }

    /**
     * Null or empty text sets GONE, so the view takes no space in the layout.
     */
    private void refreshTextView(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(SCRATCHStringUtils.isNullOrEmpty(text) ? GONE : VISIBLE);
    }

    @OnClick(R.id.redeem_action)
    public void onRedeemActionTouched() {
        // Moving the state to pending first means an earlier success or error is no longer the
        // current state when the new subscription is made below.
        redeemKeyResultObservable.notifyPending();

        String code = codeField.getText().toString();
        String dateOfBirth = dateField.getText().toString();

        // Both fields are sent as typed; an empty field gives an empty string, not null.
        RedeemKeyData data = new RedeemKeyData.Builder()
            .code(code)
            .dateOfBirth(dateOfBirth)
            .type(getRedeemType())
            .build();

        // Subscribing before notifyEvent means a result produced synchronously by a request
        // listener is still observed.
        subscribeToRedeemKeyResultObservable();
        redeemKeyObservable.notifyEvent(data);
    }

    /**
     * Subclasses may override this to send another redeem type; this view always sends
     * ASSOCIATION_KEY.
     */
    protected RedeemKeyData.RedeemType getRedeemType() {
        return RedeemKeyData.RedeemType.ASSOCIATION_KEY;
    }

    private void subscribeToRedeemKeyResultObservable() {
        // The shared UI-thread queue delivers callbacks on the main thread, which the view updates
        // below need.
        resultToken = redeemKeyResultObservable.subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> data) {
                // Each subscription lives until its first non-pending event; the next tap subscribes again.
                if (!data.isPending()) {
                    // Cancelling before the outcome is handled stops later state changes from
                    // running this handling again.
                    SCRATCHCancelableUtil.safeCancel(resultToken);
                }
                if (data.isPending()) {
                    actionButton.setLoading(true);
                } else if (data.isSuccess()) {
                    // Success listeners are told first, then both fields are emptied for the next
                    // code.
                    redeemKeySuccessObservable.notifySuccess();
                    resetForm();
                } else if (ErrorUtils.shouldHandleAssociateAuthenticatedPatientBirthDateMismatch(data.getErrors()) ||
                        ErrorUtils.shouldHandleAssociateDelegatedPatientBirthDateMismatch(data.getErrors())) {
                    // Either birth-date mismatch leads to a correction screen; when both checks
                    // match, the authenticated-patient screen wins because it is tested first.
                    Intent intent;
                    if (ErrorUtils.shouldHandleAssociateAuthenticatedPatientBirthDateMismatch(data.getErrors())) {
                        intent = ConfigureBirthDateFormActivity.newIntent(getContext(), true);
                    } else {
                        intent = ConfigureDelegatedBirthDateFormActivity.newIntent(getContext());
                    }
                    // With CLEAR_TOP, an instance of the target activity already in the task is
                    // reused and the activities above it are closed, instead of stacking a new
                    // copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    AlertUtils.displayErrors(getContext(), data.getErrors(), getFragmentManager(getContext()),
                            getContext().getString(R.string.correct_action), new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getContext().startActivity(intent);
                                    resetForm();
                                }
                            }, REDEEM_FAILURE_TAG
                    );
                    // The form is cleared as soon as the dialog is shown, not only when the
                    // correct action is tapped.
                    resetForm();
                } else {
                    // Any other error shows a plain dialog and keeps the typed code and date, so
                    // the user can edit them and retry.
                    AlertUtils.displayErrors(getContext(), data.getErrors(), getFragmentManager(getContext()), REDEEM_FAILURE_TAG);
                }
                actionButton.setLoading(false);
            }
        }, UiThreadDispatchQueue.getSharedInstance());
    }

    private void resetForm() {
        // Drops focus from both fields and empties them; setText also runs each field's text
        // watcher on the empty text.
        codeField.clearFocus();
        codeField.setText("");
        dateField.clearFocus();
        dateField.setText("");
    }

    private FragmentManager getFragmentManager(Context context) {
        // The view's context must be an AppCompatActivity; any other context makes this cast throw
        // ClassCastException.
        return ((AppCompatActivity) context).getSupportFragmentManager();
    }
}
