/*
 * Pager adapter that shows one user-image fragment per patient followed by one trailing page, or a
 * single page in guest mode, and also listens to the pager to scale each page's user image.
 * getItemId gives every patient a stable item id keyed by patient id. getFragmentTag rebuilds,
 * from that id, the tag FragmentPagerAdapter uses when it adds a page, so the adapter can find
 * live fragments and reach their image views. onPageSelected and idle scroll states snap the
 * current image to full size and up to two neighbours on each side to 0.6. onPageScrolled
 * interpolates between those two sizes while the user drags.
 */
package com.pelmera.mapharmacie.application_menu.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.AppMenuPagerUserImgFragment;
import com.pelmera.mapharmacie.application_menu.views.AppMenuUserImageView;
import com.pelmera.mapharmacie.core.patient.entity.Patient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppMenuUserImagePagerAdapter
        extends FragmentPagerAdapter
        implements ViewPager.OnPageChangeListener {

    /**
     * Negative ids cannot collide with patient ids, which the counter hands out from 0 upward.
     */
    private static int GUEST_ITEM_ID = -1;
    private static int ADD_PATIENT_ITEM_ID = -2;

    private FragmentManager fragmentManager;
    private ViewPager viewPager;

    /**
     * Centre page for resetImagesSize; only onPageSelected updates it.
     */
    private int lastPagePosition;

    /**
     * Views cached by the last lookup; each reset looks all five up again, and scrolling
     * overwrites cur and next.
     */
    private AppMenuUserImageView prevPrev = null;
    private AppMenuUserImageView prev = null;
    private AppMenuUserImageView cur = null;
    private AppMenuUserImageView next = null;
    private AppMenuUserImageView nextNext = null;

    private List<Patient> patients = new ArrayList<>();
    /**
     * Patient id to item id; ids are never freed, so a removed patient leaves a gap and a
     * returning one gets its old id back.
     */
    private Map<String, Integer> idMap = new HashMap<>();
    private int availableItemId = 0;

    private boolean guest = false;

    public AppMenuUserImagePagerAdapter(final FragmentManager fragmentManager,
                                        final ViewPager viewPager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.viewPager = viewPager;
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

    @Override
    public Fragment getItem(int position) {
        // In guest mode the count is 1, so position 0 is also the last page and always takes the
        // guest branch.
        return position == (getCount() - 1)
                ? AppMenuPagerUserImgFragment.newInstance(position, guest)
                : AppMenuPagerUserImgFragment.newInstance(patients.get(position), position);
    }

    @Override
    public long getItemId(int position) {
        int result;

        if (guest) {
            result = GUEST_ITEM_ID;
        } else if (position < patients.size()) {
            String patientId = patients.get(position).getId();
            Integer id = idMap.get(patientId);
            // Example: patients A then B get ids 0 and 1; if the list becomes B, A they keep 1 and
            // 0, so each fragment tag follows its patient rather than its position.
            if (id == null) {
                // Assign a stable id the first time a patient is seen
                id = availableItemId;
                idMap.put(patientId, id);
                availableItemId++;
            }
            result = id;
        } else {
            result = ADD_PATIENT_ITEM_ID;
        }
        return result;
    }

    @Override
    public int getItemPosition(@NonNull Object item) {
        // Treating every page as gone makes each notifyDataSetChanged rebuild all pages, which the
        // guest and patient switch needs.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return guest ? 1 : patients.size() + 1;
    }

    /**
     * Returns null for positions outside 0..getCount() - 1, for pages not added yet, and for
     * pages with no view.
     */
    private AppMenuUserImageView getUserImageView(int position) {
        AppMenuUserImageView result = null;
        if (position >= 0 && position < getCount()) {
            // getItemId may assign a new id here as a side effect, so lookups also register unseen
            // patients.
            String fragmentTag = getFragmentTag(position);
            Fragment page = fragmentManager.findFragmentByTag(fragmentTag);
            if (page != null && page.getView() != null) {
                result = page.getView().findViewById(R.id.iv_user);
            }
        }
        return result;
    }

    private String getFragmentTag(int position) {
        return "android:switcher:" + viewPager.getId() + ":" + getItemId(position);
    }

    @Override
    public void onPageSelected(int position) {
        lastPagePosition = position;
        resetImagesSize();
    }

    /**
     * Pages further than two positions from lastPagePosition are not touched.
     */
    private void resetImagesSize() {
        prevPrev = getUserImageView(lastPagePosition - 2);
        prev = getUserImageView(lastPagePosition - 1);
        cur = getUserImageView(lastPagePosition);
        next = getUserImageView(lastPagePosition + 1);
        nextNext = getUserImageView(lastPagePosition + 2);

        if (prevPrev != null) {
            prevPrev.setScaleBoth(0.6f);
        }
        if (prev != null) {
            prev.setScaleBoth(0.6f);
        }
        if (cur != null) {
            cur.setScaleBoth(1f);
        }
        if (next != null) {
            next.setScaleBoth(0.6f);
        }
        if (nextNext != null) {
            nextNext.setScaleBoth(0.6f);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset >= 0 && positionOffset <= 1f) {
            // Squaring makes the change slow at first. At an offset of 0.5 the ratio is 0.25, so
            // cur goes to 0.9 and next to 0.7.
            final float scaleAnimRatio = positionOffset * positionOffset;

            cur = getUserImageView(position);
            next = getUserImageView(position + 1);
            if (cur != null) {
                cur.setScaleBoth(1f - (scaleAnimRatio * 0.39999998f));
            }
            if (next != null) {
                next.setScaleBoth(0.6f +
                        (scaleAnimRatio * 0.39999998f));
            }
        }

        viewPager.invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // At rest the interpolated sizes are replaced by the exact 1 and 0.6 values around the
        // settled page.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            resetImagesSize();
        }
    }
}
