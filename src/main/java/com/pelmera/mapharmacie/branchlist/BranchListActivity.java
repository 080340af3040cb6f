/*
 * Hosts the pharmacy list screen, whose behaviour depends on a DisplayMode passed as an intent
 * extra. newIntent builds that intent, and onNewIntent replaces the stored intent so later reads
 * of the mode use the latest caller's value. The mode decides whether the activity acts as a menu
 * root and which title the action bar shows.
 */
package com.pelmera.mapharmacie.branchlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.internal.ConditionalMenuSectionActivity;

public class BranchListActivity extends ConditionalMenuSectionActivity {
    private static final String EXTRA_DISPLAY_MODE = "displayMode";

    public static Intent newIntent(Context context, DisplayMode displayMode) {
        Intent intent = new Intent(context, BranchListActivity.class);
        intent.putExtra(BranchListActivity.EXTRA_DISPLAY_MODE, displayMode);
        // REORDER_TO_FRONT brings an existing instance forward instead of creating another; that
        // instance then receives the new mode through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    public enum DisplayMode {
        BRANCH_LIST,
        RENEWAL,
        BROWSE_LIST,
        LOGIN_FLOW,
        SELECTION
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the first intent and
        // getExtraDisplayMode would report the old mode.
        setIntent(intent);

        initializeActionBarIfAny();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on a fresh start; after recreation the restored fragment is
        // kept, which avoids a second copy.
        if(savedInstanceState == null) {
            loadFragment(BranchListFragment.newInstance());
        }
    }

    @Override
    protected MenuSection getMenuSection() {
        return MenuSection.PHARMACIES;
    }

    /**
     * Returns null when the intent has no mode, and every check below treats null as none of the
     * named modes.
     */
    public DisplayMode getExtraDisplayMode() {
        return (DisplayMode) getIntent().getSerializableExtra(EXTRA_DISPLAY_MODE);
    }

    @Override
    public boolean isTaskRoot() {
        return super.isTaskRoot();
    }

    @Override
    protected boolean isMenuRootActivity() {
        // BROWSE_LIST, LOGIN_FLOW and SELECTION are not menu roots; BRANCH_LIST, RENEWAL and a
        // missing mode are.
        return !isInBrowsingList() && !isInLoginFlow() && !isInSelectionMode();
    }

    private boolean isInBrowsingList() {
        return getExtraDisplayMode() == DisplayMode.BROWSE_LIST;
    }

    private boolean isInLoginFlow() {
        return getExtraDisplayMode() == DisplayMode.LOGIN_FLOW;
    }

    private boolean isInSelectionMode() {
        return getExtraDisplayMode() == DisplayMode.SELECTION;
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        int titleResource;

        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.accent_color_semi_transparent)));

        // LOGIN_FLOW and SELECTION share the select title; every other mode, and a missing one,
        // gets the list title.
        if (isInLoginFlow() || isInSelectionMode()) {
            titleResource = R.string.pharmacy_list_select_title;
        } else {
            titleResource = R.string.pharmacy_list_title;
        }

        actionBar.setTitle(titleResource);
    }
}
