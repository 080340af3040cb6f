/*
 * Tests how the local date 7 May 1980 is written and read in two text forms: the ISO 8601
 * date-time form used by the fpps tests and the date-only JSON form used by the fmc tests. It also
 * checks a round trip through a platform Date.
 */
package com.pelmera.core;

import com.pelmera.core.Date.LocalDate;
import com.pelmera.core.Date.LocalDateFormatter;
import com.pelmera.core.mapping.LocalDateSerializerDeserializer;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonFactory;
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A birth date sent to and read from the servers keeps its day.
 */
public class DateTest {

    private static final LocalDate BIRTH_DATE = new LocalDate(1980, 5, 7);

    @Test
    public void fppsDateOfBirthIsWrittenAsMidnightAndReadBackByDay() {
        assertEquals("1980-05-07T00:00:00", LocalDateFormatter.localDateToISO8601String(BIRTH_DATE));
        assertEquals(BIRTH_DATE, LocalDateFormatter.parseLocalDateFromISO8601String("1980-05-07T00:00:00"));
        // A time late in the day with a Z zone must still read as the 7th, and a null string must
        // give null.
        assertEquals(BIRTH_DATE, LocalDateFormatter.parseLocalDateFromISO8601String("1980-05-07T23:30:00Z"));
        assertNull(LocalDateFormatter.parseLocalDateFromISO8601String(null));
    }

    @Test
    public void fmcBirthdayRoundTripsThroughJson() {
        LocalDateSerializerDeserializer mapper = new LocalDateSerializerDeserializer();
        SCRATCHMutableJsonNode node = new MinimalJsonFactory().newMutableJsonNode();

        mapper.serialize(node, "Birthday", BIRTH_DATE);

        // The serializer writes the date alone, with no time part, under the given key.
        assertEquals("{\"Birthday\":\"1980-05-07\"}", node.toString());
        // The node's text is parsed again, so the deserializer reads from a fresh object rather
        // than the one it wrote to.
        assertEquals(BIRTH_DATE, mapper.deserialize(new MinimalJsonParser().parse(node.toString()).getObject(), "Birthday"));
    }

    @Test
    public void aDatePickedOnTheDeviceKeepsItsDay() {
        // A round trip through Date must give back the same year, month and day.
        assertEquals(BIRTH_DATE, LocalDateFormatter.localDateFromDate(LocalDateFormatter.dateFromLocalDate(BIRTH_DATE)));
    }
}
