/*
 * A checkable row showing a delivery method's title, a checkmark while checked, and the chosen
 * time frame. setTimeFrames supplies the frames and their display labels, and it selects the first
 * frame. Tapping the row opens a dialog of the labels, and the chosen position becomes the
 * selected index. getSelectedTimeFrame and setSelectedTimeFrame read and set that same index
 * against the raw frame list.
 */
package com.pelmera.mapharmacie.prescriptions.renewal.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrame;
import com.pelmera.mapharmacie.utils.TimeFrameFormatter;
import com.dralanor.coffeeshop.view.checkable.CheckableRelativeLayout;

import java.util.List;

public class DeliveryMethodView extends CheckableRelativeLayout {

    /**
     * selectedTimeFrameIndex indexes both this list and timeFrames, so each label must sit at the
     * same position as its frame.
     */
    private List<String> displayedTimeFrames;
    private List<TimeFrame> timeFrames;
    private String titleString;
    @BindView(R.id.delivery_method_checkmark) ImageView checkmark;
    @BindView(R.id.delivery_method_title) TextView title;
    @BindView(R.id.delivery_method_timeframe_value) TextView timeframeValue;
    /**
     * -1 means no frame is selected, and getSelectedTimeFrame then returns null.
     */
    private int selectedTimeFrameIndex = -1;

    public DeliveryMethodView(Context context) {
        this(context, null);
    }

    public DeliveryMethodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeliveryMethodView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_delivery_method, this);
        ButterKnife.bind(this);

        // attrs is null when the view is built in code, so the title stays empty until setTitle is
        // called.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeliveryMethodView, defStyle, 0);
            try {
                setTitle(typedArray.getString(R.styleable.DeliveryMethodView_viewTitle));
            } finally {
                typedArray.recycle();
            }
        }

        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without frames, a tap does nothing and no dialog opens.
                if (displayedTimeFrames == null || displayedTimeFrames.isEmpty()) return;

                new AlertDialog.Builder(getContext())
                        .setTitle(titleString)
                        .setItems(displayedTimeFrames.toArray(new CharSequence[displayedTimeFrames.size()]), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectedTimeFrameIndex = which;
                                updateSelectedTimeFrame();
                            }
                        })
                        .show();
            }
        });
        // Hides the value text at first, because no frames are set yet.
        updateSelectedTimeFrame();
    }

    public void setTitle(String title) {
        this.titleString = title;
        this.title.setText(title);
    }

    @Override
    public void setChecked(boolean checked) {
        // INVISIBLE, unlike GONE, keeps the checkmark's space, so the row layout does not shift
        // when toggled.
        checkmark.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        super.setChecked(checked);
    }

    private void updateSelectedTimeFrame() {
        timeframeValue.setVisibility(displayedTimeFrames != null && !displayedTimeFrames.isEmpty() ? View.VISIBLE : View.GONE);

        if (selectedTimeFrameIndex != -1) {
            timeframeValue.setText(displayedTimeFrames.get(selectedTimeFrameIndex));
        }
    }

    /**
     * A non-empty list selects the first frame. An empty list clears the selection.
     * Throws if timeFrames is null.
     */
    public void setTimeFrames(List<TimeFrame> timeFrames) {
        this.timeFrames = timeFrames;

        displayedTimeFrames = TimeFrameFormatter.getDisplayableTimeFrames(getContext(), timeFrames);

        if (timeFrames.size() > 0) {
            selectedTimeFrameIndex = 0;
        } else {
            selectedTimeFrameIndex = -1;
        }
        updateSelectedTimeFrame();
    }

    /**
     * Matches by equals through indexOf; a frame that is not in the list, or any call before
     * setTimeFrames, leaves the selection unchanged.
     */
    public void setSelectedTimeFrame(TimeFrame timeFrame) {
        if (displayedTimeFrames == null) return;
        int index = timeFrames.indexOf(timeFrame);
        if (index != -1) {
            selectedTimeFrameIndex = index;
            updateSelectedTimeFrame();
        }
    }

    public TimeFrame getSelectedTimeFrame() {
        if (selectedTimeFrameIndex == -1) return null;
        return timeFrames.get(selectedTimeFrameIndex);
    }
}
