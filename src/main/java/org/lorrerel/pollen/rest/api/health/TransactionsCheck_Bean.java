/*
 * Describes TransactionsCheck to the ArC container: its types HealthCheck, TransactionsCheck and
 * Object, its qualifiers @Any and @Liveness, its application scope, and how to build an instance.
 * Callers asking for an instance get a shared client proxy, while create makes the real
 * TransactionsCheck and injects its applicationContext field through the provider supplier given
 * to the constructor. The fixed identifier string links this bean, its proxy and equality.
 */
package org.lorrerel.pollen.rest.api.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext;
import org.eclipse.microprofile.health.Liveness_ArcAnnotationLiteral;

public class TransactionsCheck_Bean implements InjectableBean, Supplier {

    
    /**
     * Builds the client proxy lazily on first request and stores it in the volatile field for
     * reuse by later calls.
     */
    private TransactionsCheck_ClientProxy proxy() {
        TransactionsCheck_ClientProxy localProxy = proxy;
        if (localProxy == null) {
            localProxy = new TransactionsCheck_ClientProxy("SsPHrokslAen7rKUaDQEfIA4XQo");
            proxy = localProxy;
        }
        return localProxy;
    }
    
    private final Set types;

    private final Set qualifiers;

    private volatile TransactionsCheck_ClientProxy proxy;

    /**
     * Supplies the InjectableReferenceProvider for PollenRestApiApplicationContext; it is read
     * only when create runs.
     */
    private final Supplier injectProviderSupplier;

    public TransactionsCheck_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread()
                    .getContextClassLoader();
            Class healthCheckClass = null;
            // Loading with initialize set to false resolves the class without running its static
            // initializers.
            healthCheckClass = Class.forName(
                    "org.eclipse.microprofile.health.HealthCheck", false,
                    contextClassLoader);
            Class transactionsCheckClass = null;
            transactionsCheckClass = Class.forName(
                    "org.lorrerel.pollen.rest.api.health.TransactionsCheck",
                    false, contextClassLoader);
            Class objectClass = null;
            objectClass = Object.class;
            types = Sets.of(healthCheckClass, transactionsCheckClass,
                    objectClass);
            qualifiers = Sets.of(Any.Literal.INSTANCE,
                    Liveness_ArcAnnotationLiteral.INSTANCE);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable _x) {
            throw rethrow(_x);
        }
    }

    public TransactionsCheck create(CreationalContext context) {
        try {
            TransactionsCheck instance = new TransactionsCheck();
            // field injections
            try {
                // Each new instance fetches the provider afresh, and the child creational context
                // registers the injected reference under the context of the instance being built.
                Object provider = injectProviderSupplier
                        .get();
                instance.applicationContext = (PollenRestApiApplicationContext) ((InjectableReferenceProvider) provider)
                        .get(CreationalContextImpl
                                .child(((InjectableReferenceProvider) provider),
                                        context));
            } catch (RuntimeException e) {
                // Rewraps the failure with a message naming the target field and its type, keeping
                // the original as the cause.
                throw new RuntimeException(
                        "Error injecting org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext org.lorrerel.pollen.rest.api.health.TransactionsCheck.applicationContext",
                        e);
            }
            return instance;
        } catch (Exception e) {
            // Runtime exceptions, including the injection wrapper above, are rethrown unchanged;
            // checked exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Fulfils Supplier by returning this bean object.
     */
    public Object get() {
        return this;
    }

    /**
     * Hands out the one shared proxy, ignoring the creational context; the real TransactionsCheck
     * is resolved by the proxy when it is used.
     */
    public TransactionsCheck get(CreationalContext context) {
        return proxy();
    }

    public String getIdentifier() {
        return "SsPHrokslAen7rKUaDQEfIA4XQo";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getBeanClass() {
        return TransactionsCheck.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality depends only on a matching identifier from any InjectableBean, not on class or
     * object identity.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        return "SsPHrokslAen7rKUaDQEfIA4XQo"
                .equals(((InjectableBean) obj).getIdentifier());
    }

    /**
     * Fixed value, because the bean's identity is its constant identifier.
     */
    public int hashCode() {
        return -763008951;
    }

    public String toString() {
        return Beans.toString(this);
    }


    /**
     * Throws t unchanged; T is inferred as an unchecked type at the call site, so checked
     * throwables pass without a throws clause, and the return type only permits writing throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
            throws T {
        throw (T) t;
    }

}
