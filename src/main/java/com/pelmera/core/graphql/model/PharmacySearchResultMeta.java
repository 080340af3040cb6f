/*
 * Property metadata for PharmacySearchResultImpl: three string properties, address, name and slug,
 * each naming its getter and setter. They are gathered in a fixed, unmodifiable list, which the
 * constructor passes to SCRATCHBaseModelMeta along with the model and its morph and copy flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacySearchResultMeta extends SCRATCHBaseModelMeta<PharmacySearchResultImpl> {
    public static final SCRATCHModelProperty<String> address = new SCRATCHModelProperty<String>("address", "getAddress", "setAddress", String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>("name", "getName", "setName", String.class);
    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<String>("slug", "getSlug", "setSlug", String.class);

    /**
     * Declared after the constants because static initializers run in textual order.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(Arrays.asList(address, name, slug));



    @SuppressWarnings({"unchecked", "rawtypes"})
    public PharmacySearchResultMeta(final PharmacySearchResultImpl model, final boolean isBeingMorphed, final boolean isBeingCopied) {
        super(model, isBeingMorphed, isBeingCopied, (List) propertyFields);
    }
}
