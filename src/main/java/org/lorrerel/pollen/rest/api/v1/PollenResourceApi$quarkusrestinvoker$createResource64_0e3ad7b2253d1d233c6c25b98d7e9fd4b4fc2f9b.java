/*
 * Bridges the framework's untyped invoke call to PollenResourceApi.createResource64. It casts the
 * instance and its single argument, and lets any throwable from the endpoint escape unchanged.
 */
package org.lorrerel.pollen.rest.api.v1;

import org.lorrerel.pollen.rest.api.beans.Resource64Bean;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PollenResourceApi$quarkusrestinvoker$createResource64_0e3ad7b2253d1d233c6c25b98d7e9fd4b4fc2f9b implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        try {
            return ((PollenResourceApi)instance).createResource64((Resource64Bean)args[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // throws any throwable without declaring it
    @SuppressWarnings({"unchecked", "TypeParameterHidesVisibleType"})
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to T lets a checked exception such as InvalidFormException pass
        // through invoke, whose signature declares none.
        throw (T) t;
    }
}
