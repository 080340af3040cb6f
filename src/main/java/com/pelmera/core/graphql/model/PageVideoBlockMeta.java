/*
 * Declares the video block's two properties, type and videoConfiguration, for the library's
 * model-metadata base class. Each descriptor names the property, its getter, its setter and its
 * value type, and propertyFields passes them to the constructor in that order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageVideoBlockMeta extends SCRATCHBaseModelMeta<PageVideoBlockImpl> {
  public static final SCRATCHModelProperty<PageBlockType> type = new SCRATCHModelProperty<>("type", "getType", "setType", PageBlockType.class);

  public static final SCRATCHModelProperty<PageVideoBlockConfiguration> videoConfiguration = new SCRATCHModelProperty<>("videoConfiguration", "getVideoConfiguration", "setVideoConfiguration", PageVideoBlockConfiguration.class);

  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(PageVideoBlockMeta.type, PageVideoBlockMeta.videoConfiguration));

  public PageVideoBlockMeta(PageVideoBlockImpl instance, boolean mutable, boolean copyable) {
    super(instance, mutable, copyable, propertyFields);
  }
}
