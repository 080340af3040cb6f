/*
 * Exercises ItchScope through two subclasses that register their bindings in initialize.
 * CoreLikeScope binds Service twice: once as a singleton and once, under the RETRY qualifier, as a
 * new instance per lookup. It also adds a per-lookup Client provider, a property resolver and a
 * Screen injector. AndroidLikeScope delegates to a core scope and rebinds Client locally as a
 * singleton. Providers fetch their dependencies from the scope they were given, so a Client gets
 * whichever Service that scope resolves. The delegate travels through a static field, which the
 * test sets before constructing AndroidLikeScope.
 */
package com.dralanor.itch.core;

import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.property.ItchSimplePropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchNamedExclusive;
import com.dralanor.itch.core.qualifier.ItchNamedExclusivePredicate;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.java.SCRATCHMockConfiguratorJava;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class ItchScopeTest {
    static class Service {
    }

    static class Client {
        final Service service;

        Client(Service service) {
            this.service = service;
        }
    }

    static class Screen {
        Client client;
    }

    /**
     * The scope field comes from ItchNewInstanceProvider. The Service lookup uses empty
     * qualifiers, so in CoreLikeScope it reaches the singleton binding rather than RETRY.
     */
    static class ClientProvider extends ItchNewInstanceProvider<Client> {
        @Override
        public Client get() {
            return new Client(scope.get(ItchType.of(Service.class), ItchQualifierValues.empty()));
        }
    }

    /**
     * Makes a new Service on every call; whether a binding behaves as a singleton is decided by
     * the boolean passed at registration, not by the provider.
     */
    static class ServiceProvider implements ItchProvider<Service> {
        @Override
        public Service get() {
            return new Service();
        }
    }

    /**
     * Names a binding "retry"; only lookups passing this qualifier set reach the second Service
     * binding.
     */
    static final ItchQualifierValues RETRY = ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "retry").build();

    /** Like CoreScope: singletons, a new-instance provider, a named binding, an injector, properties. */
    static class CoreLikeScope extends ItchScope {
        @Override
        protected void initialize() {
            registerProviderPredicate(new ItchNamedExclusivePredicate());
            // The true flag makes the unqualified Service a singleton (the test gets the same
            // instance twice). The next line registers the same provider with false under RETRY,
            // which gives a new instance on each lookup.
            registerProviderForTypes(Collections.singletonList(ItchType.of(Service.class)), new ServiceProvider(), true, ItchQualifierValues.empty());
            registerProviderForTypes(Collections.singletonList(ItchType.of(Service.class)), new ServiceProvider(), false, RETRY);
            registerProviderForTypes(Collections.singletonList(ItchType.of(Client.class)), new ClientProvider(), false, ItchQualifierValues.empty());
            // scope.resolve fills {apiBaseUrl} placeholders from this resolver.
            addSingleton(ItchPropertyResolver.class, ItchSimplePropertyResolver.builder().add("apiBaseUrl", "http://127.0.0.1:8080").build());
            // The injector is handed this scope and sets Screen.client to a fresh Client built
            // through it.
            registerInjector(Screen.class, new ItchInjector<Screen>(this) {
                @Override
                public void inject(Screen screen) {
                    screen.client = scope.get(ItchType.of(Client.class), ItchQualifierValues.empty());
                }
            });
        }
    }

    /** Like AndroidScope: its own bindings first, then those of the delegate. */
    static class AndroidLikeScope extends ItchScope {
        /**
         * Static because initialize takes no arguments; each test must assign it before creating
         * the scope.
         */
        static ItchScope delegate;

        @Override
        protected void initialize() {
            registerDelegateScope(delegate);
            // Binds Client locally as a singleton (true), unlike the core binding, so this scope
            // returns one Client for every lookup.
            registerProviderForTypes(Collections.singletonList(ItchType.of(Client.class)), new ClientProvider(), true, ItchQualifierValues.empty());
        }
    }

    @BeforeClass
    public static void configureScratch() {
        // Configures SCRATCH once, with its mock Java configurator, before any scope is built.
        SCRATCHConfiguration.configure(new SCRATCHMockConfiguratorJava());
    }

    @Test
    public void scopeBuildsSingletonsNewInstancesNamedBindingsAndInjects() {
        CoreLikeScope scope = new CoreLikeScope();

        Service service = scope.get(Service.class);
        assertSame(service, scope.get(Service.class));
        Service retry = scope.get(ItchType.of(Service.class), RETRY);
        assertNotSame(service, retry);
        assertNotSame(retry, scope.get(ItchType.of(Service.class), RETRY));

        // Each lookup builds a new Client, but every Client shares the singleton Service.
        Client client = scope.get(Client.class);
        assertNotSame(client, scope.get(Client.class));
        assertSame(service, client.service);

        Screen screen = new Screen();
        scope.inject(screen);
        assertSame(service, screen.client.service);

        assertEquals("http://127.0.0.1:8080/External", scope.resolve("{apiBaseUrl}/External"));
        Map<String, Object> extra = Collections.<String, Object>singletonMap("din", "02 1");
        // The extra map supplies {din}. The inserted value keeps its space unencoded, and
        // {unknown}, which has no value, stays in the text unchanged.
        assertEquals("/ProductPhoto?d=02 1&x={unknown}", scope.resolve("/ProductPhoto?d={din}&x={unknown}", extra));
    }

    @Test
    public void delegateScopeAnswersWhatTheScopeLacks() {
        CoreLikeScope core = new CoreLikeScope();
        AndroidLikeScope.delegate = core;
        AndroidLikeScope android = new AndroidLikeScope();

        // Service has no local binding, so the lookup falls through to the delegate and returns
        // its singleton.
        assertSame(core.get(Service.class), android.get(Service.class));
        Client client = android.get(Client.class);
        assertSame(client, android.get(Client.class));
        // The local provider was given the local scope, which finds Service through the delegate.
        assertSame(core.get(Service.class), client.service);
        assertEquals("http://127.0.0.1:8080", android.getPropertyResolver().get("apiBaseUrl"));
        // Neither scope binds Screen, so get returns null instead of throwing.
        assertNull(android.get(Screen.class));
    }
}
