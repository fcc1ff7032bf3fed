/*
 * Describes one request-scoped bean to the container: ContainerRequestContext values made by the
 * containerRequestContext() method of a ContextProducers instance. create() gets that instance
 * through the constructor's supplier and calls the method, while get(CreationalContext) returns
 * one client proxy built lazily. The supplier is called again on each use, not cached.
 */
package org.jboss.resteasy.reactive.server.injection;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContextProducers_ProducerMethod_containerRequestContext_WdS6b3aW0KifGL5HoYfdws9kRGY_ClientProxy;

import java.util.Set;
import java.util.function.Supplier;

public class ContextProducers_ProducerMethod_containerRequestContext_WdS6b3aW0KifGL5HoYfdws9kRGY_Bean implements InjectableBean, Supplier {
  /**
   * Bean types matched at injection points, ContainerRequestContext and Object, fixed at
   * construction.
   */
  private final Set types;
  private final Supplier declaringProviderSupplier;
  /**
   * Built on the first proxy() call; the volatile write makes the new proxy visible to other
   * threads.
   */
  private volatile ContextProducers_ProducerMethod_containerRequestContext_WdS6b3aW0KifGL5HoYfdws9kRGY_ClientProxy proxy;

  private ContextProducers_ProducerMethod_containerRequestContext_WdS6b3aW0KifGL5HoYfdws9kRGY_ClientProxy proxy() {
    ContextProducers_ProducerMethod_containerRequestContext_WdS6b3aW0KifGL5HoYfdws9kRGY_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      this.proxy = (proxy = new ContextProducers_ProducerMethod_containerRequestContext_WdS6b3aW0KifGL5HoYfdws9kRGY_ClientProxy("YeUDnjI6kTRn9O__i-aRpUNNr70"));
    }
    return proxy;
  }

  public ContextProducers_ProducerMethod_containerRequestContext_WdS6b3aW0KifGL5HoYfdws9kRGY_Bean(Supplier declaringProviderSupplier) {
    try {
      // Loads the type through the thread context class loader without initializing it; if the
      // class cannot be found, construction fails.
      this.types = Sets.of(Class.forName("jakarta.ws.rs.container.ContainerRequestContext", false, Thread.currentThread().getContextClassLoader()), Object.class);
      this.declaringProviderSupplier = declaringProviderSupplier;
    } catch (Throwable e) {
      // Passes the original throwable on unchanged, checked ones included; the throw only tells
      // Java the block ends here.
      throw rethrow$(e);
    }
  }

  public ContainerRequestContext create(CreationalContext creationalContext) {
    try {
      InjectableReferenceProvider instanceHandle = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
      CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
      ContainerRequestContext containerRequestContext = ((ContextProducers)instanceHandle.get(creationalContextImpl)).containerRequestContext();
      // Null is refused with IllegalProductException because request scope is a normal scope.
      if (containerRequestContext == null) {
        throw new IllegalProductException("Normal scoped producer method may not return null: org.jboss.resteasy.reactive.server.injection.ContextProducers.containerRequestContext()");
      } else {
        return containerRequestContext;
      }
    } catch (Exception e) {
      // Unchecked exceptions, the IllegalProductException above included, pass through as they
      // are; only checked ones are wrapped in CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  public Object get() {
    return this;
  }

  public ContainerRequestContext get(CreationalContext creationalContext) {
    // Injection gets the shared client proxy, not a product of create; once the field is set, the
    // same proxy is returned every time.
    return this.proxy();
  }

  public String getIdentifier() {
    return "YeUDnjI6kTRn9O__i-aRpUNNr70";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return RequestScoped.class;
  }

  public InjectableBean getDeclaringBean() {
    return (InjectableBean)this.declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    return ContextProducers.class;
  }

  public Class getImplementationClass() {
    return ContainerRequestContext.class;
  }

  public InjectableBean.Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null) {
      return false;
    } else {
      // Equal to any InjectableBean with the same identifier, whatever its class.
      return !(obj instanceof InjectableBean) ? false : "YeUDnjI6kTRn9O__i-aRpUNNr70".equals(((InjectableBean)obj).getIdentifier());
    }
  }

  public int hashCode() {
    return 30306770;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // T is erased at run time, so this cast never fails and a checked throwable escapes
    // undeclared.
    throw (T) thrown;
  }
}
