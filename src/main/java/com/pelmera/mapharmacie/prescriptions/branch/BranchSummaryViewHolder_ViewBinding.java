/*
 * Connects a BranchSummaryViewHolder to its row views. The constructor finds the name and address
 * TextViews by id in the source view and fails if either one is missing or has another type.
 * unbind sets both fields back to null.
 */
package com.pelmera.mapharmacie.prescriptions.branch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class BranchSummaryViewHolder_ViewBinding implements Unbinder
{
    private BranchSummaryViewHolder target;

    public BranchSummaryViewHolder_ViewBinding(BranchSummaryViewHolder target, View source)
    {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.branch_summary_name, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.branch_summary_address, "field 'address'", TextView.class);
    }

    @Override
    public void unbind()
    {
        BranchSummaryViewHolder target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.address = null;
    }
}
