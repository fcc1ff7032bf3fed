/*
 * Describes PollenConverterProvider to the ArC container as a singleton bean, visible under its
 * own class, ParamConverterProvider and Object. Requests through get(context) go to the singleton
 * context, which calls create for the one instance made with the no-argument constructor. equals
 * and hashCode depend only on the fixed identifier.
 */
package org.lorrerel.pollen.rest.api.converter;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class PollenConverterProvider_Bean implements InjectableBean, Supplier {

  private final Set types;

  public PollenConverterProvider_Bean() {
    try {
      // Lookup uses initialize=false and the context class loader, so resolving these classes
      // triggers no static initialization; failures go to rethrow.
      this.types = Sets.of(Class.forName("org.lorrerel.pollen.rest.api.converter.PollenConverterProvider", false, Thread.currentThread().getContextClassLoader()), Class.forName("jakarta.ws.rs.ext.ParamConverterProvider", false, Thread.currentThread().getContextClassLoader()), Object.class);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public PollenConverterProvider create(CreationalContext context) {
    try {
      return new PollenConverterProvider();
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        // Checked exceptions from the constructor are wrapped in CreationException; unchecked ones
        // are rethrown untouched.
        throw new CreationException(e);
      }
    }
  }

  /**
   * The Supplier view returns this descriptor itself, not the provider instance.
   */
  public Object get() {
    return this;
  }

  public PollenConverterProvider get(CreationalContext context) {
    // The passed context is unused; a fresh CreationalContextImpl bound to this bean is handed to
    // the singleton context.
    return (PollenConverterProvider)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public String getIdentifier() {
    return "MdLz6oCB7dAJybElO35fmpIFr80";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return PollenConverterProvider.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null) {
      return false;
    } else if (!(o instanceof InjectableBean)) {
      return false;
    } else {
      // Any InjectableBean with the same identifier counts as equal, whatever its class.
      String identifier = this.getIdentifier();
      return identifier.equals(((InjectableBean)o).getIdentifier());
    }
  }

  public int hashCode() {
    return 1739899410;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
