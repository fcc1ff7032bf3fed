/*
 * Registers InvalidFormExceptionMapper with ArC as a singleton bean. Its types are the mapper
 * class, Object, and the two parameterized views
 * PollenAbstractExceptionMapper<InvalidFormException> and ExceptionMapper<InvalidFormException>,
 * so a request for any of them finds this bean. get(context) obtains the shared instance from the
 * singleton context, which invokes create to run the no-argument constructor when no instance
 * exists yet. Two descriptors count as the same bean exactly when their identifiers match.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class InvalidFormExceptionMapper_Bean implements InjectableBean, Supplier {

  /**
   * Built once by the constructor; getTypes hands out this same set.
   */
  private final Set types;

  public InvalidFormExceptionMapper_Bean() {
    try {
      // Loading with initialize=false through the thread's context class loader keeps static
      // initializers from running; a missing class escapes via rethrow.
      this.types = Sets.of((Type)(new ParameterizedTypeImpl(Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.PollenAbstractExceptionMapper", false, Thread.currentThread().getContextClassLoader()), (Type[])new Type[]{Class.forName("org.lorrerel.pollen.services.service.InvalidFormException", false, Thread.currentThread().getContextClassLoader())}, (Type)null)), Class.forName("org.lorrerel.pollen.rest.api.exceptionMappers.InvalidFormExceptionMapper", false, Thread.currentThread().getContextClassLoader()), Object.class, (Type)(new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, Thread.currentThread().getContextClassLoader()), (Type[])new Type[]{Class.forName("org.lorrerel.pollen.services.service.InvalidFormException", false, Thread.currentThread().getContextClassLoader())}, (Type)null)));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public InvalidFormExceptionMapper create(CreationalContext context) {
    try {
      return new InvalidFormExceptionMapper();
    } catch (Exception e) {
      // Runtime exceptions from the constructor are not wrapped; checked ones become
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  /**
   * Supplier access yields the descriptor, not the mapper.
   */
  public Object get() {
    return this;
  }

  public InvalidFormExceptionMapper get(CreationalContext context) {
    // The given context is ignored in favor of a new CreationalContextImpl for this bean.
    return (InvalidFormExceptionMapper)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public String getIdentifier() {
    return "09twCDAhWxS0811h6PjdIPxoV4Y";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return InvalidFormExceptionMapper.class;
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
      String identifier = this.getIdentifier();
      return identifier.equals(((InjectableBean)o).getIdentifier());
    }
  }

  public int hashCode() {
    // Fixed value, consistent with equals, which looks only at the identifier.
    return 690422599;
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
