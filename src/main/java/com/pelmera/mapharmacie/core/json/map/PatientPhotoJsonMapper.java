/*
 * Converts a JSON node into a PatientPhoto with the image string and a timestamp from DateHelper's
 * server-date conversion; a null node yields null.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.DateHelper;
import com.pelmera.mapharmacie.core.patient.entity.PatientPhoto;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class PatientPhotoJsonMapper {

    public PatientPhoto mapObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        PatientPhoto photo = new PatientPhoto();
        photo.setImage(jsonNode.getString("Image"));
        photo.setTimeStamp(DateHelper.serverDateToLocalDate(jsonNode.getString("TimeStamp")));

        return photo;
    }

}
