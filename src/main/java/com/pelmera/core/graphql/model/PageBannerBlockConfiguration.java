package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Banner content, holding both the current locale and the alternate locale variants. Every value
 * may be null, so callers must handle absence.
 */
public interface PageBannerBlockConfiguration extends Serializable {

    /** @return alternateLocaleBody */
    @Nullable
    String getAlternateLocaleBody();
    /** @return alternateLocaleImage */
    @Nullable
    String getAlternateLocaleImage();
    /** @return alternateLocaleSubtitle */
    @Nullable
    String getAlternateLocaleSubtitle();
    /** @return alternateLocaleTitle */
    @Nullable
    String getAlternateLocaleTitle();
    /** @return body */
    @Nullable
    String getBody();
    /** @return image */
    @Nullable
    String getImage();
    /** @return subtitle */
    @Nullable
    String getSubtitle();
    /** @return theme */
    @Nullable
    PageBannerBlockTheme getTheme();
    /** @return title */
    @Nullable
    String getTitle();

}
