/*
 * Registers the two properties of a HomeTilesImpl, the tile list and the pagination meta, with the
 * shared base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HomeTilesMeta extends SCRATCHBaseModelMeta<HomeTilesImpl> {
    /**
     * List.class is a raw type because Java has no class literal for List<HomeTile>, so the
     * element type is not recorded here.
     */
    public static final SCRATCHModelProperty<List<HomeTile>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", PaginationMeta.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            entries,
            meta
    ));

    public HomeTilesMeta(final HomeTilesImpl modelObject, final boolean useDefaultValuesForAbsentProperties, final boolean trackModifiedProperties) {
        super(modelObject, useDefaultValuesForAbsentProperties, trackModifiedProperties, propertyFields);
    }
}
