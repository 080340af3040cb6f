/*
 * Feeds a RecyclerView with a list of assistant cards preceded by one header row; when the list is
 * null or empty it shows the header and a single empty-state row instead. Adapter positions are
 * one ahead of data indexes, so getItemViewType, onBindViewHolder and remove each shift by one.
 * Callers set the cards with setData and the empty-state text with setEmptyCardViewData. Card taps
 * and remove taps leave through the HomeCardItem listener passed to the constructor.
 */
package com.pelmera.mapharmacie.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.assistant.cards.AssistantCard;
import com.pelmera.mapharmacie.core.assistant.cards.RedeemKeyCard;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
import com.pelmera.mapharmacie.home.viewdata.EmptyCardViewData;
import com.pelmera.mapharmacie.home.viewholder.HomeCardEmptyViewHolder;
import com.pelmera.mapharmacie.home.viewholder.HomeCardHeaderViewHolder;
import com.pelmera.mapharmacie.home.viewholder.HomeCardItemViewHolder;
import com.pelmera.mapharmacie.home.viewholder.HomeCardRedeemKeyViewHolder;
import com.pelmera.mapharmacie.home.views.HomeCardEmptyView;
import com.pelmera.mapharmacie.home.views.HomeCardHeaderView;
import com.pelmera.mapharmacie.home.views.HomeCardView;
import com.pelmera.mapharmacie.home.views.HomeRedeemKeyCardView;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids produced by getItemViewType and switched on in onCreateViewHolder; a new type
     * needs a case there as well.
     */
    private static final int HOME_CARD_HEADER = 0;
    private static final int HOME_CARD_ITEM = 1;
    private static final int HOME_CARD_EMPTY_ITEM = 2;
    private static final int HOME_CARD_REDEEM_KEY_ITEM = 3;

    /**
     * onItemSelected receives the tapped card, while onItemRemoved receives the row's holder
     * rather than a card or index.
     */
    public interface HomeCardItem {
        void onItemSelected(AssistantCard assistantCard);
        void onItemRemoved(RecyclerView.ViewHolder viewHolder);
    }

    private final Context context;
    private final LayoutInflater inflater;
    private final ApplicationContext applicationContext;
    private final MaPharmacieApplication application;
    private final HomeCardItem homeCardItem;
    /**
     * Passed unchanged to the empty row on each bind; it stays null until setEmptyCardViewData is
     * called.
     */
    private EmptyCardViewData emptyCardViewData;

    /**
     * Null until setData; getItemCount and getItemViewType treat null like an empty list, but
     * remove and clear call methods on it directly.
     */
    private List<AssistantCard> data;

    public HomeAdapter(Context context, ApplicationContext applicationContext, MaPharmacieApplication application, HomeCardItem homeCardItem) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.applicationContext = applicationContext;
        this.application = application;
        this.homeCardItem = homeCardItem;
    }

    /**
     * Builds "First Last" for the card's patient: the authenticated patient if the ids match,
     * otherwise the first dependent with that id. Returns null when the card has no patient id or
     * nobody matches. Reads the last result of the authenticated-patient observable, so that
     * observable must already hold a patient.
     */
    private String getPatientNameForCard(AssistantCard assistantCard) {
        String patientId = assistantCard.getPatientId();
        if (patientId != null) {
            AuthenticatedPatient authenticatedPatient = applicationContext.getAuthenticatedPatientObservable().getLastResult();
            if (authenticatedPatient.getId().equals(patientId)) {
                return String.format("%s %s", authenticatedPatient.getFirstName(), authenticatedPatient.getLastName());
            } else {
                for (DependentPatient dependentPatient : authenticatedPatient.getDependentPatients()) {
                    if (dependentPatient.getId().equals(patientId)) {
                        return String.format("%s %s", dependentPatient.getFirstName(), dependentPatient.getLastName());
                    }
                }
            }
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case HOME_CARD_HEADER:
                HomeCardHeaderView headerView = (HomeCardHeaderView) inflater.inflate(R.layout.header_home_card, parent, false);
                viewHolder = new HomeCardHeaderViewHolder(headerView);
                break;
            case HOME_CARD_ITEM:
                HomeCardView cardView = (HomeCardView) inflater.inflate(R.layout.item_home_card, parent, false);
                viewHolder = new HomeCardItemViewHolder(cardView);
                break;
            case HOME_CARD_EMPTY_ITEM:
                HomeCardEmptyView emptyView = (HomeCardEmptyView) inflater.inflate(R.layout.empty_home_card, parent, false);
                viewHolder = new HomeCardEmptyViewHolder(emptyView);
                break;
            case HOME_CARD_REDEEM_KEY_ITEM:
                HomeRedeemKeyCardView redeemKeyCardView = (HomeRedeemKeyCardView) inflater.inflate(R.layout.item_home_redeem_key_card, parent, false);
                viewHolder = new HomeCardRedeemKeyViewHolder(redeemKeyCardView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Branches on holder class; card and redeem-key rows read data index position - 1 because
        // row 0 is the header.
        if (holder instanceof HomeCardItemViewHolder) {
            final AssistantCard assistantCard = getItem(position - 1);
            HomeCardView homeCardView = ((HomeCardItemViewHolder) holder).getHomeCardView();
            // Injection runs on every bind, so a recycled view is injected again each time it
            // shows a new row.
            application.getApplicationGraph().inject(homeCardView);
            homeCardView.setPatientName(getPatientNameForCard(assistantCard));
            homeCardView.setHomeCard(assistantCard);
            // setOnClickListener replaces any earlier listener, so a recycled view reports the
            // card from its latest bind.
            homeCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeCardItem.onItemSelected(assistantCard);
                }
            });
            homeCardView.setCallback(new HomeCardView.Callback() {
                @Override
                public void onRemoveClick(View view) {
                    homeCardItem.onItemRemoved(holder);
                }
            });
        }
        else if (holder instanceof HomeCardEmptyViewHolder) {
            HomeCardEmptyView emptyView = ((HomeCardEmptyViewHolder) holder).getEmptyView();
            application.getApplicationGraph().inject(emptyView);
            emptyView.setEmptyCardViewData(this.emptyCardViewData);
        }
        else if (holder instanceof HomeCardHeaderViewHolder) {
            HomeCardHeaderView headerView = ((HomeCardHeaderViewHolder) holder).getHeaderView();
            application.getApplicationGraph().inject(headerView);
        }
        else if (holder instanceof HomeCardRedeemKeyViewHolder) {
            // getItemViewType gives this holder type only for RedeemKeyCard entries, which is what
            // makes this cast hold while the data is unchanged.
            final RedeemKeyCard redeemKeyCard = (RedeemKeyCard) getItem(position - 1);
            HomeRedeemKeyCardView redeemKeyCardView = ((HomeCardRedeemKeyViewHolder) holder).getRedeemKeyView();
            redeemKeyCardView.setHomeCard(redeemKeyCard);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three cards, positions 0 to 3 map to header, then data indexes 0, 1, 2. With null
        // or empty data, position 0 is the header and position 1 the empty row.
        boolean hasData = getData() != null && !getData().isEmpty();

        if (hasData) {
            if (position == 0) {
                return HOME_CARD_HEADER;
            }

            AssistantCard assistantCard = getItem(position - 1);
            if (assistantCard instanceof RedeemKeyCard) {
                return HOME_CARD_REDEEM_KEY_ITEM;
            }

            return HOME_CARD_ITEM;
        }

        if (position == 0) {
            return HOME_CARD_HEADER;
        }
        return HOME_CARD_EMPTY_ITEM;
    }

    @Override
    public int getItemCount() {
        // Three cards give 4 rows (header plus cards); no cards give 2 rows (header plus empty
        // row), matching getItemViewType.
        int itemCount = SCRATCHCollectionUtils.safeItemCount(getData());
        return itemCount > 0 ? itemCount + 1 : itemCount + 2;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they move when rows are inserted or removed.
        return position;
    }

    public void setEmptyCardViewData(EmptyCardViewData emptyViewData) {
        this.emptyCardViewData = emptyViewData;
    }

    public void setData(List<AssistantCard> homeCards) {
        // The caller's list itself is kept, so remove and clear change that list too.
        this.data = homeCards;
        notifyDataSetChanged();
    }

    /**
     * The position is a data index; the row notified is one further down to skip the header. The
     * last card's row is not removed but becomes the empty card.
     */
    public void remove(int position) {
        // With cards [A, B], remove(1) drops B and reports row 2 removed. Then remove(0) empties
        // the list; the row count stays 2 (header plus empty row), so row 1 is reported changed
        // and rebinds as the empty row.
        data.remove(position);
        if (data.isEmpty()) {
            notifyItemChanged(position + 1);
        } else {
            notifyItemRemoved(position + 1);
        }
    }

    public void clear() {
        // Empties the held list in place, which requires setData to have been called; the adapter
        // then shows the header and the empty row.
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Takes a data index, not an adapter position; callers subtract one for the header.
     */
    protected AssistantCard getItem(int position) { return data.get(position); }

    protected Context getContext() {
        return context;
    }

    public List<AssistantCard> getData() {
        return data;
    }
}
