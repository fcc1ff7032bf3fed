/*
 * Produces the single PollApi instance for the container and fills its three service fields:
 * choiceService, feedService and pollService. Each field has its own provider supplier, passed to
 * the constructor in that order and stored as injectProviderSupplier1 to 3. create builds PollApi
 * and injects the fields one after another, each under a child of the caller's creational context.
 * get(CreationalContext) hands creation to the Singleton context, which calls create once and
 * shares the result. Equality and hashing use only the fixed identifier.
 */
package org.lorrerel.pollen.rest.api.v1;

import io.quarkus.arc.InjectableBean;

import jakarta.inject.Singleton;

public class PollApi_Bean implements InjectableBean, java.util.function.Supplier {

  private final java.util.Set types;
  private final java.util.function.Supplier injectProviderSupplier1;
  private final java.util.function.Supplier injectProviderSupplier2;
  private final java.util.function.Supplier injectProviderSupplier3;

  /**
   * Argument order matters: supplier feeds choiceService, supplier2 feedService and supplier3
   * pollService. Swapping them would cast a provider's result to the wrong service type.
   */
  public PollApi_Bean(java.util.function.Supplier supplier, java.util.function.Supplier supplier2, java.util.function.Supplier supplier3) {
    try {
      // Loads PollApi without running its static initializers; any failure leaves through rethrow
      // unchanged.
      types = io.quarkus.arc.impl.Sets.of(Class.forName("org.lorrerel.pollen.rest.api.v1.PollApi", false, Thread.currentThread().getContextClassLoader()), Object.class);
      this.injectProviderSupplier1 = supplier;
      this.injectProviderSupplier2 = supplier2;
      this.injectProviderSupplier3 = supplier3;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public org.lorrerel.pollen.rest.api.v1.PollApi create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    try {

      org.lorrerel.pollen.rest.api.v1.PollApi instance = new org.lorrerel.pollen.rest.api.v1.PollApi();
      try {
        // Injection runs in field order. If this step throws, feedService and pollService are
        // never set and the partly built instance is dropped.
        io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier1.get();
        instance.choiceService = (org.lorrerel.pollen.services.service.ChoiceService) provider.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider, creationalContext));

      } catch (RuntimeException e) {
        // Each field has its own wrapper, so the message names exactly which of the three
        // injections failed.
        throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.ChoiceService org.lorrerel.pollen.rest.api.v1.PollApi.choiceService", e);
      }
      try {
        io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier2.get();
        // A failure here leaves choiceService already injected on an instance that is never
        // returned.
        instance.feedService = (org.lorrerel.pollen.services.service.FeedService) provider.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider, creationalContext));

      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.FeedService org.lorrerel.pollen.rest.api.v1.PollApi.feedService", e);
      }
      try {
        io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier3.get();
        // Last injection; only after all three succeed is the instance returned.
        instance.pollService = (org.lorrerel.pollen.services.service.PollService) provider.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider, creationalContext));

      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.PollService org.lorrerel.pollen.rest.api.v1.PollApi.pollService", e);
      }
return instance;
    } catch (Exception e) {
      // Runtime exceptions, including the three wrappers, propagate unchanged; checked exceptions
      // become CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new jakarta.enterprise.inject.CreationException(e);
    }
  }

  @Override
  public java.lang.Object get() {
    // The bean returns itself as a Supplier, matching how the constructor's suppliers are
    // consumed.
    return this;
  }

  @Override
  public org.lorrerel.pollen.rest.api.v1.PollApi get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    // The Singleton context caches the instance, so repeated calls yield the same PollApi without
    // running create again.
    return (org.lorrerel.pollen.rest.api.v1.PollApi) io.quarkus.arc.Arc.requireContainer().getActiveContext(Singleton.class).get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
  }

  @Override
  public java.lang.String getIdentifier() {
    return "_7ZILcE27GIFaNr-84JiLIByWmk";
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return org.lorrerel.pollen.rest.api.v1.PollApi.class;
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
    // Any InjectableBean with an equal identifier compares equal, regardless of class.
    return getIdentifier().equals(that.getIdentifier());
  }

  @Override
  public int hashCode() {
    // Fixed value agrees with equals because the identifier is constant.
    return 1560429606;
  }

  @Override
  public java.lang.String toString() {
    return io.quarkus.arc.impl.Beans.toString(this);
  }

  private static <R extends Throwable> RuntimeException rethrow(Throwable t) throws R{
    // The unchecked cast lets a checked Throwable be thrown without declaring it; the return type
    // only serves the "throw rethrow(e)" form at call sites.
    throw (R) t;
  }

}
