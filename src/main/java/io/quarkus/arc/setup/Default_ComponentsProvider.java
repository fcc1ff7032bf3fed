/*
 * Assembles the container's Components: bean suppliers, observers, interceptor bindings,
 * qualifiers, removed beans and per-scope context instance factories. Beans go into a map first,
 * because the observer step reads bean suppliers from that same map by key, so addObservers0 has
 * to run after every addBeans call. Removed beans, and the ApplicationScoped and RequestScoped
 * context stores, sit behind suppliers, so none of them is built until asked for. Interceptor
 * creators, transitive interceptor bindings and qualifier non-binding members are passed in empty.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_RequestScoped_ContextInstances;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {

        // Keyed by the strings that the observer step later passes to suppliers.get.
        Map suppliers = new HashMap<>();
        Default_ComponentsProvider_addBeans0.addBeans0(suppliers);
        Default_ComponentsProvider_addBeans0.addBeans1(suppliers);
        Default_ComponentsProvider_addBeans0.addBeans2(suppliers);
        Default_ComponentsProvider_addBeans0.addBeans3(suppliers);
        Default_ComponentsProvider_addBeans0.addBeans4(suppliers);
        Default_ComponentsProvider_addBeans0.addBeans5(suppliers);
        // A live view of the map's values, not a copy, so it shows the map as it stands when read.
        Collection beanSuppliers = suppliers.values();

        List observerSuppliers = new ArrayList<>();
        // Receives the filled map, so each observer can take its declaring bean's supplier from
        // it.
        Default_ComponentsProvider_addObservers0.addObservers0(suppliers, observerSuppliers);

        List interceptorCreators = new ArrayList<>();

        // Seven binding annotation names, held as strings rather than classes.
        Set<String> interceptorBindings = new HashSet<>();
        interceptorBindings.add("io.quarkus.vertx.SafeVertxContext");
        interceptorBindings.add("jakarta.enterprise.context.control.ActivateRequestContext");
        interceptorBindings.add("io.quarkus.arc.Lock");
        interceptorBindings.add("io.opentelemetry.instrumentation.annotations.WithSpan");
        interceptorBindings.add("io.smallrye.context.api.CurrentThreadContext");
        interceptorBindings.add("io.opentelemetry.instrumentation.annotations.AddingSpanAttributes");
        interceptorBindings.add("io.quarkus.arc.runtime.ConfigStaticInitCheck");

        Map transitiveInterceptorBindings = new HashMap<>();

        // Removed beans are only collected when requested
        Supplier removedBeansSupplier = new Supplier() {
            @Override
            public Object get() {
                List removedBeans = new ArrayList<>();
                // Local to one call and dropped afterwards, since only the removedBeans list is
                // returned.
                Map removedBeanTypesMap = new HashMap<>();
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans0(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans1(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans2(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans3(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans4(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans5(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans6(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans7(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans8(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans9(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans10(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans11(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans12(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans13(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans14(removedBeans, removedBeanTypesMap);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans15(removedBeans, removedBeanTypesMap);
                return removedBeans;
            }
        };

        // The 24 qualifier annotation names known to the container, held as strings.
        Set<String> qualifiers = new HashSet<>();
        qualifiers.add("jakarta.enterprise.inject.Any");
        qualifiers.add("org.eclipse.microprofile.health.Startup");
        qualifiers.add("io.quarkus.virtual.threads.VirtualThreads");
        qualifiers.add("io.smallrye.health.api.HealthGroup");
        qualifiers.add("org.eclipse.microprofile.health.Liveness");
        qualifiers.add("jakarta.enterprise.context.BeforeDestroyed");
        qualifiers.add("io.quarkus.netty.MainEventLoopGroup");
        qualifiers.add("jakarta.enterprise.inject.Default");
        qualifiers.add("io.quarkus.arc.log.LoggerName");
        qualifiers.add("jakarta.enterprise.inject.Decorated");
        qualifiers.add("io.quarkus.runtime.annotations.CommandLineArguments");
        qualifiers.add("io.smallrye.context.api.NamedInstance");
        qualifiers.add("io.smallrye.health.api.Wellness");
        qualifiers.add("io.quarkus.arc.All");
        qualifiers.add("org.eclipse.microprofile.health.Readiness");
        qualifiers.add("jakarta.enterprise.inject.Intercepted");
        qualifiers.add("io.quarkus.netty.BossEventLoopGroup");
        qualifiers.add("org.eclipse.microprofile.config.inject.ConfigProperty");
        qualifiers.add("jakarta.enterprise.context.Initialized");
        qualifiers.add("org.eclipse.microprofile.config.inject.ConfigProperties");
        qualifiers.add("jakarta.enterprise.context.Destroyed");
        qualifiers.add("io.quarkus.arc.impl.Identified");
        qualifiers.add("io.smallrye.common.annotation.Identifier");
        qualifiers.add("jakarta.inject.Named");

        Map qualifierNonbindingMembers = new HashMap<>();

        // Each supplier returns a new context-instances object on every get, one store type per
        // scope.
        Map contextInstances = new HashMap<>();
        contextInstances.put(ApplicationScoped.class,
                new Supplier() {
                    @Override
                    public Object get() {
                        return new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
                    }
                });
        contextInstances.put(RequestScoped.class,
                new Supplier() {
                    @Override
                    public Object get() {
                        return new Default_jakarta_enterprise_context_RequestScoped_ContextInstances();
                    }
                });


        // Argument order must match the Components constructor, and the empty collections are
        // passed as they are.
        return new Components(beanSuppliers, observerSuppliers, interceptorCreators,
                interceptorBindings, transitiveInterceptorBindings, removedBeansSupplier, qualifierNonbindingMembers,
                qualifiers,
                contextInstances);
    }

}
