/*
 * Shows a list of dosage reminders, one row per item, and reuses row views through a ViewHolder
 * kept in each row's tag. getView fills the title and date range through DoseAlertFormatter and
 * takes the message straight from the reminder. The date range is gray for an active reminder and
 * red otherwise. A tap on a row's edit icon passes that row's reminder to the Listener given to
 * setListener, if one is set.
 */
package com.pelmera.mapharmacie.notifications.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;
import com.pelmera.mapharmacie.notifications.list.DoseAlertFormatter;
import com.dralanor.coffeeshop.barista.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter displaying dose alerts
 */
public class NotificationsAdapter extends BaseListAdapter<DosageReminder> {
    /*
     * Listener
     ******************************************************************************/
    public interface Listener {
        /**
         * Receives the reminder shown in the row whose edit icon was tapped.
         */
        void onEditBtnClicked(DosageReminder doseAlert);
    }

    /*
     * Attributes
     ******************************************************************************/
    private Listener listener;
    /**
     * Built once in the constructor from the adapter's context and shared by every row.
     */
    private DoseAlertFormatter doseAlertFormatter;

    /*
     * Listeners
     ******************************************************************************/
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /*
     * Lifecycle
     ******************************************************************************/
    public NotificationsAdapter(Context context) {
        // Starts from an empty mutable list, which is handed to the base adapter to hold the
        // items.
        this(context, new ArrayList<DosageReminder>());
    }

    public NotificationsAdapter(Context context, List<DosageReminder> items) {
        super(context, items);

        doseAlertFormatter = new DoseAlertFormatter(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DosageReminder doseAlert = getItem(position);
        ViewHolder holder;

        // A fresh row is inflated and its holder stored as the tag. A recycled row already carries
        // its holder, so the findViewById work is done once per row view.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_dose_alert, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(doseAlertFormatter.formatTitle(doseAlert));

        holder.detail.setText(doseAlert.getMessage());

        holder.duration.setText(doseAlertFormatter.formatDateRange(doseAlert));
        // isActive picks the color: true gives gray, false gives red, so an inactive reminder's
        // dates stand out.
        holder.duration.setTextColor(getContext().getResources().getColor(doseAlert.isActive() ?
                R.color.text_color_gray : R.color.text_color_red));

        // A new listener is set on every bind, so a recycled row reports the reminder it shows
        // now, not one it showed before. The listener field is read at click time, so a later
        // setListener still takes effect.
        holder.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditBtnClicked(doseAlert);
                }
            }
        });

        return convertView;
    }

    /*
     * View holder
     ******************************************************************************/
    class ViewHolder {
        @BindView(R.id.dose_alert_title) TextView title;
        @BindView(R.id.dose_alert_detail) TextView detail;
        @BindView(R.id.dose_alert_duration) TextView duration;
        @BindView(R.id.dose_alert_edit) ImageView editBtn;

        /**
         * Fills the four annotated fields from the row by their ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
