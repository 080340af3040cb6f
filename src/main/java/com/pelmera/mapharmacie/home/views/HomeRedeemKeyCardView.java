/*
 * Shows a RedeemKeyCard on the home list by passing its title, detail and notice to an embedded
 * RedeemKeyView, along with a fixed image. The child view is bound after inflation, and the
 * patient name is ignored.
 */
package com.pelmera.mapharmacie.home.views;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.Const;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.assistant.cards.RedeemKeyCard;
import com.pelmera.mapharmacie.redeem.RedeemKeyView;

public class HomeRedeemKeyCardView extends BaseHomeCardView<RedeemKeyCard> {

    @BindView(R.id.redeem_key_view)
    RedeemKeyView redeemKeyView;

    public HomeRedeemKeyCardView(Context context) {
        this(context, null);
    }

    public HomeRedeemKeyCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRedeemKeyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds after inflation; calling setHomeCard before this throws on a null redeemKeyView.
        ButterKnife.bind(this);
    }

    @Override
    public void setPatientName(String patientName) {
        // no patient name
    }

    @Override
    public void setHomeCard(RedeemKeyCard homeCard) {
        redeemKeyView.setTitle(homeCard.getTitle());
        // The card's detail is shown as the view's message.
        redeemKeyView.setMessage(homeCard.getDetail());
        redeemKeyView.setNotice(homeCard.getNotice());
        // The image comes from a constant, so it is the same for every redeem card.
        redeemKeyView.setImage(Const.ExampleType.NOTIFICATION.getResId());
    }

}
