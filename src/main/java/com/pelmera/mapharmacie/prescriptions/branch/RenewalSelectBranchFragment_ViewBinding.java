/*
 * Connects a RenewalSelectBranchFragment to its layout. The constructor finds the header TextView
 * and the branch RecyclerView by id in the source view, and fails if either one is missing or has
 * another type. unbind sets both fields back to null, so the fragment keeps no references to the
 * old views.
 */
package com.pelmera.mapharmacie.prescriptions.branch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class RenewalSelectBranchFragment_ViewBinding implements Unbinder
{
    private RenewalSelectBranchFragment target;

    public RenewalSelectBranchFragment_ViewBinding(RenewalSelectBranchFragment target, View source)
    {
        this.target = target;

        target.branchSelectHeader = Utils.findRequiredViewAsType(source, R.id.renewal_branch_select_header, "field 'branchSelectHeader'", TextView.class);
        target.branchRecyclerView = Utils.findRequiredViewAsType(source, R.id.renewal_branch_select_list, "field 'branchRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        RenewalSelectBranchFragment target = this.target;
        // Unbinding twice throws, because the first call already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.branchSelectHeader = null;
        target.branchRecyclerView = null;
    }
}
