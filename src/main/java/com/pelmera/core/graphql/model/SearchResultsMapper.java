/*
 * Converts combined search responses between SCRATCH JSON nodes and SearchResults objects in both
 * directions. Each of the ten result groups sits under a key matching its property name and is
 * handled by that group's own mapper. toObject and fromObject do the work; mapObject,
 * objectToString and the nested ListMapper adapt them to the HTTP mapper base class, and toList
 * and fromList apply them element by element.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchResultsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<SearchResults>
{
    @Override
    public SearchResults mapObject(SCRATCHJsonRootNode data)
    {
        return toObject(data.getObject());
    }

    @Override
    public String objectToString(SearchResults object)
    {
        // Throws NullPointerException for a null object, because fromObject then returns null
        // before toString is called.
        return fromObject(object).toString();
    }

    /**
     * A null node returns null. Otherwise a fresh SearchResultsImpl is filled group by group from
     * the child nodes and passed through applyDefaults, which leaves it unchanged.
     */
    public static SearchResults toObject(SCRATCHJsonNode json)
    {
        if (json == null)
            return null;

        SearchResultsImpl object = new SearchResultsImpl();

        object.setArticles(ArticleSearchResultsMapper.toObject(json.getJsonNode("articles")));

        object.setContests(ContestSearchResultsMapper.toObject(json.getJsonNode("contests")));

        object.setCountryGuides(CountryGuideSearchResultsMapper.toObject(json.getJsonNode("countryGuides")));

        object.setHealthGuides(HealthGuideSearchResultsMapper.toObject(json.getJsonNode("healthGuides")));

        object.setMedications(MedicationSearchResultsMapper.toObject(json.getJsonNode("medications")));

        object.setNewsArticles(NewsArticleSearchResultsMapper.toObject(json.getJsonNode("newsArticles")));

        object.setPharmacies(PharmacySearchResultsMapper.toObject(json.getJsonNode("pharmacies")));

        object.setQuestions(QuestionSearchResultsMapper.toObject(json.getJsonNode("questions")));

        // The searchActions group comes back null when its child node is null, because
        // SearchActionSearchResultsMapper.toObject returns null on null input.
        object.setSearchActions(SearchActionSearchResultsMapper.toObject(json.getJsonNode("searchActions")));

        object.setTopics(TopicSearchResultsMapper.toObject(json.getJsonNode("topics")));

        object.applyDefaults();

        return object;
    }

    /**
     * Keeps the array order and converts each node through toObject, so a null node becomes a null
     * element; the returned list is unmodifiable.
     */
    public static List<SearchResults> toList(SCRATCHJsonArray json)
    {
        if (json == null)
            return null;

        List<SearchResults> list = new ArrayList<>();
        for (int i = 0; i < json.size(); i++)
        {
            list.add(toObject(json.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(SearchResults object)
    {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Writes the ten groups into the caller's mutable node and returns that same node. json is
     * validated before the object check; for a null object the node is left untouched and null is
     * returned.
     */
    public static SCRATCHJsonNode fromObject(SearchResults object, SCRATCHMutableJsonNode json)
    {
        Validate.notNull(json);

        if (object == null)
            return null;

        json.setJsonNode("articles", ArticleSearchResultsMapper.fromObject(object.getArticles()));

        json.setJsonNode("contests", ContestSearchResultsMapper.fromObject(object.getContests()));

        json.setJsonNode("countryGuides", CountryGuideSearchResultsMapper.fromObject(object.getCountryGuides()));

        json.setJsonNode("healthGuides", HealthGuideSearchResultsMapper.fromObject(object.getHealthGuides()));

        json.setJsonNode("medications", MedicationSearchResultsMapper.fromObject(object.getMedications()));

        json.setJsonNode("newsArticles", NewsArticleSearchResultsMapper.fromObject(object.getNewsArticles()));

        json.setJsonNode("pharmacies", PharmacySearchResultsMapper.fromObject(object.getPharmacies()));

        json.setJsonNode("questions", QuestionSearchResultsMapper.fromObject(object.getQuestions()));

        // SearchActionSearchResultsMapper.fromObject creates its own new node for each non-null
        // group.
        json.setJsonNode("searchActions", SearchActionSearchResultsMapper.fromObject(object.getSearchActions()));

        json.setJsonNode("topics", TopicSearchResultsMapper.fromObject(object.getTopics()));


        return json;
    }

    /**
     * Creates a new JSON array and appends one converted node per list element, in list order; a
     * null list returns null rather than an empty array.
     */
    public static SCRATCHJsonArray fromList(List<SearchResults> list)
    {
        if (list == null)
            return null;

        SCRATCHMutableJsonArray json = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (SearchResults value : list)
        {
            json.addNode(fromObject(value));
        }

        return json;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<SearchResults>>
    {
        @Override
        public List<SearchResults> mapObject(SCRATCHJsonRootNode data)
        {
            return SearchResultsMapper.toList(data.getArray());
        }

        @Override
        public String objectToString(List<SearchResults> object)
        {
            // Throws NullPointerException for a null list, since fromList then returns null.
            return SearchResultsMapper.fromList(object).toString();
        }
    }
}
