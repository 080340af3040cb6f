package com.pelmera.mapharmacie.internal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.pelmera.core.association.AssociateCodeFormController;
import com.pelmera.core.association.CreateDependentFromCodeFormController;
import com.pelmera.mapharmacie.Const;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.AppMenuActivity;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.redeem.RedeemKeyFragment;
import com.pelmera.mapharmacie.redeem.RedeemKeyObservable;
import com.pelmera.mapharmacie.redeem.RedeemKeyResultObservable;
import com.pelmera.mapharmacie.redeem.model.RedeemKeyData;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import javax.inject.Inject;

/**
 * A section of the app menu. The action bar's home button opens the menu over a blurred snapshot
 * of the screen; Back opens it too, and Back in that menu leaves the section. While resumed, it
 * redeems the keys typed in the RedeemKeyViews of its screen.
 */
public abstract class BaseMenuSectionActivity extends BaseActivity {
    private static final int REQUEST_CODE_MENU = 100;
    /**
     * The snapshot is shrunk by this factor and stretched back, which blurs it.
     */
    private static final int BLUR_FACTOR = 8;

    @BindView(R.id.blur_image) ImageView blurImage;

    @Inject RedeemKeyObservable redeemKeyObservable;
    @Inject RedeemKeyResultObservable redeemKeyResultObservable;
    @Inject AssociateCodeFormController associateCodeFormController;
    @Inject CreateDependentFromCodeFormController createDependentFromCodeFormController;

    protected abstract MenuSection getMenuSection();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the menu: the screen shows itself again instead of its snapshot.
        blurImage.setVisibility(View.GONE);

        // A RedeemKeyView of this screen (the home card, the prescriptions cell) publishes the key
        // typed in it; the key is submitted here and the answer goes back to the view.
        subscriptionManager.add(redeemKeyObservable.subscribe(new SCRATCHObservable.Callback<RedeemKeyData>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, RedeemKeyData data) {
                subscriptionManager.add(RedeemKeyFragment.submit(data, associateCodeFormController, createDependentFromCodeFormController, redeemKeyResultObservable));
            }
        }, UiThreadDispatchQueue.getSharedInstance()));
    }

    @LayoutRes
    protected int getLayoutResource() {
        return R.layout.activity_blur;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.container_fragment;
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setActionBarNavigationDrawable(R.drawable.ic_arrow_menu_up, Const.MENU_ICONS.get(getMenuSection()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            openMenu(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!handleBackPressInFragment()) {
            openMenu(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The menu answers RESULT_FIRST_USER when it was left with Back while exitOnBack was set.
        if (requestCode == REQUEST_CODE_MENU && resultCode == Activity.RESULT_FIRST_USER) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void openMenu(boolean exitOnBack) {
        showSnapshot();
        startActivityForResult(AppMenuActivity.intent(this, exitOnBack, getMenuSection(), getClass()), REQUEST_CODE_MENU);
    }

    private void showSnapshot() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        if (fragment instanceof SnapshotAwareFragment) {
            ((SnapshotAwareFragment) fragment).prepareForSnapshot();
        }

        View content = findViewById(android.R.id.content);
        if (content.getWidth() > 0 && content.getHeight() > 0) {
            Bitmap snapshot = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
            content.draw(new Canvas(snapshot));
            blurImage.setImageBitmap(Bitmap.createScaledBitmap(snapshot,
                    Math.max(1, snapshot.getWidth() / BLUR_FACTOR), Math.max(1, snapshot.getHeight() / BLUR_FACTOR), true));
            blurImage.setVisibility(View.VISIBLE);
        }
    }
}
