/*
 * Home feed of a logged-in user. onViewCreated builds the HomeAdapter with this fragment as its
 * card listener. Each onResume sets the empty card, fetches the active patient's messages into the
 * adapter, subscribes to key redemptions so it can refetch, and starts the rating check. Taps and
 * swipes come back through the HomeCardItem methods. A swipe on a server message deletes it
 * remotely before the card is removed from the adapter.
 */
package com.pelmera.mapharmacie.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.branchlist.BranchListActivity;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.assistant.cards.AssistantCard;
import com.pelmera.mapharmacie.core.assistant.cards.BaseAssistantCard;
import com.pelmera.mapharmacie.core.assistant.cards.BaseCustomAssistantCard;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.util.DateFormatter;
import com.pelmera.mapharmacie.home.adapter.HomeAdapter;
import com.pelmera.mapharmacie.home.viewdata.EmptyCardViewData;
import com.pelmera.mapharmacie.home.views.HomeCardView;
import com.pelmera.mapharmacie.redeem.RedeemKeySuccessObservable;
import com.pelmera.mapharmacie.routes.RoutingService;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.List;

import javax.inject.Inject;

/**
 * Home of a logged-in user: the assistant cards built from the active patient's messages. A tap
 * follows the card's route (the transfer card opens the pharmacies); removing a message card
 * deletes the message on the server.
 */
public class HomeFragment extends BaseHomeFragment implements HomeAdapter.HomeCardItem {
    /**
     * Fragment manager tag of the error dialog shown when fetching the messages fails.
     */
    private static final String FETCH_FAILURE_TAG = "home_fetch_failure";

    /**
     * Filled by the injection in BaseHomeFragment.onCreate, before any of the view methods below
     * run.
     */
    @Inject PatientService patientService;
    @Inject ApplicationContext applicationContext;
    @Inject RoutingService routingService;
    @Inject DateFormatter dateFormatter;

    RedeemKeySuccessObservable redeemKeySuccessObservable;

    @BindView(R.id.home_card_recycler_view) RecyclerView homeCardRecyclerView;
    @BindView(R.id.home_card_loading) ProgressBar loadingView;

    /**
     * Created in onViewCreated. onResume and every callback use it, so they rely on the view
     * having been built.
     */
    private HomeAdapter adapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This fragment is passed as the HomeCardItem, so card taps and swipe removals call
        // onItemSelected and onItemRemoved below.
        adapter = new HomeAdapter(getContext(), applicationContext, getBaseActivity().getPharmacieApplication(), this);
        homeCardRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        homeCardRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume, so a change of active patient in the menu shows at once. The
        // empty card is shown until the cards come, and then when there are none.
        adapter.setEmptyCardViewData(createEmptyCardViewData());
        fetchMessages();

        // A key redeemed from the feed adds a pharmacy, which changes the cards.
        SCRATCHObservable.Token token = redeemKeySuccessObservable.subscribe(new SCRATCHObservable.Callback<SCRATCHNoContent>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHNoContent data) {
                fetchMessages();
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        // The redemption subscription is handed to resumeAndPauseSubscriptionManager together with
        // the other subscriptions.
        resumeAndPauseSubscriptionManager.add(token);

        // Called from onResume, as BaseHomeFragment requires.
        setupAppRatingDialog();
    }

    private void fetchMessages() {
        // The spinner is hidden again in the callback, whether the fetch succeeds or fails.
        loadingView.setVisibility(View.VISIBLE);
        SCRATCHObservable.Token token = patientService.getMessages().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<List<AssistantCard>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<List<AssistantCard>> data) {
                loadingView.setVisibility(View.GONE);
                if (data.isSuccess()) {
                    List<AssistantCard> cards = data.getData();
                    for (AssistantCard card : cards) {
                        // Each card receives the injected DateFormatter before the adapter gets
                        // the list.
                        card.setDateFormatter(dateFormatter);
                    }
                    adapter.setData(cards);
                } else {
                    // On failure the adapter keeps its current cards, and the errors appear in a
                    // dialog tagged with FETCH_FAILURE_TAG.
                    AlertUtils.displayErrors(getContext(), data.getErrors(), getFragmentManager(), FETCH_FAILURE_TAG);
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        // Fetches triggered by a redemption register here too, so several one-shot tokens can be
        // held at once.
        resumeAndPauseSubscriptionManager.add(token);
    }

    private EmptyCardViewData createEmptyCardViewData() {
        // getLastResult can be null before the active patient is known. The title's first-name
        // argument is then "".
        Patient patient = applicationContext.getActivePatientObservable().getLastResult();
        return new EmptyCardViewData.Builder()
                .title(getString(R.string.home_empty_card_title, patient != null ? patient.getFirstName() : ""))
                .message(getString(R.string.home_empty_card_message))
                .build();
    }

    @Override
    public void onItemSelected(AssistantCard assistantCard) {
        // The transfer card has no route: it opens the pharmacies, as the guest home's does.
        if (assistantCard instanceof BaseCustomAssistantCard
                && ((BaseCustomAssistantCard) assistantCard).getType() == BaseCustomAssistantCard.Type.TRANSFER) {
            // Opens the pharmacy list in BROWSE_LIST mode instead of following a route.
            startActivity(BranchListActivity.newIntent(getContext(), BranchListActivity.DisplayMode.BROWSE_LIST));
        } else if (assistantCard.getRoute() != null) {
            // A card that is neither the transfer card nor has a route does nothing when tapped.
            routingService.handleRoute(getBaseActivity(), assistantCard.getRoute());
        }
    }

    @Override
    public void onItemRemoved(final RecyclerView.ViewHolder viewHolder) {
        // Row 0 is the header, so the card index is one less than the row.
        final int position = viewHolder.getAdapterPosition() - 1;
        // Example: a swipe on adapter row 3 removes card index 2. The index is captured final so
        // the callback removes the same position.
        AssistantCard assistantCard = adapter.getData().get(position);

        // Cards built on the device have no message on the server.
        if (!(assistantCard instanceof BaseAssistantCard)) {
            adapter.remove(position);
            return;
        }

        // The delete is requested by card id. The card stays on screen until the server answers.
        SCRATCHObservable.Token token = patientService.applyMessageAction(PPSEnums.MessageActionKinds.Delete, assistantCard.getCardId())
                .subscribeOnce(new SCRATCHObservable.Callback<Integer>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, Integer errorCode) {
                        // An error code of 0 means the delete succeeded. Only then is the card
                        // removed from the adapter.
                        if (errorCode == 0) {
                            adapter.remove(position);
                        } else {
                            ((HomeCardView) viewHolder.itemView).resetState();
                            // Any other code snaps the swiped view back and shows that code's
                            // mapped message, or the generic message when the code has no mapping.
                            AlertUtils.displayError(getContext(), PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getContext(), errorCode, R.string.error_generic_message));
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());
        // Handed to resumeAndPauseSubscriptionManager like the fetch subscriptions.
        resumeAndPauseSubscriptionManager.add(token);
    }
}
