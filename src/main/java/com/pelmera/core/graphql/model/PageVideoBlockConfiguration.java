package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Holds the video ids used for each locale.
 */
public interface PageVideoBlockConfiguration extends Serializable {
  /**
   * Video id used for the alternate locale
   * 
   * @return alternateLocaleVideoId
   */
  @Nonnull
  String getAlternateLocaleVideoId();

  /**
   * Video id used for the default locale
   * 
   * @return videoId
   */
  @Nonnull
  String getVideoId();
}
