/*
 * Connects HomeCardView's fields to their child views by id and routes the two remove-flow buttons
 * to the view's click handlers. The constructor looks up every required view and fails on a
 * missing id or the wrong type. unbind nulls every field, detaches both listeners and may run only
 * once.
 */
package com.pelmera.mapharmacie.home.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class HomeCardView_ViewBinding implements Unbinder {

    private HomeCardView target;

    /**
     * Held so unbind can detach the listeners after the target's fields are cleared.
     */
    private View showRemoveButtonView;
    private View removeButtonView;

    public HomeCardView_ViewBinding(HomeCardView target) {
        // With the view as its own source, the ids are looked up among its children.
        this(target, target);
    }

    public HomeCardView_ViewBinding(final HomeCardView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.home_card_title, "field 'title'", TextView.class);
        target.patientName = Utils.findRequiredViewAsType(source, R.id.home_card_patient_name, "field 'patientName'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.home_card_detail, "field 'detail'", TextView.class);
        target.linkText = Utils.findRequiredViewAsType(source, R.id.home_card_link_text, "field 'linkText'", TextView.class);
        target.bigIcon = Utils.findRequiredViewAsType(source, R.id.home_card_big_icon, "field 'bigIcon'", ImageView.class);
        // Looked up as a plain View, so any view type is accepted for this id.
        target.actionView = Utils.findRequiredView(source, R.id.home_card_action, "field 'actionView'");
        target.actionsContainer = Utils.findRequiredViewAsType(source, R.id.home_card_actions_container, "field 'actionsContainer'", ViewGroup.class);
        target.actionButton = Utils.findRequiredViewAsType(source, R.id.home_card_action_button, "field 'actionButton'", Button.class);

        // One lookup serves both the field and the click handler; castView then checks that it is
        // an ImageButton.
        View showRemoveButtonView = Utils.findRequiredView(source, R.id.home_card_show_remove_button, "field 'showRemoveButton' and method 'onShowRemoveButtonClick'");
        target.showRemoveButton = Utils.castView(showRemoveButtonView, R.id.home_card_show_remove_button, "field 'showRemoveButton'", ImageButton.class);
        this.showRemoveButtonView = showRemoveButtonView;

        // Debounced so a quick double tap on the reveal button triggers one state change.
        showRemoveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onShowRemoveButtonClick();
            }
        });

        View removeButtonView = Utils.findRequiredView(source, R.id.home_card_remove_button, "field 'removeButton' and method 'onRemoveButtonClick'");
        target.removeButton = Utils.castView(removeButtonView, R.id.home_card_remove_button, "field 'removeButton'", Button.class);
        this.removeButtonView = removeButtonView;

        // Debounced like the reveal button. The first accepted click also moves the view to
        // REMOVING, which hides this button.
        removeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRemoveButtonClick();
            }
        });

        target.removeProgress = Utils.findRequiredViewAsType(source, R.id.home_card_remove_progress, "field 'removeProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        HomeCardView target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the target's fields are null, so setters or handlers that run later would
        // throw on them.
        this.target = null;
        target.title = null;
        target.patientName = null;
        target.detail = null;
        target.linkText = null;
        target.bigIcon = null;
        target.actionView = null;
        target.actionsContainer = null;
        target.actionButton = null;
        target.showRemoveButton = null;
        target.removeButton = null;
        target.removeProgress = null;

        // Listeners are removed through the stored views because the target's fields were just
        // cleared.
        showRemoveButtonView.setOnClickListener(null);
        showRemoveButtonView = null;

        removeButtonView.setOnClickListener(null);
        removeButtonView = null;
    }

}
