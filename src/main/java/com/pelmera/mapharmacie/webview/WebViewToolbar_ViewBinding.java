/*
 * Finds the toolbar's centred title and cancel button inside the toolbar itself, and nulls both
 * fields on unbind.
 */
package com.pelmera.mapharmacie.webview;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class WebViewToolbar_ViewBinding implements Unbinder
{
    private WebViewToolbar target;

    public WebViewToolbar_ViewBinding(WebViewToolbar target)
    {
        // The toolbar is both target and source because its children are inflated directly into
        // it.
        this(target, target);
    }

    public WebViewToolbar_ViewBinding(WebViewToolbar target, View source)
    {
        this.target = target;

        // Each lookup throws when the id is missing or the view found is of another type.
        target.centerTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'centerTitleView'", TextView.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.toolbar_cancel_btn, "field 'cancelButton'", ImageButton.class);
    }

    @Override
    public void unbind()
    {
        WebViewToolbar target = this.target;
        // Unbinding twice throws; after unbind the title fields are null, so the toolbar's title
        // calls must not run after that.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerTitleView = null;
        target.cancelButton = null;
    }
}
