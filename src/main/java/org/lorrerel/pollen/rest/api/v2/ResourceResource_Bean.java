/*
 * Describes ResourceResource to the Quarkus ArC container as an injectable bean, holding its type
 * set and identifier. Each create call builds a fresh ResourceResource and injects its
 * PollenResourceService through the supplied reference provider. get(CreationalContext) calls
 * create every time and records the new instance in the parent context only when it collected
 * dependents. Equality and hashing rest on the identifier alone.
 */
package org.lorrerel.pollen.rest.api.v2;

public class ResourceResource_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier
{
    /**
     * Resolved once in the constructor: the ResourceApi interface, the ResourceResource class and
     * Object, the types by which this bean can be looked up.
     */
    private final java.util.Set types;
    /**
     * Yields the InjectableReferenceProvider for PollenResourceService; it is only read inside
     * create, so the service is resolved per new instance, not at construction.
     */
    private final java.util.function.Supplier injectProviderSupplier;
    
    public ResourceResource_Bean(final java.util.function.Supplier injectProviderSupplier) {
        try {
            final java.lang.ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded with initialize=false through the context class loader, so
            // building the set runs no static initializers; a missing class raises
            // ClassNotFoundException.
            this.types = io.quarkus.arc.impl.Sets.of(java.lang.Class.forName("org.lorrerel.pollen.rest.api.v2.api.ResourceApi", false, contextClassLoader), java.lang.Class.forName("org.lorrerel.pollen.rest.api.v2.ResourceResource", false, contextClassLoader), java.lang.Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        }
        catch (java.lang.Throwable undeclared) {
            // rethrow lets a checked ClassNotFoundException leave a constructor that declares no
            // checked exceptions.
            throw rethrow(undeclared);
        }
    }

    @java.lang.Override
    public org.lorrerel.pollen.rest.api.v2.ResourceResource create(final jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            final org.lorrerel.pollen.rest.api.v2.ResourceResource instance = new org.lorrerel.pollen.rest.api.v2.ResourceResource();
            final io.quarkus.arc.InjectableReferenceProvider reference;
            try {
                reference = ((io.quarkus.arc.InjectableReferenceProvider)this.injectProviderSupplier.get());
                // The service is obtained with a child of the caller's creational context, so its
                // dependent lifecycle is tracked under the new resource instance.
                instance.pollenResourceService = ((org.lorrerel.pollen.services.service.PollenResourceService) reference.get(io.quarkus.arc.impl.CreationalContextImpl.child(reference, creationalContext)));
            }
            catch (java.lang.RuntimeException ex) {
                // The failure is wrapped with the full field signature, so the error names the
                // exact injection point that failed.
                throw new java.lang.RuntimeException("Error injecting org.lorrerel.pollen.services.service.PollenResourceService org.lorrerel.pollen.rest.api.v2.ResourceResource.pollenResourceService", ex);
            }

            return instance;
        }
        catch (java.lang.Exception e) {
            // Unchecked exceptions pass through unchanged; only checked ones are wrapped in
            // CreationException.
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    /**
     * The Supplier view hands back this bean object itself, not a ResourceResource instance.
     */
    public java.lang.Object get() {
        return this;
    }

    public org.lorrerel.pollen.rest.api.v2.ResourceResource get(final jakarta.enterprise.context.spi.CreationalContext creational) {
        final org.lorrerel.pollen.rest.api.v2.ResourceResource instance = this.create(creational);
        final io.quarkus.arc.impl.CreationalContextImpl ccImpl = (io.quarkus.arc.impl.CreationalContextImpl) creational;
        // Only when the context holds dependent instances, such as the injected service, is the
        // new instance registered with its parent, so they can later be destroyed together.
        if (!ccImpl.hasDependentInstances()) {
            return instance;
        }
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, creational);
        return instance;
    }

    @java.lang.Override
    public java.lang.String getIdentifier() {
        return "Swyvcfa_PfVecDk1a2hjpr-fYC4";
    }

    @java.lang.Override
    public java.util.Set getTypes() {
        return this.types;
    }

    @java.lang.Override
    public java.lang.Class getBeanClass() {
        return org.lorrerel.pollen.rest.api.v2.ResourceResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(final java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof io.quarkus.arc.InjectableBean)) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, whatever its class;
        // hashCode returns a constant so equal beans hash alike.
        return "Swyvcfa_PfVecDk1a2hjpr-fYC4".equals(((io.quarkus.arc.InjectableBean)obj).getIdentifier());
    }

    public int hashCode() {
        return -70384530;
    }

    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(final java.lang.Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
