/*
 * A Toolbar whose title is shown in a centered TextView from view_form_toolbar, next to submit and
 * cancel buttons and a progress bar. The title getter and setters are redirected to that TextView.
 * Both waiting methods swap the submit button for the progress bar, and they differ only in
 * whether cancel stays enabled.
 */
package com.pelmera.mapharmacie.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;

public class FormToolbarView extends Toolbar {

  @BindView(R.id.toolbar_center_title)
  TextView centerTitleView;

  @BindView(R.id.toolbar_submit_btn)
  ImageButton submitButton;

  @BindView(R.id.toolbar_cancel_btn)
  ImageButton cancelButton;

  @BindView(R.id.toolbar_progress_bar)
  ProgressBar progressBar;

  public FormToolbarView(Context context) {
    this(context, null, 0);
  }

  public FormToolbarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FormToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.view_form_toolbar, this);

    // Binding must follow inflation, since the bound ids only exist once view_form_toolbar has
    // been added to this toolbar.
    ButterKnife.bind(this);
  }

  @Override
  public CharSequence getTitle() {
    return centerTitleView.getText();
  }

  @Override
  public void setTitle(int resId) {
    centerTitleView.setText(resId);
  }

  @Override
  public void setTitle(CharSequence title) {
    centerTitleView.setText(title);
  }

  /**
   * Indicate that the data is currently waiting and is not editable.
   */
  public void setWaiting(boolean waiting) {
    submitButton.setVisibility(waiting ? View.GONE : View.VISIBLE);
    // While waiting, cancel is disabled as well. setWaiting(false) re-enables it and shows the
    // submit button again.
    cancelButton.setEnabled(!waiting);
    progressBar.setVisibility(waiting ? View.VISIBLE : View.GONE);
  }

  public void setWaitingAndCancellable(boolean waiting) {
    submitButton.setVisibility(waiting ? View.GONE : View.VISIBLE);
    // Cancel is enabled in both states, so it stays clickable while the progress bar is showing.
    cancelButton.setEnabled(true);
    progressBar.setVisibility(waiting ? View.VISIBLE : View.GONE);
  }
}
