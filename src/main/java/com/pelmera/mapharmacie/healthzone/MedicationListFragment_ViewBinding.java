/*
 * Binds the fragment's LoadingSwitcher and ListView fields to views found in the source layout by
 * id, and unbind clears them. Each lookup requires the view to exist and have the stated type.
 */
package com.pelmera.mapharmacie.healthzone;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

public class MedicationListFragment_ViewBinding implements Unbinder {
    private MedicationListFragment target;

    public MedicationListFragment_ViewBinding(MedicationListFragment target, View source) {
        this.target = target;

        target.loadingSwitcher = Utils.findRequiredViewAsType(source, R.id.medecine_list_loading_switcher, "field 'loadingSwitcher'", LoadingSwitcher.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.medecine_list_view, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        MedicationListFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call; the fragment's
        // fields are then cleared so the views are not held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingSwitcher = null;
        target.listView = null;
    }
}
