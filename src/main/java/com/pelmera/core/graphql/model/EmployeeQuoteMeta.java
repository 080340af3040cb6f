/*
 * Describes each EmployeeQuoteImpl property by its name, getter name, setter name and type. It
 * passes all seven descriptors as one list to the base meta class, together with the
 * change-tracking and strict flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
* @see EmployeeQuote
*/
public class EmployeeQuoteMeta extends SCRATCHBaseModelMeta<EmployeeQuoteImpl> {
    /**
     * The getter and setter are named by strings, so renaming an accessor on EmployeeQuoteImpl
     * means updating the matching string here.
     */
    public static final SCRATCHModelProperty<String> alternateLocaleLabel = new SCRATCHModelProperty<>("alternateLocaleLabel", "getAlternateLocaleLabel", "setAlternateLocaleLabel", String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleQuote = new SCRATCHModelProperty<>("alternateLocaleQuote", "getAlternateLocaleQuote", "setAlternateLocaleQuote", String.class);
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "getId", "setId", String.class);
    public static final SCRATCHModelProperty<String> image = new SCRATCHModelProperty<>("image", "getImage", "setImage", String.class);
    public static final SCRATCHModelProperty<String> label = new SCRATCHModelProperty<>("label", "getLabel", "setLabel", String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "getName", "setName", String.class);
    public static final SCRATCHModelProperty<String> quote = new SCRATCHModelProperty<>("quote", "getQuote", "setQuote", String.class);
    /**
     * Lists the properties in field-declaration order; the list is unmodifiable and shared by
     * every EmployeeQuoteMeta instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(alternateLocaleLabel, alternateLocaleQuote, id, image, label, name, quote));

    /**
     * The model and both flags go to the base class unchanged, with the fixed propertyFields list.
     */
    public EmployeeQuoteMeta(EmployeeQuoteImpl model, boolean trackChanges, boolean strict) {
        super(model, trackChanges, strict, propertyFields);
    }

}
