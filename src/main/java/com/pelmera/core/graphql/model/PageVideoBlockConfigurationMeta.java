/*
 * Lists the configuration's two properties for the library's model-metadata base class. Each
 * descriptor gives the property name, getter name, setter name and value type.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageVideoBlockConfigurationMeta extends SCRATCHBaseModelMeta<PageVideoBlockConfigurationImpl> {
  public static final SCRATCHModelProperty<String> alternateLocaleVideoId = new SCRATCHModelProperty<>("alternateLocaleVideoId", "getAlternateLocaleVideoId", "setAlternateLocaleVideoId", String.class);

  public static final SCRATCHModelProperty<String> videoId = new SCRATCHModelProperty<>("videoId", "getVideoId", "setVideoId", String.class);

  /**
   * The order here, alternate id then default id, is the order passed to the base constructor. The
   * list is read-only and shared by every instance.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(PageVideoBlockConfigurationMeta.alternateLocaleVideoId, PageVideoBlockConfigurationMeta.videoId));

  public PageVideoBlockConfigurationMeta(PageVideoBlockConfigurationImpl instance, boolean mutable,
      boolean copyable) {
    super(instance, mutable, copyable, propertyFields);
  }
}
