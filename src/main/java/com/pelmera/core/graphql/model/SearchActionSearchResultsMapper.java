/*
 * Converts search-action result pages between SCRATCH JSON nodes and SearchActionSearchResults
 * objects in both directions. It hands the entries array to SearchActionSearchResultMapper and the
 * meta node to PaginationMetaMapper. The static toObject and fromObject do the work; mapObject,
 * objectToString and the nested ListMapper adapt them to the HTTP mapper base class for single
 * objects and JSON arrays.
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

public class SearchActionSearchResultsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<SearchActionSearchResults>
{
    @Override
    public SearchActionSearchResults mapObject(SCRATCHJsonRootNode data)
    {
        return toObject(data.getObject());
    }

    @Override
    public String objectToString(SearchActionSearchResults object)
    {
        // fromObject returns null for a null object, so calling toString on its result throws
        // NullPointerException in that case.
        return fromObject(object).toString();
    }

    /**
     * A null node yields null rather than an empty object. Otherwise a fresh Impl is filled from
     * the "entries" array and the "meta" node, and applyDefaults runs before it is returned.
     */
    public static SearchActionSearchResults toObject(SCRATCHJsonNode json)
    {
        if (json == null)
            return null;

        SearchActionSearchResultsImpl object = new SearchActionSearchResultsImpl();

        object.setEntries(SearchActionSearchResultMapper.toList(json.getJsonArray("entries")));

        object.setMeta(PaginationMetaMapper.toObject(json.getJsonNode("meta")));

        object.applyDefaults();

        return object;
    }

    /**
     * Each array element goes through toObject, so a null node becomes a null list element; the
     * result keeps the array's order and is unmodifiable.
     */
    public static List<SearchActionSearchResults> toList(SCRATCHJsonArray json)
    {
        if (json == null)
            return null;

        List<SearchActionSearchResults> list = new ArrayList<>();
        for (int i = 0; i < json.size(); i++)
        {
            list.add(toObject(json.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(SearchActionSearchResults object)
    {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * json is validated before the null-object check, so a null json is rejected even when object
     * is null. When object is null, the supplied json is left untouched and null is returned.
     */
    public static SCRATCHJsonNode fromObject(SearchActionSearchResults object, SCRATCHMutableJsonNode json)
    {
        Validate.notNull(json);

        if (object == null)
            return null;

        json.setJsonArray("entries", SearchActionSearchResultMapper.fromList(object.getEntries()));

        json.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));


        return json;
    }

    public static SCRATCHJsonArray fromList(List<SearchActionSearchResults> list)
    {
        if (list == null)
            return null;

        SCRATCHMutableJsonArray json = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (SearchActionSearchResults value : list)
        {
            json.addNode(fromObject(value));
        }

        return json;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<SearchActionSearchResults>>
    {
        @Override
        public List<SearchActionSearchResults> mapObject(SCRATCHJsonRootNode data)
        {
            return SearchActionSearchResultsMapper.toList(data.getArray());
        }

        @Override
        public String objectToString(List<SearchActionSearchResults> object)
        {
            // Throws NullPointerException for a null list, since fromList then returns null before
            // toString is called.
            return SearchActionSearchResultsMapper.fromList(object).toString();
        }
    }
}
