/*
 * Wraps a medication for display and adds the rendered HTML page for it. The constructor stores
 * the image path and asks the core scope to inject the HTML generator. getHtmlText then passes the
 * wrapped medication and that path to the generator.
 */
package com.pelmera.core.healthzone.viewData;

import com.pelmera.CoreScope;
import com.pelmera.core.healthzone.entity.HealthZoneMedication;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationDecorator;
import com.pelmera.core.healthzone.utils.HealthZoneMedicationHtmlGenerator;

public class HealthZoneMedicationViewData extends HealthZoneMedicationDecorator {
    /**
     * Filled by the injector during construction; transient, so Java serialization leaves it out.
     */
    transient HealthZoneMedicationHtmlGenerator htmlGenerator;
    private final String imageUrlPath;

    public HealthZoneMedicationViewData(HealthZoneMedication medication, String imageUrlPath) {
        super(medication);
        this.imageUrlPath = imageUrlPath;
        // Must run in the constructor so htmlGenerator is set before getHtmlText can be called.
        CoreScope.get().inject(this);
    }

    public String getHtmlText() {
        // delegate is inherited from the decorator; without a wrapped medication the page is an
        // empty string.
        if(delegate != null) {
            return htmlGenerator.generateHtml(delegate, imageUrlPath);
        }
        return "";
    }
}
