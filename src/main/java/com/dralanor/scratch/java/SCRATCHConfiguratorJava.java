package com.dralanor.scratch.java;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHCalendar;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;
import com.dralanor.scratch.core.date.SCRATCHMoment;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.minimal.MinimalJsonFactory;
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser;
import com.dralanor.scratch.java.date.impl.SCRATCHDateFormatterFactoryImpl;

/**
 * The parts of the configuration common to every JVM platform: JSON on minimal-json, dates on
 * java.text and java.util. Timers, logging and the date provider are left to the platform.
 */
public abstract class SCRATCHConfiguratorJava implements SCRATCHConfiguration.Configurator {

    @Override
    public SCRATCHJsonFactory createNewJsonFactory() {
        return new MinimalJsonFactory();
    }

    @Override
    public SCRATCHJsonParser createNewJsonParser() {
        return new MinimalJsonParser();
    }

    @Override
    public SCRATCHDateFormatterFactory createDateFormatterFactory() {
        return new SCRATCHDateFormatterFactoryImpl();
    }

    @Override
    public SCRATCHCalendar.Factory createNewCalendarFactory() {
        return new SCRATCHCalendar.Factory() {
        };
    }

    @Override
    public SCRATCHMoment.Factory createNewMomentFactory() {
        return new SCRATCHMoment.Factory() {
            @Override
            public SCRATCHMoment createInstance(long timeMillis) {
                return new SCRATCHMoment(timeMillis);
            }
        };
    }
}
