/*
 * Connects HomeCardEmptyView's two text fields to their views by id and clears them again on
 * unbind. The constructor performs the lookup, and unbind may run only once.
 */
package com.pelmera.mapharmacie.home.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class HomeCardEmptyView_ViewBinding implements Unbinder {

    private HomeCardEmptyView target;

    public HomeCardEmptyView_ViewBinding(HomeCardEmptyView target) {
        // With no separate source, the view searches its own children.
        this(target, target);
    }

    public HomeCardEmptyView_ViewBinding(HomeCardEmptyView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView, naming the field in the
        // message.
        target.hello = Utils.findRequiredViewAsType(source, R.id.home_hello, "field 'hello'", TextView.class);
        target.noMessage = Utils.findRequiredViewAsType(source, R.id.home_no_message, "field 'noMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeCardEmptyView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.hello = null;
        target.noMessage = null;
    }

}
