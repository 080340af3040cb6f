/*
 * Describes the nine configuration properties to the library's model metadata support. Each
 * SCRATCHModelProperty pairs a property name with the names of its getter and setter and its value
 * type. propertyFields collects them in a fixed order, and the constructor passes that list, along
 * with the model and two flags, to SCRATCHBaseModelMeta.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageBannerBlockConfigurationMeta extends SCRATCHBaseModelMeta<PageBannerBlockConfigurationImpl> {

    public PageBannerBlockConfigurationMeta(PageBannerBlockConfigurationImpl model, boolean extended, boolean encryptedFieldSecure) {
        // propertyFields is static, so it is initialised when the class loads, before any
        // constructor runs, even though it is declared further down.
        super(model, extended, encryptedFieldSecure, propertyFields);
    }

    /**
     * The getter and setter names are plain strings the compiler does not check, so renaming a
     * method in PageBannerBlockConfigurationImpl requires updating the matching string here.
     */
    public static final SCRATCHModelProperty<String> alternateLocaleBody = new SCRATCHModelProperty<String>("alternateLocaleBody", "getAlternateLocaleBody", "setAlternateLocaleBody", String.class);

    public static final SCRATCHModelProperty<String> alternateLocaleImage = new SCRATCHModelProperty<String>("alternateLocaleImage", "getAlternateLocaleImage", "setAlternateLocaleImage", String.class);

    public static final SCRATCHModelProperty<String> alternateLocaleSubtitle = new SCRATCHModelProperty<String>("alternateLocaleSubtitle", "getAlternateLocaleSubtitle", "setAlternateLocaleSubtitle", String.class);

    public static final SCRATCHModelProperty<String> alternateLocaleTitle = new SCRATCHModelProperty<String>("alternateLocaleTitle", "getAlternateLocaleTitle", "setAlternateLocaleTitle", String.class);

    public static final SCRATCHModelProperty<String> body = new SCRATCHModelProperty<String>("body", "getBody", "setBody", String.class);

    public static final SCRATCHModelProperty<String> image = new SCRATCHModelProperty<String>("image", "getImage", "setImage", String.class);

    public static final SCRATCHModelProperty<String> subtitle = new SCRATCHModelProperty<String>("subtitle", "getSubtitle", "setSubtitle", String.class);

    public static final SCRATCHModelProperty<PageBannerBlockTheme> theme = new SCRATCHModelProperty<PageBannerBlockTheme>("theme", "getTheme", "setTheme", PageBannerBlockTheme.class);

    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<String>("title", "getTitle", "setTitle", String.class);

    /**
     * The list is unmodifiable and follows the same property order as the fields, equals, hashCode
     * and the mapper.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        alternateLocaleBody,
        alternateLocaleImage,
        alternateLocaleSubtitle,
        alternateLocaleTitle,
        body,
        image,
        subtitle,
        theme,
        title
    ));
}
