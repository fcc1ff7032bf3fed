/*
 * Sets up, against the REST Deployment it is given, the parameter converters for
 * PaginationParameterBean's desc, order, pageNumber and pageSize, through one static call per
 * member.
 */
package io.quarkus.rest.runtime;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveInitialiser;

import org.lorrerel.pollen.rest.api.beans.PaginationParameterBean;
import org.jboss.resteasy.reactive.server.core.Deployment;

public class __QuarkusInit implements ResteasyReactiveInitialiser {
    @Override
    public void init(Deployment deployment) {

        PaginationParameterBean.__quarkus_init_converter__desc(deployment);
        PaginationParameterBean.__quarkus_init_converter__order(deployment);
        PaginationParameterBean.__quarkus_init_converter__pageNumber(deployment);
        PaginationParameterBean.__quarkus_init_converter__pageSize(deployment);
    }
}
