/*
 * Creates and holds the single HealthApi resource, injecting its healthService field from a
 * HealthService provider obtained through a supplier. The constructor only records the type set
 * and that supplier. create builds the object and performs the injection. get(CreationalContext)
 * routes through the container's Singleton context, which calls create on first use and returns
 * the stored instance after that. Identity in equals and hashCode comes from the constant
 * identifier.
 */
package org.lorrerel.pollen.rest.api.v1;

import io.quarkus.arc.InjectableBean;

import jakarta.inject.Singleton;

public class HealthApi_Bean implements InjectableBean, java.util.function.Supplier {

  private final java.util.Set types;
  private final java.util.function.Supplier injectProviderSupplier1;

  public HealthApi_Bean(java.util.function.Supplier supplier) {
    try {
      // With initialize=false, HealthApi is loaded by the context class loader but its static
      // initializers do not run yet.
      types = io.quarkus.arc.impl.Sets.of(Class.forName("org.lorrerel.pollen.rest.api.v1.HealthApi", false, Thread.currentThread().getContextClassLoader()), Object.class);
      this.injectProviderSupplier1 = supplier;
    } catch (Throwable e) {
      // Any Throwable, checked or not, is thrown as-is through rethrow.
      throw rethrow(e);
    }
  }

  @Override
  public org.lorrerel.pollen.rest.api.v1.HealthApi create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    try {

      org.lorrerel.pollen.rest.api.v1.HealthApi instance = new org.lorrerel.pollen.rest.api.v1.HealthApi();
      try {
        // Fetching the provider here, not in the constructor, defers resolving HealthService until
        // an instance is built.
        io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier1.get();
        // A child creational context makes objects created for HealthService depend on, and be
        // destroyed with, this bean.
        instance.healthService = (org.lorrerel.pollen.services.service.HealthService) provider.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider, creationalContext));

      } catch (RuntimeException e) {
        // If injection fails, the new exception names HealthApi.healthService and wraps the
        // original.
        throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.HealthService org.lorrerel.pollen.rest.api.v1.HealthApi.healthService", e);
      }
return instance;
    } catch (Exception e) {
      // Runtime exceptions keep their type; checked ones are turned into CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new jakarta.enterprise.inject.CreationException(e);
    }
  }

  @Override
  public java.lang.Object get() {
    return this;
  }

  @Override
  public org.lorrerel.pollen.rest.api.v1.HealthApi get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    // Fails if no container is running; otherwise the Singleton context returns the shared
    // instance, creating it on first call.
    return (org.lorrerel.pollen.rest.api.v1.HealthApi) io.quarkus.arc.Arc.requireContainer().getActiveContext(Singleton.class).get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
  }

  @Override
  public java.lang.String getIdentifier() {
    return "CO2W7gxcIw51Oa7RDoofGGip4WI";
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return org.lorrerel.pollen.rest.api.v1.HealthApi.class;
  }

  @Override
  public java.lang.Class getScope() {
    return Singleton.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof InjectableBean)) return false;
    InjectableBean that = (InjectableBean) o;
    // Equal whenever the other bean reports the same identifier.
    return getIdentifier().equals(that.getIdentifier());
  }

  @Override
  public int hashCode() {
    // Constant hash keeps equal beans in the same bucket.
    return -817889382;
  }

  @Override
  public java.lang.String toString() {
    return io.quarkus.arc.impl.Beans.toString(this);
  }

  private static <R extends Throwable> RuntimeException rethrow(Throwable t) throws R{
    throw (R) t;
  }

}
