/*
 * Swipe-to-delete handler for the typed Rx rows. A horizontal drag beyond the system touch slop
 * turns a touch into a swipe, and the row's inner prescriptionRx view then follows the finger. On
 * release the row either slides out and is reported to OnRemovePrescriptionRxListener, or springs
 * back. A release without a swipe gives the row the keyboard. downX, swiping and itemPressed live
 * in this one instance across events and rows.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.pelmera.mapharmacie.prescriptions.renewal.views.PrescriptionRxView;

public class RenewalPrescriptionTouchListener implements View.OnTouchListener {
    /**
     * Full animation length in milliseconds; each release uses only the share matching the
     * distance still to travel.
     */
    private static final int SWIPE_DURATION = 250;

    private final Activity activity;
    private final LinearLayout prescriptionList;
    private final OnRemovePrescriptionRxListener listener;

    // Cached ViewConfiguration and system-wide constant values
    private int swipeSlope = -1;

    // Transient properties
    private float downX;
    /**
     * swiping becomes true in ACTION_MOVE and is reset only when a released row springs back.
     * itemPressed rejects a second ACTION_DOWN while a touch is in progress.
     */
    boolean swiping = false;
    boolean itemPressed = false;

    public RenewalPrescriptionTouchListener(Activity activity, LinearLayout prescriptionList, OnRemovePrescriptionRxListener listener) {
        this.activity = activity;
        this.prescriptionList = prescriptionList;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (swipeSlope < 0) {
            swipeSlope = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        final PrescriptionRxView prescriptionRxView = (PrescriptionRxView) v;
        boolean removeItem;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (itemPressed) {
                    // Multi-item swipes not handled
                    return false;
                }
                itemPressed = true;
                downX = event.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
                prescriptionRxView.getPrescriptionRx().setTranslationX(0);
                itemPressed = false;
                break;
            case MotionEvent.ACTION_UP: {
                if (swiping) {
                    float x = event.getX() + prescriptionRxView.getTranslationX();
                    float deltaX = x - downX;
                    float deltaXAbs = Math.abs(deltaX);

                    // The row is dismissed once it is released more than a quarter of its width
                    // away (integer division); otherwise it returns. Example: width 400 and deltaX
                    // -150 exceed 100, so it slides to -400 with fractionCovered 0.375 and
                    // duration (int)(0.625 × 250) = 156 ms. deltaX 60 stays under 100, giving
                    // fractionCovered 0.85 and 37 ms back to 0.
                    float fractionCovered;
                    float endX;

                    // Item dismissed, so 'translate' to the end of the view.
                    if (deltaXAbs > prescriptionRxView.getWidth() / 4) {
                        fractionCovered = deltaXAbs / prescriptionRxView.getWidth();
                        endX = deltaX < 0 ? -prescriptionRxView.getWidth() : prescriptionRxView.getWidth();
                        // Triggers removal through the listener
                        removeItem = true;
                    }
                    // Item returned to its starting point.
                    else {
                        fractionCovered = 1 - (deltaXAbs / prescriptionRxView.getWidth());
                        endX = 0;
                        removeItem = false;
                    }

                    // 1 - fractionCovered is the share of the width left to travel, so both
                    // outcomes move at the same speed.
                    long duration = (int) ((1 - fractionCovered) * SWIPE_DURATION);

                    // Disable list
                    prescriptionList.setEnabled(false);

                    prescriptionRxView.getPrescriptionRx()
                            .animate()
                            .setDuration(duration)
                            .translationX(endX);

                    prescriptionRxView.animate()
                            .setDuration(duration)
                            .translationX(endX)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // Restore animated values
                                    prescriptionRxView.getPrescriptionRx().setTranslationX(0);
                                    prescriptionRxView.setTranslationX(0);

                                    if (removeItem) {
                                        listener.onRemovePrescriptionRx(prescriptionRxView);
                                    } else {
                                        swiping = false;
                                        prescriptionList.setEnabled(true);
                                    }
                                }
                            });

                    itemPressed = false;

                    // Dismiss keyboard on delete
                    if (removeItem) {
                        prescriptionRxView.dismissKeyboard();
                    }

                    // Returning true keeps the release from the row's own touch handling, so a
                    // swipe doesn't also count as a click.
                    return true;
                }

                itemPressed = false;
                // A release without a swipe counts as a tap: the row asks for the keyboard, and
                // returning false lets its own handling see the release.
                prescriptionRxView.requestKeyboard();
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                // Include the view's own translation in the touch position
                float x = event.getX() + prescriptionRxView.getTranslationX();
                float deltaX = x - downX;
                float deltaXAbs = Math.abs(deltaX);

                if (!swiping) {
                    if (deltaXAbs > swipeSlope) {
                        swiping = true;
                        // Stops the list and its ancestors, such as a scrolling container, from
                        // taking over the gesture once the swipe has begun.
                        prescriptionList.requestDisallowInterceptTouchEvent(true);
                    }
                }

                if (swiping) {
                    prescriptionRxView.getPrescriptionRx().setTranslationX((x - downX));
                }
            }
            break;
            default:
                return false;
        }

        // Consuming ACTION_DOWN is what keeps the later MOVE and UP events coming to this
        // listener.
        return true;
    }

    /**
     * Callback for when remove of prescriptionRx.
     */
    public interface OnRemovePrescriptionRxListener {
        /**
         * Called after the removal animation ends, while the row is still attached; the receiver
         * is expected to detach it.
         */
        void onRemovePrescriptionRx(PrescriptionRxView view);
    }
}
