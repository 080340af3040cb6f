/*
 * Feeds a sticky-header list of BaseAssociationCell items. Each item's concrete class picks one of
 * three row kinds, and its AssociationHeaderVO groups rows under a pharmacy header. getView
 * dispatches on getItemViewType to one builder per row kind, while getHeaderView and getHeaderId
 * serve the StickyListHeadersAdapter side. Header, revoke and give-access clicks are forwarded to
 * the three listener interfaces. Callers must install those listeners with the setters before any
 * such click, since the handlers call them directly.
 */
package com.pelmera.mapharmacie.associations.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.associations.viewobjects.AssociationFooterCell;
import com.pelmera.mapharmacie.associations.viewobjects.AssociationHeaderVO;
import com.pelmera.mapharmacie.associations.viewobjects.AssociationSectionCell;
import com.pelmera.mapharmacie.associations.viewobjects.AssociationVO;
import com.pelmera.mapharmacie.associations.viewobjects.BaseAssociationCell;
import com.pelmera.mapharmacie.associations.views.AssociationRow;
import com.pelmera.mapharmacie.associations.views.AssociationSectionRow;
import com.pelmera.mapharmacie.prescriptions.internal.views.BranchHeader;
import com.dralanor.coffeeshop.barista.adapter.BaseListAdapter;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AssociationsAdapter extends BaseListAdapter<BaseAssociationCell> implements StickyListHeadersAdapter
{
    /**
     * Row kinds returned by getItemViewType; any item that is neither a footer nor a section cell
     * counts as an access row.
     */
    private static final int VIEW_TYPE_ACCESS = 0;
    private static final int VIEW_TYPE_SECTION = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    /**
     * Listeners are read when a click happens, not when a row is built, so a listener set later
     * still reaches rows already on screen.
     */
    private HeaderListener headerListener;
    private ButtonListener buttonListener;
    private FooterListener footerListener;

    public AssociationsAdapter(Context context)
    {
        super(context);
    }

    public AssociationsAdapter(Context context, List<BaseAssociationCell> items)
    {
        super(context, items);
    }

    public void setHeaderListener(HeaderListener headerListener)
    {
        this.headerListener = headerListener;
    }

    public void setButtonListener(ButtonListener buttonListener)
    {
        this.buttonListener = buttonListener;
    }

    public void setFooterListener(FooterListener footerListener)
    {
        this.footerListener = footerListener;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Footer is tested before section; with the cell classes shown, an AssociationVO falls
        // through to VIEW_TYPE_ACCESS.
        Object item = getItem(position);

        if (item instanceof AssociationFooterCell)
        {
            return VIEW_TYPE_FOOTER;
        }

        if (item instanceof AssociationSectionCell)
        {
            return VIEW_TYPE_SECTION;
        }

        return VIEW_TYPE_ACCESS;
    }

    @Override
    public boolean isEnabled(int position)
    {
        // Only access rows are enabled as list items; section and footer rows are not, though the
        // footer's own button still takes clicks.
        return getItemViewType(position) == VIEW_TYPE_ACCESS;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent)
    {
        HeaderViewHolder viewHolder;
        // A cell's header may be null, in which case the header view is hidden below instead of
        // filled.
        final AssociationHeaderVO associationHeaderVO = getItem(position).getHeader();

        View view = convertView;
        // The HeaderViewHolder travels in the view tag from first inflation, so child lookups by
        // id happen once per header view.
        if (view == null)
        {
            view = getInflater().inflate(R.layout.association_list_header, parent, false);
            viewHolder = new HeaderViewHolder(view);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder = (HeaderViewHolder) view.getTag();
        }

        if (associationHeaderVO != null)
        {
            viewHolder.branchHeader.setPharmacyName(associationHeaderVO.getPharmacyName());
            viewHolder.branchHeader.setPharmacyAffiliation(associationHeaderVO.getAffiliation());
            viewHolder.branchHeader.enableControls(false);
            // A new listener is set on each bind because a recycled header may have shown another
            // pharmacy; it reports this row's header object.
            viewHolder.branchHeader.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    headerListener.onPharmacyClicked(associationHeaderVO);
                }
            });
            viewHolder.branchHeader.setVisibility(View.VISIBLE);
        }
        else
        {
            // GONE rather than INVISIBLE, so a group without a header takes no space.
            viewHolder.branchHeader.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public long getHeaderId(int position)
    {
        AssociationHeaderVO header = getItem(position).getHeader();
        // Rows whose headers share a pharmacy id get the same id and one sticky header; e.g. two
        // cells with pharmacy id "P1" both return "P1".hashCode(). All headerless rows share id 0.
        return header != null ? header.getPharmacyId().hashCode() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final View view;

        // Each builder receives the same convertView, so the list must only recycle views of the
        // matching type; getItemViewType is what keeps a footer view from reaching the access
        // builder.
        switch (getItemViewType(position))
        {
            case VIEW_TYPE_FOOTER:
                view = getFooterView(position, convertView, parent);
                break;

            case VIEW_TYPE_SECTION:
                view = getSectionView(position, convertView, parent);
                break;

            case VIEW_TYPE_ACCESS:
                view = getAccessView(position, convertView, parent);
                break;

            default:
                view = convertView;
                break;
        }

        return view;
    }

    private View getAccessView(int position, View convertView, ViewGroup parent)
    {
        // Casting a null convertView gives null, which is then replaced by a freshly inflated row.
        AssociationRow view = (AssociationRow) convertView;
        // This cast holds because getView sends only non-footer, non-section items here.
        final AssociationVO accessControlVO = (AssociationVO) getItem(position);

        if (convertView == null)
        {
            view = (AssociationRow) getInflater().inflate(R.layout.association_row, parent, false);
        }

        // Content and listener are both reset on every call, so a recycled row never keeps a
        // previous association or its click target.
        view.setAccessControl(accessControlVO);
        view.setButtonListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The view passed on is the one AssociationRow hands to its listener, which is the
                // row itself.
                buttonListener.onButtonClicked(accessControlVO, v);
            }
        });

        return view;
    }

    private View getSectionView(int position, View convertView, ViewGroup parent)
    {
        AssociationSectionRow view = (AssociationSectionRow) convertView;
        AssociationSectionCell header = (AssociationSectionCell) getItem(position);

        if (convertView == null)
        {
            view = (AssociationSectionRow) getInflater().inflate(R.layout.association_section_row, parent, false);
        }

        // The title is a string resource id, not text.
        view.setTitle(header.getSectionTitle());
        return view;
    }

    private View getFooterView(int position, View convertView, ViewGroup parent)
    {
        FooterViewHolder viewHolder;
        // The footer's header is captured so the give-access click reports which pharmacy group
        // the footer belongs to.
        final AssociationHeaderVO associationHeaderVO = getItem(position).getHeader();

        View view = convertView;
        if (view == null)
        {
            view = getInflater().inflate(R.layout.association_footer, parent, false);
            viewHolder = new FooterViewHolder(view);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder = (FooterViewHolder) view.getTag();
        }

        // Setting the listener on every call replaces the one left by a previous item on a
        // recycled footer.
        viewHolder.giveAccessButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                footerListener.onFooterClicked(associationHeaderVO);
            }
        });

        return view;
    }

    @Override
    public int getViewTypeCount()
    {
        return 4;
    }

    /**
     * Receives the header object of the tapped pharmacy header.
     */
    public interface HeaderListener
    {
        void onPharmacyClicked(AssociationHeaderVO associationHeaderVO);
    }

    /**
     * Receives the association whose revoke action was tapped and the row view that reported it.
     */
    public interface ButtonListener
    {
        void onButtonClicked(AssociationVO association, View view);
    }

    /**
     * Receives the header of the group whose give-access button was tapped.
     */
    public interface FooterListener
    {
        void onFooterClicked(AssociationHeaderVO associationHeaderVO);
    }

    /**
     * The holders cache child views; ButterKnife fills their package-private fields through the
     * matching _ViewBinding classes.
     */
    static class HeaderViewHolder
    {
        @BindView(R.id.prescription_list_header_pharmacy)
        BranchHeader branchHeader;

        HeaderViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    static class FooterViewHolder
    {
        @BindView(R.id.access_control_footer_give_access)
        Button giveAccessButton;

        FooterViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
