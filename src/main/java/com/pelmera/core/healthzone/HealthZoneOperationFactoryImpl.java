/*
 * Creates the health zone operations from dependencies that it holds for its whole lifetime. The
 * detail fetch and the search share one GraphQL service, which is built in the constructor from
 * the API base URL and path. The detail fetch and the encoded image fetch are handed the factory
 * itself, which lets them reach its other creators. The raw image fetch is delegated to the HTTP
 * service. Every method returns a new, unstarted operation that runs on the shared operation and
 * dispatch queues.
 */
package com.pelmera.core.healthzone;

import com.pelmera.core.graphql.GraphService;
import com.pelmera.core.graphql.GraphServiceImpl;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummaries;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummary;
import com.pelmera.core.healthzone.operation.FetchMedicationImageOperation;
import com.pelmera.core.healthzone.operation.FetchMedicationOperation;
import com.pelmera.core.healthzone.operation.SearchMedicationsOperation;
import com.pelmera.core.healthzone.viewData.HealthZoneMedicationViewData;
import com.pelmera.core.oauth.credential.OAuthSessionIdProvider;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.core.SCRATCHBase64Utils;
import com.dralanor.scratch.core.io.SCRATCHStreamWrapper;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;

import javax.annotation.Nonnull;

public class HealthZoneOperationFactoryImpl implements HealthZoneOperationFactory {

    private final GraphService graphService;
    private final SCRATCHOperationQueue operationQueue;
    private final SCRATCHDispatchQueue dispatchQueue;
    private final OAuthSessionIdProvider sessionIdProvider;
    private final SCRATCHBase64Utils base64Utils;
    private final HealthZoneHttpService httpService;

    public HealthZoneOperationFactoryImpl(
        String apiBaseUrl,
        String apiGraphQLPath,
        ItchScope scope,
        SCRATCHOperationQueue operationQueue,
        SCRATCHDispatchQueue dispatchQueue,
        OAuthSessionIdProvider sessionIdProvider,
        SCRATCHBase64Utils base64Utils,
        HealthZoneHttpService httpService
    ) {
        this.base64Utils = base64Utils;
        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
        this.sessionIdProvider = sessionIdProvider;
        this.httpService = httpService;
        // Built once here rather than injected, so every fetch and search made by this factory
        // targets the same GraphQL endpoint.
        this.graphService = new GraphServiceImpl(scope, apiBaseUrl, apiGraphQLPath);
    }

    @Override
    public SCRATCHOperation<HealthZoneMedicationViewData> createFetchMedicationOperation(@Nonnull HealthZoneMedicationSummary medication) {
        // Passing this lets the fetch operation call back into the factory for the other
        // operations it may need.
        return new FetchMedicationOperation(operationQueue, dispatchQueue, graphService, this, medication);
    }

    @Override
    public SCRATCHOperation<HealthZoneMedicationViewData> createFetchMedicationOperation(@Nonnull String link) {
        return new FetchMedicationOperation(operationQueue, dispatchQueue, graphService, this, link);
    }

    @Override
    public SCRATCHOperation<String> createFetchMedicationImageOperation(@Nonnull String imageUrl) {
        // Gets the session id provider and base64 utilities along with the factory itself, which
        // lets it request the raw image and return the result as a string.
        return new FetchMedicationImageOperation(operationQueue, dispatchQueue, sessionIdProvider, this, base64Utils, imageUrl);
    }

    @Override
    public SCRATCHOperation<SCRATCHStreamWrapper> createFetchMedicationRawImageOperation(@Nonnull String sessionId, @Nonnull String imageUrl) {
        // The imageUrl argument is sent as the HTTP service's din value, so it ends up as the d
        // query value of the photo request, and the HTTP operation is returned without a wrapper.
        return httpService.fetchMedicationImage(sessionId, imageUrl);
    }

    @Override
    public SCRATCHOperation<HealthZoneMedicationSummaries> createSearchMedicationsOperation(@Nonnull String keywords, int page) {
        // The page number is passed through unchanged; the searcher supplies 1 for the first page.
        return new SearchMedicationsOperation(operationQueue, dispatchQueue, graphService, keywords, page);
    }
}
