/*
 * Holds process-wide SCRATCH services, created once from a Configurator and handed out through
 * static accessors. configure stores the configurator, asks it for each factory, provider and
 * logger service, and checks that none is null. It then publishes them into its own static fields
 * and into static fields of SCRATCHCalendar, SCRATCHMoment, SCRATCHObservable and SCRATCHLogger.
 * Every accessor first checks that a configurator is set, so configure must run before any other
 * use, and calling it again replaces all of these shared values.
 */
package com.dralanor.scratch;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.date.SCRATCHCalendar;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHMoment;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.transformer.SCRATCHShareOperatorTransformer;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.dralanor.scratch.core.logging.SCRATCHLoggerService;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

/**
 * Static usage: SCRATCHConfiguration.configure(new MySpecificConfigurator());
 */
public class SCRATCHConfiguration {

    public interface Configurator {
        SCRATCHTimer.Factory createNewTimerFactory();

        SCRATCHJsonFactory createNewJsonFactory();

        SCRATCHJsonParser createNewJsonParser();

        SCRATCHDateProvider createNewDateProvider();

        SCRATCHDateFormatterFactory createDateFormatterFactory();

        SCRATCHCalendar.Factory createNewCalendarFactory();

        SCRATCHLoggerService createLogerService();

        SCRATCHMoment.Factory createNewMomentFactory();
    }

    private SCRATCHConfiguration() {}

    private static SCRATCHDateFormatterFactory dateFormatterFactory;

    private static Configurator configurator;

    private static SCRATCHTimer.Factory timerFactory;

    private static SCRATCHJsonFactory jsonFactory;

    private static SCRATCHDateProvider dateProvider;

    @ObjectiveCName("configure:")
    public static void configure(Configurator configurator) {
        // Stored before anything else because every later step reaches the configurator through
        // getConfigurator, which checks that it is set.
        SCRATCHConfiguration.configurator = configurator;
        jsonFactory = validateNotNull(getConfigurator().createNewJsonFactory(), "createNewJsonFactory");
        timerFactory = validateNotNull(getConfigurator().createNewTimerFactory(), "createTimerFactory");
        dateProvider = validateNotNull(getConfigurator().createNewDateProvider(), "createDateProvider");
        dateFormatterFactory = validateNotNull(getConfigurator().createDateFormatterFactory(), "createDateFormatterFactory");

        SCRATCHCalendar.calendarFactory = validateNotNull(getConfigurator().createNewCalendarFactory(), "createNewCalendarFactory");
        SCRATCHMoment.momentFactory = validateNotNull(getConfigurator().createNewMomentFactory(), "createNewMomentFactory");

        // SCRATCHObservable gets a new share transformer plus the very json factory, timer factory
        // and date provider instances kept here, so both places share one object of each.
        SCRATCHObservable.shareTransformer = new SCRATCHShareOperatorTransformer<>();
        SCRATCHObservable.jsonFactory = jsonFactory;
        SCRATCHObservable.timerFactory = timerFactory;
        SCRATCHObservable.dateProvider = dateProvider;

        SCRATCHLogger.setLoggerService(validateNotNull(getConfigurator().createLogerService(), "createLoggerService"));
    }

    /**
     * Returns its argument unchanged so each factory call can be checked and assigned in one
     * expression; the name only goes into the failure message.
     */
    private static <T> T validateNotNull(T object, String methodName) {
        Validate.notNull(object, "The configurator returned a null object for: " + methodName);
        return object;
    }

    private static Configurator getConfigurator() {
        Validate.notNull(configurator, "SCRATCH has not been configured. The method SCRATCHConfiguration.configure() must be called before using it.");
        return configurator;
    }

    /**
     * getConfigurator is called only for its configured check and its result is ignored; the
     * factory returned is the one created in configure.
     */
    public static SCRATCHJsonFactory jsonFactory() {
        getConfigurator();

        return jsonFactory;
    }

    public static SCRATCHTimer.Factory timerFactory() {
        getConfigurator();

        return timerFactory;
    }

    /**
     * Unlike the other accessors, this asks the configurator for a new parser on each call instead
     * of returning a stored instance.
     */
    public static SCRATCHJsonParser createNewJsonParser() {
        return getConfigurator().createNewJsonParser();
    }

    /**
     * Despite the name, this returns the single instance created during configure, not a new one.
     */
    public static SCRATCHDateFormatterFactory createDateFormatterFactory() {
        getConfigurator();

        return dateFormatterFactory;
    }
}
