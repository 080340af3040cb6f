/*
 * Shows one assistant card on the home list: a title, an optional patient name, detail, link text
 * with a small icon, and a big icon, plus a remove flow. The flow is a three-state machine.
 * DEFAULT shows the reveal button, CAN_REMOVE swaps the link text for a remove button, and
 * REMOVING shows progress while the callback handles the removal. Entering CAN_REMOVE arms a
 * debounced 3-second timer that returns the view to DEFAULT. Every state change cancels the
 * previous timer, and detaching or binding a new card resets the state.
 */
package com.pelmera.mapharmacie.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.assistant.AssistantCardBigIcon;
import com.pelmera.mapharmacie.core.assistant.AssistantCardSmallIcon;
import com.pelmera.mapharmacie.core.assistant.cards.AssistantCard;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.transitionseverywhere.Slide;
import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionManager;

import java.util.concurrent.TimeUnit;

public class HomeCardView extends BaseHomeCardView<AssistantCard> {

    @BindView(R.id.home_card_title)
    TextView title;

    @BindView(R.id.home_card_patient_name)
    TextView patientName;

    @BindView(R.id.home_card_detail)
    TextView detail;

    @BindView(R.id.home_card_link_text)
    TextView linkText;

    @BindView(R.id.home_card_big_icon)
    ImageView bigIcon;

    @BindView(R.id.home_card_action)
    View actionView;

    @BindView(R.id.home_card_actions_container)
    ViewGroup actionsContainer;

    @BindView(R.id.home_card_action_button)
    Button actionButton;

    @BindView(R.id.home_card_show_remove_button)
    ImageButton showRemoveButton;

    @BindView(R.id.home_card_remove_button)
    Button removeButton;

    @BindView(R.id.home_card_remove_progress)
    ProgressBar removeProgress;

    /**
     * How many seconds the remove button stays offered before the view falls back to DEFAULT.
     */
    private static final int RESET_DELAY_IN_SECONDS = 3;
    /**
     * Gets one event each time CAN_REMOVE is entered; the debounce in setState turns that event
     * into the reset timer.
     */
    private final SCRATCHObservableImpl<SCRATCHNoContent> resetObservable = new SCRATCHObservableImpl<>(false);
    /**
     * Subscription for the pending reset. It is cancelled before every state change and on detach,
     * so an old timer cannot reset a view that has been reused.
     */
    private SCRATCHObservable.Token resetObservableToken;

    /**
     * Receives remove clicks. While it is null the remove button does nothing, and the view stays
     * in CAN_REMOVE until the timer resets it.
     */
    private Callback callback;

    public HomeCardView(Context context) {
        super(context);
    }

    public HomeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling and resetting here means a recycled view comes back in DEFAULT with no timer
        // pending.
        SCRATCHCancelableUtil.safeCancel(resetObservableToken);
        resetState();
    }

    public void setPatientName(String patientName) {
        // Null or empty hides the name with GONE, so it takes no space.
        this.patientName.setVisibility(SCRATCHStringUtils.isNullOrEmpty(patientName) ? View.GONE : View.VISIBLE);
        this.patientName.setText(patientName);
    }

    /**
     * Every child is overwritten and the remove state is reset, so a recycled view shows nothing
     * from its previous card.
     */
    public void setHomeCard(AssistantCard homeCard) {
        this.title.setText(homeCard.getTitle());

        String detailText = homeCard.getDetail();
        this.detail.setText(detailText);
        this.detail.setVisibility(SCRATCHStringUtils.isNullOrEmpty(detailText) ? View.GONE : View.VISIBLE);

        String linkTextStr = homeCard.getLinkText();
        this.linkText.setText(linkTextStr);
        this.linkText.setVisibility(SCRATCHStringUtils.isNullOrEmpty(linkTextStr) ? View.GONE : View.VISIBLE);
        // A null or unmatched small icon gives resource 0, which leaves no drawable at the start
        // of the text.
        this.linkText.setCompoundDrawablesWithIntrinsicBounds(getSmallIconRes(homeCard.getLinkSmallIcon()), 0, 0, 0);
        // The whole actions row is hidden along with empty link text.
        this.actionsContainer.setVisibility(SCRATCHStringUtils.isNullOrEmpty(linkTextStr) ? View.GONE : View.VISIBLE);

        this.bigIcon.setImageResource(getBigIconRes(homeCard.getBigIcon()));

        // Resets the remove flow for the new card and cancels any timer left from the previous
        // one.
        resetState();
    }

    public Button getActionButton() {
        return actionButton;
    }

    public View getActionView() {
        return actionView;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @OnClick(R.id.home_card_show_remove_button)
    public void onShowRemoveButtonClick() {
        setState(State.CAN_REMOVE);
    }

    @OnClick(R.id.home_card_remove_button)
    public void onRemoveButtonClick() {
        // Without a callback nothing happens, so the view never sits in REMOVING with nobody to
        // finish it.
        if(callback == null) {
            return;
        }

        // REMOVING arms no timer, so the view stays there until the owner calls resetState or
        // binds a new card.
        setState(State.REMOVING);
        callback.onRemoveClick(this);
    }

    /**
     * Public so the owner can leave REMOVING; the timer callback also lands here.
     */
    public void resetState() {
        setState(State.DEFAULT);
    }

    /**
     * Works out each control's visibility from the state. For example, CAN_REMOVE gives a visible,
     * enabled removeButton, an INVISIBLE and disabled showRemoveButton, GONE progress and
     * INVISIBLE linkText. INVISIBLE keeps the reserved space, so the row does not resize.
     */
    private void setState(State state) {
        boolean isCanRemoveState = State.CAN_REMOVE == state;
        boolean isRemoveBtnVisible = isCanRemoveState;
        boolean isShowVisible = State.DEFAULT == state;
        boolean isRemoveProgressVisible = State.REMOVING == state;
        boolean isLinkTextVisible = State.CAN_REMOVE != state;

        // Has to start before the visibility changes so the transition can capture both layouts
        // and slide the controls toward the end edge.
        TransitionManager.beginDelayedTransition(actionsContainer, buildActionsTransition());
        this.removeButton.setVisibility(isRemoveBtnVisible ? VISIBLE : GONE);
        this.removeButton.setEnabled(isRemoveBtnVisible);
        this.showRemoveButton.setVisibility(isShowVisible ? VISIBLE : INVISIBLE);
        this.showRemoveButton.setEnabled(isShowVisible);
        this.removeProgress.setVisibility(isRemoveProgressVisible ? VISIBLE : GONE);
        this.linkText.setVisibility(isLinkTextVisible ? VISIBLE : INVISIBLE);

        // Cancelling first drops the old timer when CAN_REMOVE is left, and restarts the full 3
        // seconds when it is entered again.
        SCRATCHCancelableUtil.safeCancel(resetObservableToken);
        if (isCanRemoveState) {
            // debounce fires 3 seconds after the last event, observeOn moves the callback to the
            // UI thread, and first ends the subscription after one reset. The subscription comes
            // before notifyEvent so that this event is seen.
            resetObservableToken = resetObservable.debounce(RESET_DELAY_IN_SECONDS, TimeUnit.SECONDS).observeOn(UiThreadDispatchQueue.getSharedInstance()).first().subscribe(createResetObservableCallback());
            resetObservable.notifyEvent(SCRATCHNoContent.sharedInstance());
        }
    }

    private SCRATCHObservable.Callback<SCRATCHNoContent> createResetObservableCallback() {
        return (token, value) -> resetState();
    }

    /**
     * Overridable; by default the controls slide from the end edge with ease-in and ease-out.
     */
    protected Transition buildActionsTransition() {
        Transition transition = new Slide(Gravity.END);
        transition.setInterpolator(new AccelerateDecelerateInterpolator());
        return transition;
    }

    @DrawableRes
    private static int getSmallIconRes(AssistantCardSmallIcon smallIcon) {
        // Null maps to 0, which setCompoundDrawablesWithIntrinsicBounds treats as no drawable.
        if(smallIcon == null) {
            return 0;
        }

        switch(smallIcon) {
            case CALENDAR:
                return R.drawable.icn_card_calendar_small;
            case CHAT:
                return R.drawable.icn_card_chat_small;
            case MEDICATION:
                return R.drawable.icn_card_med_small;
            default:
                // Any other value also gets no small icon.
                return 0;
        }
    }

    @DrawableRes
    private static int getBigIconRes(AssistantCardBigIcon bigIcon) {
        // Null or unmatched values give 0, which leaves the big icon without an image.
        if(bigIcon == null) {
            return 0;
        }

        switch(bigIcon) {
            case CALENDAR:
                return R.drawable.icn_card_calendar;
            case BAG:
                return R.drawable.icn_card_bag;
            case CLOCK:
                return R.drawable.icn_card_clock;
            default:
                return 0;
        }
    }

    /**
     * The three phases of the remove flow that setState applies.
     */
    private enum State {
        DEFAULT, CAN_REMOVE, REMOVING
    }

    /**
     * Hook for the owner. It gets this view when the user confirms removal, and by then the view
     * is already showing progress.
     */
    public interface Callback {
        void onRemoveClick(View view);
    }

}
