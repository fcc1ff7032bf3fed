/*
 * Bridges the framework's untyped invoke call to PollenResourceApi.createResource. It casts the
 * instance and three arguments, and rethrows any failure, checked or not, without wrapping it.
 */
package org.lorrerel.pollen.rest.api.v1;

import org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PollenResourceApi$quarkusrestinvoker$createResource_7436afd31d587fb30590963be426739d1fb5f724 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        try {
            // Position matters: args[0] is the multipart form, args[1] the width and args[2] the
            // height, and both Integers may be null.
            return ((PollenResourceApi)instance).createResource((MultipartFormDataInput)args[0], (java.lang.Integer)args[1], (java.lang.Integer)args[2]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // throws any throwable without declaring it
    @SuppressWarnings({"unchecked", "TypeParameterHidesVisibleType"})
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
