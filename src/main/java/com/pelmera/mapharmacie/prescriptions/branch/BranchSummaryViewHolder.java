/*
 * Holds one branch row of the list. The constructor binds the name and address TextViews from the
 * inflated row through ButterKnife. The setters write text into those views, so the adapter never
 * touches the views directly.
 */
package com.pelmera.mapharmacie.prescriptions.branch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;

public class BranchSummaryViewHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.branch_summary_name)
    TextView name;
    @BindView(R.id.branch_summary_address)
    TextView address;

    public BranchSummaryViewHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public View getItemView()
    {
        return itemView;
    }

    public void setName(String text)
    {
        name.setText(text);
    }

    public void setAddress(String text)
    {
        address.setText(text);
    }
}
