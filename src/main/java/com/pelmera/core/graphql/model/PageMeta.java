/*
 * Describes the six page properties to the library's model-metadata base class. Each descriptor
 * pairs a property name with its getter name, setter name and value type, and propertyFields
 * gathers them in one fixed order for the constructor.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageMeta extends SCRATCHBaseModelMeta<PageImpl> {
  public static final SCRATCHModelProperty<String> alternateLocaleSlug = new SCRATCHModelProperty<>("alternateLocaleSlug", "getAlternateLocaleSlug", "setAlternateLocaleSlug", String.class);

  public static final SCRATCHModelProperty<String> alternateLocaleTitle = new SCRATCHModelProperty<>("alternateLocaleTitle", "getAlternateLocaleTitle", "setAlternateLocaleTitle", String.class);

  /**
   * List.class is used because Java has no class literal for List<PageBlock>, so this descriptor
   * does not carry the element type.
   */
  public static final SCRATCHModelProperty<List<PageBlock>> blocks = new SCRATCHModelProperty<>("blocks", "getBlocks", "setBlocks", List.class);

  public static final SCRATCHModelProperty<Boolean> published = new SCRATCHModelProperty<>("published", "getPublished", "setPublished", Boolean.class);

  public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<>("slug", "getSlug", "setSlug", String.class);

  public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<>("title", "getTitle", "setTitle", String.class);

  /**
   * The list is read-only, so the shared static list cannot be changed through any meta instance.
   * Its order matches the declarations above.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(PageMeta.alternateLocaleSlug, PageMeta.alternateLocaleTitle, PageMeta.blocks, PageMeta.published, PageMeta.slug, PageMeta.title));

  public PageMeta(PageImpl instance, boolean mutable, boolean copyable) {
    super(instance, mutable, copyable, propertyFields);
  }
}
