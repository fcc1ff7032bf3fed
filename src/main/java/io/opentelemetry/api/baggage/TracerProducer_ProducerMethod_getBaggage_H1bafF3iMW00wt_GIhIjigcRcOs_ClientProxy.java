/*
 * Forwards every Baggage call to the current instance of a bean held by the Arc container. The
 * constructor finds the bean by identifier and takes the first context registered for its scope.
 * delegate then asks that context for the bean's instance on each call, so no instance is cached
 * here. Each method, including toString, acts on whatever instance the context holds at call time.
 */
package io.opentelemetry.api.baggage;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Map;
import java.util.function.BiConsumer;

// ---------- Client Proxy io.opentelemetry.api.baggage.Baggage
public class TracerProducer_ProducerMethod_getBaggage_H1bafF3iMW00wt_GIhIjigcRcOs_ClientProxy implements Baggage, ClientProxy {

        private final InjectableBean bean;
        private final InjectableContext context;

        public TracerProducer_ProducerMethod_getBaggage_H1bafF3iMW00wt_GIhIjigcRcOs_ClientProxy(String beanIdentifier) {
            ArcContainer container = Arc.requireContainer();
            this.bean = container.bean(beanIdentifier);
            // get(0) takes the first context registered for the scope and throws if the list is
            // empty.
            this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
        }

        private Baggage delegate() {
            return (io.opentelemetry.api.baggage.Baggage) ClientProxies.getSingleContextDelegate(
                    context,
                    bean);
        }

        @Override
        public Object arc_contextualInstance() {
            // Returns the underlying instance, not the proxy.
            return delegate();
        }

        @Override
        public InjectableBean arc_bean() {
            return bean;
        }

        public int size() {
            return delegate().size();
        }

        @Override
        public Scope makeCurrent() {
            return delegate().makeCurrent();
        }

        @Override
        public Map<String, BaggageEntry> asMap() {
            return delegate().asMap();
        }

        @Override
        public BaggageEntry getEntry(String key) {
            return delegate().getEntry(key);
        }

        public void forEach(BiConsumer<? super String, ? super BaggageEntry> consumer) {
            delegate().forEach(consumer);
        }

        @Override
        public boolean isEmpty() {
            return delegate().isEmpty();
        }

        public String toString() {
            return delegate().toString();
        }

        @Override
        public Context storeInContext(Context context) {
            // The parameter is an OpenTelemetry Context and shadows the Arc context field; it is
            // passed straight to the delegate.
            return delegate().storeInContext(context);
        }

        @Override
        public BaggageBuilder toBuilder() {
            return delegate().toBuilder();
        }

        @Override
        public String getEntryValue(String entryKey) {
            return delegate().getEntryValue(entryKey);
        }
    }
