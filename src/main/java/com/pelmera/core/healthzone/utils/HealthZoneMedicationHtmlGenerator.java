/*
 * Builds a single HTML page describing a medication by filling a fixed template. generateHtml
 * copies the template and replaces each placeholder word in turn: first the stylesheet text given
 * to the constructor, then name and description, then six titled sections, and the image last.
 * Each section is built by generateHtmlParagraph from a localized title and one medication field.
 * All substitution is plain text replacement through replaceHtmlValue, so a null or empty value
 * simply removes its placeholder.
 */
package com.pelmera.core.healthzone.utils;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.healthzone.entity.HealthZoneMedication;

public class HealthZoneMedicationHtmlGenerator {
    /**
     * Section template; TITLE and CONTENT are the only placeholders, filled by
     * generateHtmlParagraph.
     */
    private static final String HTML_PARAGRAPH = "<h3>" + "TITLE" + "</h3>" +
            "<p>" + "CONTENT" + "</p>";

    /**
     * Page template; each bare uppercase word is a placeholder that generateHtml replaces, every
     * occurrence, with String.replace.
     */
    private static final String HTML = "<HTML><head><meta content=\"text/HTML, charset=UTF-8\", http-equiv=\"content-type\"/>" +
            "<meta name=\"viewport\" content=\"initial-scale=1.0, minimum-scale=1.0\"/>" +
            "<link href=\"https://fonts.googleapis.com/css?family=Lato:300,400|Roboto:100,300,400,500\" rel=\"stylesheet\" type=\"text/css\"/>" +
            "<style>" + "CSS" + "</style></head><body>" +
            "IMAGE" +
            "<div class=\"drug-text\">" +
            "<h1>" + "NAME" + "</h1>" +
            "<h2>" + "DESCRIPTION" + "</h2>" +
            "INSTRUCTIONS" +
            "SIDE_EFFECTS" +
            "GENERAL_INFO" +
            "STORAGE" +
            "ADDITIONAL_INFORMATIONS" +
            "LEGAL" +
            "</div>" +
            "</body></HTML>";

    /**
     * Stylesheet text inserted into the style element of every generated page.
     */
    private final String css;

    public HealthZoneMedicationHtmlGenerator(String css) {
        this.css = css;
    }

    public String generateHtml(HealthZoneMedication medication, String imagePath) {
        String html = HTML;
        // Replacement is sequential on the growing string, so any text already inserted is also
        // searched for the keys replaced after it.
        html = replaceHtmlValue(html, "CSS", css);
        html = replaceHtmlValue(html, "NAME", medication.name());
        html = replaceHtmlValue(html, "DESCRIPTION", medication.description());
        // The section heading is always emitted: with null instructions this yields the localized
        // title followed by an empty paragraph element.
        html = replaceHtmlValue(html, "INSTRUCTIONS", generateHtmlParagraph(Localizable.localize("medication_instructions_title"), medication.instructions()));
        html = replaceHtmlValue(html, "SIDE_EFFECTS", generateHtmlParagraph(Localizable.localize("medication_side_effects_title"), medication.sideEffects()));
        html = replaceHtmlValue(html, "GENERAL_INFO", generateHtmlParagraph(Localizable.localize("medication_general_info_title"), medication.generalInformation()));
        html = replaceHtmlValue(html, "STORAGE", generateHtmlParagraph(Localizable.localize("medication_storage_title"), medication.storageInformation()));
        html = replaceHtmlValue(html, "ADDITIONAL_INFORMATIONS", generateHtmlParagraph(Localizable.localize("medication_additional_informations_title"), medication.additionalInformation()));
        html = replaceHtmlValue(html, "LEGAL", generateHtmlParagraph(Localizable.localize("medication_legal_title"), medication.legal()));
        // With a null or empty path the IMAGE placeholder is removed and the page starts directly
        // with the text block.
        html = replaceHtmlImageValue(html, "IMAGE", imagePath);
        return html;
    }

    private String generateHtmlParagraph(String title, String content) {
        String html = HTML_PARAGRAPH;
        html = replaceHtmlValue(html, "TITLE", title);
        html = replaceHtmlValue(html, "CONTENT", content);

        return html;
    }

    /**
     * Null and empty values both map to an empty string, so a missing field leaves no placeholder
     * word behind in the output.
     */
    private String replaceHtmlValue(String html, String key, String value) {
        return (value == null || value.isEmpty()) ?
                html.replace(key, "") :
                html.replace(key, value);
    }

    private String replaceHtmlImageValue(String html, String key, String imagePath) {
        return (imagePath == null || imagePath.isEmpty()) ?
                html.replace(key, "") :
                html.replace(key, "<img src=\"" + imagePath + "\" width=\"100%\">");
    }
}
