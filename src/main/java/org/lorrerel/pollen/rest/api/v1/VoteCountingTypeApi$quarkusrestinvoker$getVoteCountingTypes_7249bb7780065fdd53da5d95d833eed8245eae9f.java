/*
 * Calls getVoteCountingTypes on a VoteCountingTypeApi resource and returns its list, without using
 * args.
 */
package org.lorrerel.pollen.rest.api.v1;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class VoteCountingTypeApi$quarkusrestinvoker$getVoteCountingTypes_7249bb7780065fdd53da5d95d833eed8245eae9f implements EndpointInvoker {
    public Object invoke(Object resource, Object[] args) {
        VoteCountingTypeApi api = (VoteCountingTypeApi) resource;

        return api.getVoteCountingTypes();
    }
}
