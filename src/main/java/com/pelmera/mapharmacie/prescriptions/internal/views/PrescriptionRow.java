/*
 * List row for one prescription that shows the medicine name, the Rx number, a set of detail rows
 * and two alert icons. It acts as a Checkable so that selector drawables can react to selection.
 * Views are bound only after inflation, so the row must come from a layout before setPrescription
 * is called. The checked flag lives in the row and is merged into its drawable state.
 */
package com.pelmera.mapharmacie.prescriptions.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailInfoContainer;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailInfoRow;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionVO;

public class PrescriptionRow extends RelativeLayout implements Checkable {

  /**
   * Opacity for an alert icon whose alert is off, so the icon is dimmed but not removed.
   */
  private static final float DISABLED_ALPHA = 0.25f;

  @BindView(R.id.prescription_row_checkbox)
  CheckBox checkbox;

  @BindView(R.id.row_icons)
  ViewGroup rowIcons;

  @BindView(R.id.tv_medicine)
  TextView medicineName;
  @BindView(R.id.tv_rx_number)
  TextView rxNumber;

  @BindView(R.id.prescription_row_info_container)
  PrescriptionDetailInfoContainer infoContainer;

  @BindView(R.id.prescription_row_alarm_icon)
  ImageView alarmIcon;
  @BindView(R.id.prescription_row_calendar_icon)
  ImageView calendarIcon;

  @BindView(R.id.prescription_row_divider)
  View divider;

  private boolean checked;

  public PrescriptionRow(Context context) {
    super(context);
  }

  public PrescriptionRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PrescriptionRow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding happens here rather than in the constructors because child views from XML exist only
    // once inflation has finished.
    ButterKnife.bind(this);
  }

  public void setPrescription(PrescriptionVO viewObject, BaseActivity baseActivity) {
    medicineName.setText(viewObject.getMedicineName());
    rxNumber.setText(getContext().getResources().getString(R.string.prescription_number, viewObject.getNumeroRX()));
    // Details are shown in the compact cell mode, and the activity is passed through to the
    // container.
    infoContainer.setPrescriptionDetailViewData(viewObject.getPrescriptionDetailViewDataList(getContext()), PrescriptionDetailInfoRow.DisplayMode.CELL, baseActivity);

    // Full opacity when the alert is set, 0.25 otherwise.
    alarmIcon.setAlpha((viewObject.hasRenewalAlert()) ? 1 : DISABLED_ALPHA);
    calendarIcon.setAlpha((viewObject.hasTermAlert()) ? 1 : DISABLED_ALPHA);
  }

  public void setRowIconsVisibility(int visibility) {
    rowIcons.setVisibility(visibility);
  }

  public void setCheckBoxVisibility(int visibility) {
    checkbox.setVisibility(visibility);
  }

  private void setSectionVisible(View view) {
    ((ViewGroup) view.getParent()).setVisibility(VISIBLE);
  }

  public void showDivider(boolean shown) {
    divider.setVisibility(shown ? VISIBLE : GONE);
  }


  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    // Asks for one extra slot so state_checked can be merged into the returned array without
    // running past its end.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

    if (this.isChecked()) {
      mergeDrawableStates(drawableState, new int[] {
              android.R.attr.state_checked });
    }

    return drawableState;
  }

  //region Implementation of the 'Checkable' interface

  @Override
  public void setChecked(boolean checked) {
    this.checked = checked;
    // Refreshes the drawable state so state_checked is applied, then redraws.
    refreshDrawableState();
    invalidate();
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    // Goes through setChecked so that toggling also refreshes the drawable state.
    setChecked(!checked);
  }

  //endregion Implementation of the 'Checkable' interface
}
