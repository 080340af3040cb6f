/*
 * Binds HomeCardHeaderView's spacer and renewal link and sends both link clicks to its handlers
 * through debouncing listeners. The constructor looks up each view and attaches a listener. unbind
 * nulls the fields, detaches the listeners and may run only once.
 */
package com.pelmera.mapharmacie.home.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class HomeCardHeaderView_ViewBinding implements Unbinder {

    private HomeCardHeaderView target;

    /**
     * Kept so unbind can remove the click listeners; the add link has no field on the target, so
     * this is the only reference to it.
     */
    private View addLinkView;
    private View renewalLinkView;

    public HomeCardHeaderView_ViewBinding(HomeCardHeaderView target) {
        this(target, target);
    }

    public HomeCardHeaderView_ViewBinding(final HomeCardHeaderView target, View source) {
        this.target = target;

        target.cardLinkSpacer = Utils.findRequiredView(source, R.id.card_link_spacer, "field 'cardLinkSpacer'");

        // The renewal link is both a field and a click target, so a single lookup feeds both.
        View renewalLinkView = Utils.findRequiredView(source, R.id.card_link_renewal, "field 'cardLinkRenewal' and method 'onRenewPrescriptionLinkPressed'");
        target.cardLinkRenewal = renewalLinkView;
        this.renewalLinkView = renewalLinkView;

        // DebouncingOnClickListener ignores clicks that come in right after one it accepted, so a
        // fast double tap starts one flow.
        renewalLinkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRenewPrescriptionLinkPressed();
            }
        });

        View addPrescriptionLinkView = Utils.findRequiredView(source, R.id.card_link_add, "method 'onAddPrescriptionLinkPressed'");
        this.addLinkView = addPrescriptionLinkView;

        addPrescriptionLinkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddPrescriptionLinkPressed();
            }
        });
    }

    @Override
    public void unbind() {
        HomeCardHeaderView target = this.target;
        // Calling unbind twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.cardLinkSpacer = null;
        target.cardLinkRenewal = null;

        // The target's fields are already null, so the listeners are removed through the stored
        // references.
        renewalLinkView.setOnClickListener(null);
        renewalLinkView = null;

        addLinkView.setOnClickListener(null);
        addLinkView = null;
    }
}
