/*
 * Base dependency-injection container: a subclass fills it in initialize(), then the constructor
 * adds default SCRATCH JSON and date entries and runs every registered configurator against the
 * finished scope. Providers are stored per ItchType in registration order, each paired with
 * qualifier values. A lookup walks that list and takes the first holder that every registered
 * predicate accepts; otherwise it asks delegate scopes in order, returning null if none answers.
 * get() calls the found provider, the public add* methods reuse the register path after
 * construction, and injectors are kept per exact class for inject().
 */
package com.dralanor.itch.core;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.property.ItchSimplePropertyResolver;
import com.dralanor.itch.core.provider.ItchSingletonProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public abstract class ItchScope {
    /**
     * Scopes consulted by getProvider, in registration order, only after no local holder was
     * accepted.
     */
    private List<ItchScope> delegateScopes;
    private List<ItchConfigurator> configurators;
    /**
     * Each type maps to a list of holders in registration order; duplicates are kept, and the
     * earliest holder the predicates accept wins.
     */
    private Map<ItchType, List<ItchProviderHolder>> providers;
    /**
     * Filters applied to local holders only; with none registered, qualifier values play no part
     * in the choice and the first holder for a type wins.
     */
    private List<ItchProviderPredicate> predicates;
    private Map<Class, ItchInjector> injectors;

    protected ItchScope() {
        delegateScopes = new ArrayList<>();
        configurators = new ArrayList<>();
        providers = new HashMap<>();
        predicates = new ArrayList<>();
        injectors = new HashMap<>();
        // initialize() runs inside this base constructor, so subclass field initializers have not
        // yet run when it is called.
        initialize();
        // Runs after initialize(), so providers the subclass registered for the default SCRATCH
        // types sit earlier in their lists and are found first; configurators then see every
        // registration.
        postInitialize();
    }

    protected abstract void initialize();

    private void postInitialize() {
        registerConfigurationDependenciesAsSingletons();
        applyConfigurator();
    }

    protected void registerDelegateScope(ItchScope delegateScope) {
        delegateScopes.add(delegateScope);
    }

    protected void registerConfigurator(ItchConfigurator configurator) {
        configurators.add(configurator);
    }

    protected void registerProviderPredicate(ItchProviderPredicate predicate) {
        predicates.add(predicate);
    }

    protected <T> void registerProvider(ItchType<T> type, ItchProvider<? extends T> itchProvider, boolean singleton) {
        registerProvider(Collections.singletonList(type), itchProvider, singleton);
    }

    protected <T> void registerProvider(Class<T> clazz, ItchProvider<? extends T> itchProvider, boolean singleton) {
        registerProvider(ItchType.of(clazz), itchProvider, singleton);
    }

    protected <T> void registerProvider(List<? extends ItchType> types, ItchProvider<? extends T> itchProvider, boolean singleton) {
        registerProviderForTypes(types, itchProvider, singleton, ItchQualifierValues.empty());
    }

    protected <T> void registerProvider(ItchType<T> type, ItchProvider<? extends T> itchProvider, boolean singleton, ItchQualifierValues qualifierValues) {
        registerProviderForTypes(Collections.singletonList(type), itchProvider, singleton, qualifierValues);
    }

    protected <T> void registerProvider(Class<T> clazz, ItchProvider<? extends T> itchProvider, boolean singleton, ItchQualifierValues qualifierValues) {
        registerProvider(ItchType.of(clazz), itchProvider, singleton, qualifierValues);
    }

    protected <T> void registerProvider(List<? extends Class> clazz, ItchProvider<? extends T> itchProvider, boolean singleton, ItchQualifierValues qualifierValues) {
        registerProviderForTypes(toTypeList(clazz), itchProvider, singleton, qualifierValues);
    }

    protected <T> void registerProviderForTypes(List<? extends ItchType> types, ItchProvider<? extends T> itchProvider, boolean singleton, ItchQualifierValues qualifierValues) {
        // A scope-aware provider gets a reference to this scope before it is stored.
        if (itchProvider instanceof ItchScopeAwareProvider) {
            ((ItchScopeAwareProvider) itchProvider).setScope(this);
        }
        // With singleton set, one ItchSingletonProvider wraps the provider, and that same wrapper
        // object is stored under every type in the list.
        putProvider(types, singleton ? new ItchSingletonProvider<>(itchProvider) : itchProvider, qualifierValues);
    }

    private <T> void putProvider(List<? extends ItchType> types, ItchProvider<? extends T> itchProvider, ItchQualifierValues qualifierValues) {
        for (ItchType type : types) {
            // The list is created on the first registration for a type; later registrations, even
            // of the same provider, are appended rather than replacing.
            List<ItchProviderHolder> providerHolders = providers.get(type);
            if (providerHolders == null) {
                providerHolders = new ArrayList<>();
                providers.put(type, providerHolders);
            }
            providerHolders.add(new ItchProviderHolder(itchProvider, qualifierValues));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<ItchType.ItchClassType> toTypeList(List<? extends Class> clazzes) {
        List<ItchType.ItchClassType> types = new ArrayList<>();
        for (Class c : clazzes) {
            types.add(ItchType.of(c));
        }
        return types;
    }

    @ObjectiveCName("getProviderForType:")
    public <T> ItchProvider<T> getProvider(ItchType<T> type) {
        return getProvider(type, ItchQualifierValues.empty());
    }

    @ObjectiveCName("getProviderForClass:")
    public <T> ItchProvider<T> getProvider(Class<T> clazz) {
        return getProvider(clazz, ItchQualifierValues.empty());
    }

    @SuppressWarnings("unchecked")
    @ObjectiveCName("getProviderForType:qualifierValues:")
    public <T> ItchProvider<T> getProvider(ItchType<T> type, ItchQualifierValues qualifierValues) {
        // Example: holders [A, B] for a type and one predicate rejecting A; the inner loop
        // continues past A, B passes every predicate and is returned.
        if (providers.containsKey(type)) {
            providerLoop:
            for (ItchProviderHolder providerHolder : providers.get(type)) {
                for (ItchProviderPredicate predicate : predicates) {
                    if (!predicate.test(this, providerHolder, qualifierValues)) {
                        continue providerLoop;
                    }
                }
                return (ItchProvider<T>) providerHolder.getItchProvider();
            }
        }

        // Each delegate applies its own predicates and its own delegates, so a chain of scopes is
        // searched depth-first before the next delegate is tried.
        for (ItchScope scope : delegateScopes) {
            ItchProvider<T> itchProvider = scope.getProvider(type, qualifierValues);
            if (itchProvider != null) {
                return itchProvider;
            }
        }

        // Null, not an exception, signals that neither this scope nor any delegate can supply the
        // type.
        return null;
    }

    @ObjectiveCName("getProviderForClass:qualifierValues:")
    public <T> ItchProvider<T> getProvider(Class<T> clazz, ItchQualifierValues qualifierValues) {
        return getProvider(ItchType.of(clazz), qualifierValues);
    }

    @ObjectiveCName("getForType:")
    public <T> T get(ItchType<T> type) {
        return get(type, ItchQualifierValues.empty());
    }

    @ObjectiveCName("getForClass:")
    public <T> T get(Class<T> clazz) {
        return get(clazz, ItchQualifierValues.empty());
    }

    @ObjectiveCName("getForType:qualifierValues:")
    public <T> T get(ItchType<T> type, ItchQualifierValues qualifierValues) {
        ItchProvider<T> provider = getProvider(type, qualifierValues);
        // Each call goes through provider.get(), so a non-singleton provider is invoked again
        // every time.
        return provider == null ? null : provider.get();
    }

    @ObjectiveCName("getForClass:qualifierValues:")
    public <T> T get(Class<T> clazz, ItchQualifierValues qualifierValues) {
        return get(ItchType.of(clazz), qualifierValues);
    }

    @ObjectiveCName("addSingletonForClass:singleton:")
    public <T> void addSingleton(Class<T> clazz, T obj) {
        addSingleton(clazz, obj, ItchQualifierValues.empty());
    }

    @ObjectiveCName("addSingletonForType:singleton:qualifierValues:")
    public <T> void addSingleton(ItchType<T> type, T obj, ItchQualifierValues qualifierValues) {
        // Unlike registerProviderForTypes, no setScope call happens here; the given object is
        // wrapped and appended like any other provider.
        putProvider(Collections.singletonList(type), new ItchSingletonProvider<>(obj), qualifierValues);
    }

    @ObjectiveCName("addSingletonForClass:singleton:qualifierValues:")
    public <T> void addSingleton(Class<T> clazz, T obj, ItchQualifierValues qualifierValues) {
        addSingleton(ItchType.of(clazz), obj, qualifierValues);
    }

    @ObjectiveCName("addProviderForType:provider:")
    public <T> void addProvider(ItchType<T> type, ItchProvider<? extends T> itchProvider) {
        addProvider(type, itchProvider, false);
    }

    @ObjectiveCName("addProviderForClass:provider:")
    public <T> void addProvider(Class<T> clazz, ItchProvider<? extends T> itchProvider) {
        addProvider(clazz, itchProvider, false);
    }

    @ObjectiveCName("addProviderForType:provider:singleton:")
    public <T> void addProvider(ItchType<T> type, ItchProvider<? extends T> itchProvider, boolean singleton) {
        addProvider(type, itchProvider, singleton, ItchQualifierValues.empty());
    }

    @ObjectiveCName("addProviderForClass:provider:singleton:")
    public <T> void addProvider(Class<T> clazz, ItchProvider<? extends T> itchProvider, boolean singleton) {
        addProvider(clazz, itchProvider, singleton, ItchQualifierValues.empty());
    }

    @ObjectiveCName("addProviderForType:provider:singleton:qualifierValues:")
    public <T> void addProvider(ItchType<T> type, ItchProvider<? extends T> itchProvider, boolean singleton, ItchQualifierValues qualifierValues) {
        // Public counterpart of the protected register methods, letting callers add providers
        // after construction.
        registerProvider(type, itchProvider, singleton, qualifierValues);
    }

    @ObjectiveCName("addProviderForClass:provider:singleton:qualifierValues:")
    public <T> void addProvider(Class<T> clazz, ItchProvider<? extends T> itchProvider, boolean singleton, ItchQualifierValues qualifierValues) {
        registerProvider(clazz, itchProvider, singleton, qualifierValues);
    }

    @ObjectiveCName("propertyResolver")
    public ItchPropertyResolver getPropertyResolver() {
        // Uses the normal lookup, so a resolver registered here or in any delegate scope is used.
        ItchProvider<ItchPropertyResolver> provider = getProvider(ItchPropertyResolver.class);
        if (provider != null) {
            return provider.get();
        }
        // The fallback holds no properties, and a new instance is built on each call that finds no
        // provider.
        return new ItchSimplePropertyResolver(Collections.<String, Object>emptyMap());
    }

    @ObjectiveCName("resolveText:")
    public String resolve(String text) {
        return getPropertyResolver().resolve(text);
    }

    @ObjectiveCName("resolveText:extraProperties:")
    public String resolve(String text, Map<String, Object> extraProperties) {
        return getPropertyResolver().resolve(text, extraProperties);
    }

    protected <T> void registerInjector(Class<T> clazz, ItchInjector<T> injector) {
        // One injector per class; registering the same class again replaces the earlier one.
        injectors.put(clazz, injector);
    }

    @ObjectiveCName("getInjectorForClass:")
    public <T> ItchInjector<T> getInjector(Class<T> clazz) {
        return injectors.get(clazz);
    }

    @SuppressWarnings("unchecked")
    @ObjectiveCName("injectObject:")
    public <T> void inject(T obj) {
        // Looks up by the object's exact runtime class, so an injector registered only for a
        // superclass is not found; one must be registered for that class.
        getInjector((Class<T>) obj.getClass()).inject(obj);
    }

    private void applyConfigurator() {
        // Each configurator receives the fully populated scope, in registration order.
        for (ItchConfigurator configurator : configurators) {
            configurator.apply(this);
        }
    }

    private void registerConfigurationDependenciesAsSingletons() {
        // Both factories are created once here, at construction, and shared for the life of the
        // scope.
        addSingleton(SCRATCHJsonFactory.class, SCRATCHConfiguration.jsonFactory());
        addSingleton(SCRATCHDateFormatterFactory.class, SCRATCHConfiguration.createDateFormatterFactory());
        // Registered as non-singleton, so each get() yields a fresh parser from
        // SCRATCHConfiguration.
        addProvider(SCRATCHJsonParser.class, new ItchProvider<SCRATCHJsonParser>() {
            @Override
            public SCRATCHJsonParser get() {
                return SCRATCHConfiguration.createNewJsonParser();
            }
        });
    }
}
