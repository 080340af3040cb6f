/*
 * Mutable value object holding two video ids, one for the default locale and one for the alternate
 * locale. Instances come from the Builder, from the mapper's package-private constructor plus
 * setters, or from the copy constructor, which routes through copyFrom. equals and hashCode read
 * both ids through the getters. applyDefaults does nothing and returns the same object, so the
 * builder and the mapper can both end with it.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class PageVideoBlockConfigurationImpl implements PageVideoBlockConfiguration, SCRATCHMutableCopyable<PageVideoBlockConfiguration> {
  @Nonnull
  String alternateLocaleVideoId;

  @Nonnull
  String videoId;

  /**
   * Package-private, so code outside the package goes through the Builder or the copy constructor.
   * Both fields stay null until they are set.
   */
  PageVideoBlockConfigurationImpl() {
  }

  public PageVideoBlockConfigurationImpl(PageVideoBlockConfiguration input) {
    this();
    copyFrom(input);
  }

  @Override
  @Nonnull
  public String getAlternateLocaleVideoId() {
    return this.alternateLocaleVideoId;
  }

  @Override
  @Nonnull
  public String getVideoId() {
    return this.videoId;
  }

  public void setAlternateLocaleVideoId(@Nonnull String alternateLocaleVideoId) {
    this.alternateLocaleVideoId = alternateLocaleVideoId;
  }

  public void setVideoId(@Nonnull String videoId) {
    this.videoId = videoId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // The getClass comparison means an instance of a subclass never equals this class, even when
    // the ids match.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    PageVideoBlockConfiguration that = (PageVideoBlockConfiguration) object;

    if (getAlternateLocaleVideoId() != null ? !getAlternateLocaleVideoId().equals(that.getAlternateLocaleVideoId()) : that.getAlternateLocaleVideoId() != null) {
      return false;
    }
    if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Worked example: ids "a" and "b" hash to 97 and 98. The first step gives 97, the second gives
    // 31*97+98 = 3105. A null id adds 0.
    result = 31 * result + (getAlternateLocaleVideoId() != null ? getAlternateLocaleVideoId().hashCode() : 0);
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PageVideoBlockConfiguration{" +
      "alternateLocaleVideoId=" + this.alternateLocaleVideoId
    + ", videoId=" + this.videoId
    + '}';
  }

  @Override
  @Nonnull
  public PageVideoBlockConfigurationImpl newCopy() {
    return new PageVideoBlockConfigurationImpl(this);
  }

  /**
   * Strings are immutable, so copying the references gives an independent copy.
   */
  @Override
  public void copyFrom(@Nonnull PageVideoBlockConfiguration input) {
    this.alternateLocaleVideoId = input.getAlternateLocaleVideoId();
    this.videoId = input.getVideoId();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull PageVideoBlockConfiguration input) {
    return new Builder(input);
  }

  public PageVideoBlockConfigurationImpl applyDefaults() {
    return this;
  }

  @SCRATCHBuilderCheck({"alternateLocaleVideoId", "videoId"})
  public static class Builder {
    private final PageVideoBlockConfigurationImpl instance;

    public Builder() {
      this.instance = new PageVideoBlockConfigurationImpl();
    }

    public Builder(@Nonnull PageVideoBlockConfiguration input) {
      this.instance = new PageVideoBlockConfigurationImpl(input);
    }

    public Builder alternateLocaleVideoId(@Nonnull String alternateLocaleVideoId) {
      this.instance.setAlternateLocaleVideoId(alternateLocaleVideoId);
      return this;
    }

    public Builder videoId(@Nonnull String videoId) {
      this.instance.setVideoId(videoId);
      return this;
    }

    @Nonnull
    public PageVideoBlockConfigurationImpl build() {
      // Returns the builder's own instance. A second build returns the same object, and setters
      // called after build change it.
      return this.instance.applyDefaults();
    }
  }
}
