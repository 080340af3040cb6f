/*
 * Runs a keyword medication search and shows the results as a paged list. In onResume, the
 * fragment subscribes to the searcher's observable on the UI thread and then triggers a fetch.
 * Each search text change stores the filter and fetches again, and each event updates the
 * LoadingSwitcher and the adapter. When the adapter scrolls to its end, it calls onLoadMore, which
 * fetches the next page. onPause cancels the searcher, and onResume restarts the search with the
 * stored filter.
 */
package com.pelmera.mapharmacie.healthzone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;

import com.pelmera.AndroidScope;
import com.pelmera.core.healthzone.HealthZoneController;
import com.pelmera.core.healthzone.HealthZoneMedicationSearcher;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummary;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.healthzone.adapter.MedicineListAdapter;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.List;

public class MedicationListFragment extends BaseFragment implements SearchView.OnQueryTextListener,
        AdapterView.OnItemClickListener, MedicineListAdapter.OnLoadMoreListener, MenuItemCompat.OnActionExpandListener {

    /**
     * Filled by AndroidScope injection in onCreate; it must be set before onViewCreated reads it.
     */
    HealthZoneController healthZoneController;

    @BindView(R.id.medecine_list_loading_switcher)
    LoadingSwitcher loadingSwitcher;

    @BindView(R.id.medecine_list_view)
    ListView listView;

    private MedicineListAdapter adapter;
    private HealthZoneMedicationSearcher medicationSearcher;
    /**
     * Null until the first query change; null or empty means no search runs and a prompt is shown
     * instead.
     */
    private String searchFilter;
    /**
     * Holds the last non-empty list from a successful event; empty results leave it unchanged.
     */
    private List<HealthZoneMedicationSummary> lastResults;

    public static MedicationListFragment newInstance() {
        return new MedicationListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before onViewCreated, which asks healthZoneController for the
        // searcher.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medecine_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new MedicineListAdapter(getActivity());
        adapter.setOnLoadMoreListener(this);

        listView.setAdapter(adapter);
        // The adapter tracks scrolling so that reaching the bottom can request the next page
        // through onLoadMore.
        listView.setOnScrollListener(adapter);
        listView.setOnItemClickListener(this);

        loadingSwitcher.setRetryBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats the search with whatever filter is currently stored.
                fetchMedicineList();
            }
        });

        medicationSearcher = healthZoneController.medicationSearcher();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The subscription is made before the fetch so that the first result event already has a
        // listener.
        setupMedicationSearcher();
        fetchMedicineList();
    }

    private void setupMedicationSearcher() {
        SCRATCHObservable.Token token = medicationSearcher.getObservable()
                .observeOn(UiThreadDispatchQueue.getSharedInstance())
                .subscribe(createMedicationsCallback());
        resumeAndPauseSubscriptionManager.add(token);
    }

    private void fetchMedicineList() {
        if (SCRATCHStringUtils.isNullOrEmpty(searchFilter)) {
            loadingSwitcher.displayMessage(getString(R.string.health_zone_medications_title), getString(R.string.health_zone_medications_search));
        } else {
            loadingSwitcher.displayLoading(getString(R.string.health_zone_medications_searching), "");
            // Keywords are set before fetchNext so the requested page matches the current filter.
            medicationSearcher.setKeywords(searchFilter);
            medicationSearcher.fetchNext();
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        // Without this, onCreateOptionsMenu is never called, and the SearchView would get no
        // listeners.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem searchMenuItem = menu.findItem(R.id.search);

        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(this);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, this);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops any search still running; onResume's fetchMedicineList restarts it with the same
        // searchFilter.
        SCRATCHCancelableUtil.safeCancel(medicationSearcher);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        HealthZoneMedicationSummary medicationSummary = (HealthZoneMedicationSummary) adapterView.getItemAtPosition(i);
        Intent intent = MedicationActivity.intent(getActivity(), medicationSummary);
        startActivity(intent);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to SearchView's default handling, since searching already
        // happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Each keystroke starts a new search; typing "ab" calls setKeywords and fetchNext twice.
        searchFilter = s;
        fetchMedicineList();

        // Blank text also empties the adapter and scrolls back to the first row.
        if (SCRATCHStringUtils.isBlank(s)) {
            resetList();
        }

        return true;
    }

    private SCRATCHObservable.Callback<SCRATCHStateData<List<HealthZoneMedicationSummary>>> createMedicationsCallback() {
        return new SCRATCHObservable.Callback<SCRATCHStateData<List<HealthZoneMedicationSummary>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<List<HealthZoneMedicationSummary>> event) {
                // Success with a null or empty list shows the no-result message; otherwise the
                // adapter's data is replaced and the loader hidden.
                if (event.isSuccess()) {
                    List<HealthZoneMedicationSummary> articles = event.getData();
                    if (SCRATCHCollectionUtils.isNullOrEmpty(articles)) {
                        loadingSwitcher.displayMessage(getString(R.string.health_zone_medications_no_result), "");
                    } else {
                        lastResults = articles;
                        adapter.setData(lastResults);
                        // hasNext decides whether the adapter appends its trailing loading row.
                        adapter.setHasMoreResults(medicationSearcher.hasNext());
                        loadingSwitcher.setLoadingVisible(false);
                    }
                } else if (event.hasErrors()) {
                    loadingSwitcher.displayRetryMessage(getString(R.string.error), getString(R.string.health_zone_medications_fetch_failed));
                }
            }
        };
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Returning true lets the search view expand.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // Collapsing the search clears the filter, shows the prompt and empties the list, exactly
        // as an empty query would.
        onQueryTextChange("");
        return true;
    }

    @Override
    public void onLoadMore() {
        // Uses the keywords set earlier; the page arrives through the callback created in
        // createMedicationsCallback.
        medicationSearcher.fetchNext();
    }

    private void resetList() {
        // Focus is requested before setSelection(0) so that the list jumps to its first row.
        listView.requestFocusFromTouch();
        listView.setSelection(0);
        adapter.clear();
        adapter.notifyDataSetChanged();
    }
}
