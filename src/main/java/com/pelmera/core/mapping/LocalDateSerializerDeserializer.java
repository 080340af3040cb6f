/*
 * Maps a LocalDate to and from a JSON string field. Writing formats the date with
 * localDateToYYYYMMDDDashesString, and reading parses the string with
 * parseLocalDateFromYYYYMMDDString, both from LocalDateFormatter.
 */
package com.pelmera.core.mapping;

import com.pelmera.core.Date.LocalDate;
import com.pelmera.core.Date.LocalDateFormatter;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

public class LocalDateSerializerDeserializer implements SCRATCHJsonSerializer<LocalDate>, SCRATCHJsonDeserializer<LocalDate> {

    @Override
    public void serialize(SCRATCHMutableJsonNode jsonNode, String key, LocalDate localDate) {
        // A null date is written as a null string without calling the formatter.
        jsonNode.setString(key, localDate != null ? LocalDateFormatter.localDateToYYYYMMDDDashesString(localDate) : null);
    }

    @Override
    public LocalDate deserialize(SCRATCHJsonNode jsonNode, String key) {
        return LocalDateFormatter.parseLocalDateFromYYYYMMDDString(jsonNode.getString(key));
    }
}
