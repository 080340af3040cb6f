package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Video block of a page, carried as one PageBlock variant.
 */
public interface PageVideoBlock extends Serializable, PageBlock {
  /**
   * The type of the block
   * 
   * @return type
   */
  @Override
  @Nonnull
  PageBlockType getType();

  /**
   * Configuration of the video to display
   * 
   * @return videoConfiguration
   */
  @Nonnull
  PageVideoBlockConfiguration getVideoConfiguration();
}
