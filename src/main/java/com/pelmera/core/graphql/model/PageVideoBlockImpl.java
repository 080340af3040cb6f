/*
 * Mutable value object for a video page block: a block type plus a nested video configuration. The
 * mapper builds it with the package-private constructor and setters, and the Builder wraps one
 * instance. The copy constructor routes through copyFrom, which copies the nested configuration
 * into a new object. equals and hashCode compare both fields through the getters, so they also
 * reach into the nested configuration's own equals and hashCode.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class PageVideoBlockImpl implements PageVideoBlock, SCRATCHMutableCopyable<PageVideoBlock> {
  @Nonnull
  PageBlockType type;

  @Nonnull
  PageVideoBlockConfiguration videoConfiguration;

  PageVideoBlockImpl() {
  }

  public PageVideoBlockImpl(PageVideoBlock input) {
    this();
    copyFrom(input);
  }

  @Override
  @Nonnull
  public PageBlockType getType() {
    return this.type;
  }

  @Override
  @Nonnull
  public PageVideoBlockConfiguration getVideoConfiguration() {
    return this.videoConfiguration;
  }

  public void setType(@Nonnull PageBlockType type) {
    this.type = type;
  }

  public void setVideoConfiguration(@Nonnull PageVideoBlockConfiguration videoConfiguration) {
    this.videoConfiguration = videoConfiguration;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    PageVideoBlock that = (PageVideoBlock) object;

    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    // Configuration equality delegates to the nested object's equals. For
    // PageVideoBlockConfigurationImpl, that compares both ids and also the concrete class.
    if (getVideoConfiguration() != null ? !getVideoConfiguration().equals(that.getVideoConfiguration()) : that.getVideoConfiguration() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // A null type or configuration contributes 0. The type's hash is multiplied by 31 before the
    // configuration's hash is added.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getVideoConfiguration() != null ? getVideoConfiguration().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PageVideoBlock{" +
      "type=" + this.type
    + ", videoConfiguration=" + this.videoConfiguration
    + '}';
  }

  @Override
  @Nonnull
  public PageVideoBlockImpl newCopy() {
    return new PageVideoBlockImpl(this);
  }

  @Override
  public void copyFrom(@Nonnull PageVideoBlock input) {
    this.type = input.getType();
    // The configuration is copied into a new PageVideoBlockConfigurationImpl, so the copy and the
    // source do not share a mutable nested object. The type is copied by reference.
    this.videoConfiguration = input.getVideoConfiguration() == null ? null : new PageVideoBlockConfigurationImpl(input.getVideoConfiguration());
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull PageVideoBlock input) {
    return new Builder(input);
  }

  public PageVideoBlockImpl applyDefaults() {
    return this;
  }

  @SCRATCHBuilderCheck({"type", "videoConfiguration"})
  public static class Builder {
    private final PageVideoBlockImpl instance;

    public Builder() {
      this.instance = new PageVideoBlockImpl();
    }

    public Builder(@Nonnull PageVideoBlock input) {
      this.instance = new PageVideoBlockImpl(input);
    }

    public Builder type(@Nonnull PageBlockType type) {
      this.instance.setType(type);
      return this;
    }

    // Stores the given configuration by reference, unlike copyFrom, so later changes to it show in
    // the built block.
    public Builder videoConfiguration(@Nonnull PageVideoBlockConfiguration videoConfiguration) {
      this.instance.setVideoConfiguration(videoConfiguration);
      return this;
    }

    @Nonnull
    public PageVideoBlockImpl build() {
      return this.instance.applyDefaults();
    }
  }
}
