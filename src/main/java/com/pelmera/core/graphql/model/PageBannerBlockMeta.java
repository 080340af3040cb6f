/*
 * Describes the two banner block properties to the library's model metadata support. Each property
 * pairs a name with its getter, setter and value type, and propertyFields passes both to
 * SCRATCHBaseModelMeta in a fixed order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageBannerBlockMeta extends SCRATCHBaseModelMeta<PageBannerBlockImpl> {

    public PageBannerBlockMeta(PageBannerBlockImpl model, boolean extended, boolean encryptedFieldSecure) {
        super(model, extended, encryptedFieldSecure, propertyFields);
    }

    /**
     * The configuration is declared by its interface type, matching the getter and setter
     * signatures in PageBannerBlockImpl.
     */
    public static final SCRATCHModelProperty<PageBannerBlockConfiguration> bannerConfiguration = new SCRATCHModelProperty<PageBannerBlockConfiguration>("bannerConfiguration", "getBannerConfiguration", "setBannerConfiguration", PageBannerBlockConfiguration.class);

    public static final SCRATCHModelProperty<PageBlockType> type = new SCRATCHModelProperty<PageBlockType>("type", "getType", "setType", PageBlockType.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        bannerConfiguration,
        type
    ));
}
