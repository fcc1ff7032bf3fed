/*
 * Calls getVoteCountingType on a VoteCountingTypeApi resource, taking the id from the first
 * argument.
 */
package org.lorrerel.pollen.rest.api.v1;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class VoteCountingTypeApi$quarkusrestinvoker$getVoteCountingType_351d92b0e5f34988ae024244933560e5b12f03e5 implements EndpointInvoker {
    public Object invoke(Object resource, Object[] args) {
        VoteCountingTypeApi api = (VoteCountingTypeApi) resource;
        // args[0] must be a non-null Integer; unboxing a null throws NullPointerException.
        int id = ((Integer) args[0]).intValue();

        return api.getVoteCountingType(id);
    }
}
