/*
 * Describes the two String properties of CountryGuideItemImpl for the SCRATCH model-meta base
 * class. Each property is given as a key plus its getter name, setter name and type.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Meta class implementation for model {@link CountryGuideItem}
 *
 */
public class CountryGuideItemMeta extends SCRATCHBaseModelMeta<CountryGuideItemImpl> {

    public static final SCRATCHModelProperty<String> description =
            new SCRATCHModelProperty<>(
                    "description",
                    "getDescription",
                    "setDescription",
                    String.class
            );

    public static final SCRATCHModelProperty<String> name =
            new SCRATCHModelProperty<>(
                    "name",
                    "getName",
                    "setName",
                    String.class
            );

    /**
     * Declared after both properties because static fields initialize in textual order; placed
     * earlier, it would hold nulls. The list cannot be modified.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            CountryGuideItemMeta.description,
            CountryGuideItemMeta.name
    ));

    /**
     * readable and writable go straight to the base class, together with this class's fixed
     * property list.
     */
    public CountryGuideItemMeta(@Nonnull CountryGuideItemImpl model, boolean readable, boolean writable) {
        super(model, readable, writable, propertyFields);
    }
}
