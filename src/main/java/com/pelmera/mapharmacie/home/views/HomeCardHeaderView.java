/*
 * Renders the header row of the home list, with links to add or renew a prescription. After
 * inflation it binds its child views. On each measure it pushes the spacer down by 30% of the
 * screen height, which is read once at construction. Clicks are handled through RenewalHelper, and
 * the add link first asks the injected helper whether adding is allowed in the pharmacy.
 */
package com.pelmera.mapharmacie.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.utils.RenewalHelper;

import javax.inject.Inject;

public class HomeCardHeaderView extends LinearLayout {

    @BindView(R.id.card_link_spacer) View cardLinkSpacer;
    @BindView(R.id.card_link_renewal) View cardLinkRenewal;

    /**
     * Captured once in the constructor, so it keeps the display height from that moment.
     */
    private final int screenHeight;

    @Inject
    RenewalHelper renewalHelper;

    public HomeCardHeaderView(Context context) {
        this(context, null);
    }

    public HomeCardHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeCardHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.screenHeight = getScreenHeight(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // For example, a 2000-pixel-tall display gives a 600-pixel top margin.
        int topMargin = (int) (screenHeight * 0.30f);

        // The spacer gets the full width and height from the incoming specs, and its params are
        // set before the parent measure so that measure sees them.
        LayoutParams layoutParams = new LayoutParams(widthSize, heightSize);
        layoutParams.setMargins(0, topMargin, 0, 0);

        cardLinkSpacer.setLayoutParams(layoutParams);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // This is the height of the whole default display in pixels, not the height of this view's
        // parent.
        return displayMetrics.heightPixels;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.card_link_add)
    public void onAddPrescriptionLinkPressed() {
        // Only the add link checks availability; when adding isn't possible, the user gets the
        // unavailable dialog instead of the instructions.
        boolean canAddPrescription = renewalHelper.canAddPrescriptionInPharmacy();

        if (canAddPrescription) {
            RenewalHelper.createAndShowNewPrescriptionInstructionDialog(getContext(), null, null, false);
        } else {
            RenewalHelper.createAndShowNewPrescriptionUnavailableDialog(getContext());
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.card_link_renewal)
    public void onRenewPrescriptionLinkPressed() {
        RenewalHelper.startRenewPrescriptionFlow(getContext(), null, false);
    }

}
