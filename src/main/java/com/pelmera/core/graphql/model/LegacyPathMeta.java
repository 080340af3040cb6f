/*
 * Describes the three String properties of LegacyPathImpl for the SCRATCH model meta base. Each
 * static descriptor names the property, its getter, its setter and its type. propertyFields passes
 * them to the base constructor in the order articleLocale, articleSlug, path.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings({"TypeParameterExplicitlyExtendsObject", "ConstantConditions"})
public class LegacyPathMeta extends SCRATCHBaseModelMeta<LegacyPathImpl> {
    @Nonnull public static final SCRATCHModelProperty<String> articleLocale = new SCRATCHModelProperty<String>("articleLocale", "getArticleLocale", "setArticleLocale", java.lang.String.class);
    @Nonnull public static final SCRATCHModelProperty<String> articleSlug = new SCRATCHModelProperty<String>("articleSlug", "getArticleSlug", "setArticleSlug", java.lang.String.class);
    @Nonnull public static final SCRATCHModelProperty<String> path = new SCRATCHModelProperty<String>("path", "getPath", "setPath", java.lang.String.class);

    // Built once and unmodifiable, so every LegacyPathMeta shares the same ordered list.
    @Nonnull public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(articleLocale, articleSlug, path));

    // The model and both flags go unchanged to the base constructor.
    public LegacyPathMeta(@Nonnull LegacyPathImpl model, boolean readOnly, boolean trackChanges) {
        super(model, readOnly, trackChanges, propertyFields);
    }
}
