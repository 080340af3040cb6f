/*
 * Lists the five MenuPageImpl properties as descriptors, each naming its JSON key, its getter, its
 * setter and its value type. The base meta class receives this fixed list with the model and the
 * two flags. The names match the ones MenuPageMapper uses as JSON keys.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class MenuPageMeta extends SCRATCHBaseModelMeta<MenuPageImpl>
{
  // All property fields
  public static final SCRATCHModelProperty<String> alternateLocaleLabel = new SCRATCHModelProperty<>("alternateLocaleLabel", "getAlternateLocaleLabel", "setAlternateLocaleLabel", String.class);
  public static final SCRATCHModelProperty<String> label = new SCRATCHModelProperty<>("label", "getLabel", "setLabel", String.class);
  /**
   * Typed by the MenuPageKey enum, not by String; the conversion to and from the key string
   * happens in MenuPageMapper.
   */
  public static final SCRATCHModelProperty<com.pelmera.core.graphql.model.MenuPageKey> menuKey = new SCRATCHModelProperty<>("menuKey", "getMenuKey", "setMenuKey", com.pelmera.core.graphql.model.MenuPageKey.class);
  public static final SCRATCHModelProperty<com.pelmera.core.graphql.model.Page> page = new SCRATCHModelProperty<>("page", "getPage", "setPage", com.pelmera.core.graphql.model.Page.class);
  public static final SCRATCHModelProperty<Integer> rank = new SCRATCHModelProperty<>("rank", "getRank", "setRank", Integer.class);

  // All property fields
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(alternateLocaleLabel, label, menuKey, page, rank));

  /**
   * Adds only the fixed property list; the model and both flags go straight to the base class.
   */
  public MenuPageMeta(@Nonnull final com.pelmera.core.graphql.model.MenuPageImpl baseModel, boolean isMutable, boolean isDeepModel)
  {
    super(baseModel, isMutable, isDeepModel, propertyFields);
  }
}
