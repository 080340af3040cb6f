/*
 * Declares the three UserImpl properties for the SCRATCH model layer, each with its key, getter
 * name, setter name and value type.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserMeta extends SCRATCHBaseModelMeta<UserImpl> {
    public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<String>("firstName", "getFirstName", "setFirstName", String.class);
    public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<String>("lastName", "getLastName", "setLastName", String.class);
    /**
     * title is registered with UserTitle.class as its type, while both name properties use
     * String.class.
     */
    public static final SCRATCHModelProperty<UserTitle> title = new SCRATCHModelProperty<UserTitle>("title", "getTitle", "setTitle", UserTitle.class);
    /**
     * Read-only list in the order firstName, lastName, title, passed unchanged to the base
     * constructor by every instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(UserMeta.firstName, UserMeta.lastName, UserMeta.title));

    public UserMeta(UserImpl subject, boolean optOutEnabled, boolean optedOut) {
        super(subject, optOutEnabled, optedOut, propertyFields);
    }
}
