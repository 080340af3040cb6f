/*
 * Declares the label and url properties of SearchActionSearchResultImpl by name, getter, setter
 * and String type. It hands them, in that order, to SCRATCHBaseModelMeta with the instance and
 * both flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchActionSearchResultMeta extends SCRATCHBaseModelMeta<SearchActionSearchResultImpl> {
    public static final SCRATCHModelProperty<String> label = new SCRATCHModelProperty<String>("label", "getLabel", "setLabel", String.class);

    public static final SCRATCHModelProperty<String> url = new SCRATCHModelProperty<String>("url", "getUrl", "setUrl", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            label,
            url
    ));

    public SearchActionSearchResultMeta(SearchActionSearchResultImpl instance, boolean copyOnRead, boolean cacheProperties) {
        super(instance, copyOnRead, cacheProperties, propertyFields);
    }
}
