/*
 * Checks that SCRATCHKeyTypeMapper.fromKey matches an enum value by its getKey string, not its
 * name. "M" finds MALE, "MALE" is no key so the default FEMALE is returned, and a null key returns
 * the null default.
 */
package com.dralanor.scratch.core.entity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SCRATCHKeyTypeMapperTest {

    private enum Gender implements SCRATCHKeyType {
        FEMALE("F"), MALE("M");

        private final String key;

        Gender(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }
    }

    @Test
    public void fromKey_matchesTheKey_elseGivesTheDefault() {
        assertEquals(Gender.MALE, SCRATCHKeyTypeMapper.fromKey("M", Gender.values(), null));
        assertEquals(Gender.FEMALE, SCRATCHKeyTypeMapper.fromKey("MALE", Gender.values(), Gender.FEMALE));
        assertNull(SCRATCHKeyTypeMapper.fromKey(null, Gender.values(), null));
    }
}
