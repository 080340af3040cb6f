/*
 * State-pager adapter with the same page layout as the image adapter: one user fragment per
 * patient, then an add-patient fragment, or a single guest user fragment. setPatients and
 * setAsGuest switch mode and notify. Since every page reports POSITION_NONE, each notify rebuilds
 * all pages.
 */
package com.pelmera.mapharmacie.application_menu.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelmera.mapharmacie.application_menu.AppMenuAddPatientFragment;
import com.pelmera.mapharmacie.application_menu.AppMenuPagerUserFragment;
import com.pelmera.mapharmacie.core.patient.entity.Patient;

import java.util.ArrayList;
import java.util.List;

public class AppMenuUsersPagerAdapter
        extends FragmentStatePagerAdapter {

    private List<Patient> patients = new ArrayList<>();
    private boolean guest = false;

    public AppMenuUsersPagerAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result;
        // The guest page ignores position; getCount keeps it at exactly one.
        if (guest) {
            result = AppMenuPagerUserFragment.newInstance();
        } else if (position < patients.size()) {
            result = AppMenuPagerUserFragment.newInstance(patients.get(position));
        } else {
            result = AppMenuAddPatientFragment.newInstance();
        }
        return result;
    }

    @Override
    public int getItemPosition(@NonNull Object item) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The extra page is the trailing add-patient page, so an empty list still yields one page.
        return guest
                ? 1
                : patients.size() + 1;
    }

    public void setPatients(final List<Patient> patients) {
        guest = false;
        this.patients = patients;
        notifyDataSetChanged();
    }

    public void setAsGuest() {
        guest = true;
        notifyDataSetChanged();
    }
}
