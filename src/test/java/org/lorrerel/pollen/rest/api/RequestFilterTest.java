/*
 * Tests the request filter through a resource of its own under /test/report, which uses the
 * service context the filter stores as a request property. The POST writes a report and answers
 * any status asked for, so the tests check that 201 commits, 409 rolls back, and no transaction
 * stays open. The GET returns the name of the principal resolved from the permission token.
 */
package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.Response;

import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.persistence.entity.PollenPrincipal;
import org.lorrerel.pollen.persistence.entity.PollenToken;
import org.lorrerel.pollen.persistence.entity.Report;
import org.lorrerel.pollen.services.PollenServiceContext;

@QuarkusTest
class RequestFilterTest {

    /** Writes a report in the request's persistence context, then answers the status asked. */
    @Path("/test/report")
    public static class ReportWritingResource {

        @POST
        public Response write(@QueryParam("status") int status, @Context ContainerRequestContext request) {
            // The filter puts the service context in this property before the resource runs; the
            // report is created in its persistence context.
            PollenServiceContext serviceContext = (PollenServiceContext) request.getProperty(PollenRestApiRequestFilter.SERVICE_CONTEXT_PROPERTY);
            Report report = new Report();
            report.setParentId("parent");
            serviceContext.getPersistenceContext().getReportDao().create(report);
            // The status comes from the query and decides whether the filter keeps the report.
            return Response.status(status).build();
        }

        /** The name of the principal whose permission token the request carries. */
        @GET
        public String principal(@Context ContainerRequestContext request) {
            PollenServiceContext serviceContext = (PollenServiceContext) request.getProperty(PollenRestApiRequestFilter.SERVICE_CONTEXT_PROPERTY);
            // String.valueOf turns a missing principal into the text "null".
            return String.valueOf(serviceContext.getSecurityContext().getPrincipal() == null ? null : serviceContext.getSecurityContext().getPrincipal().getName());
        }
    }

    @Inject
    PollenRestApiApplicationContext applicationContext;

    @Test
    void commitsBelow400AndRollsBackOtherwise() {
        // Counts are relative to the starting count because other tests also write reports.
        long before = countReports();
        given().queryParam("status", 201).post("/test/report").then().statusCode(201);
        assertEquals(before + 1, countReports());
        given().queryParam("status", 409).post("/test/report").then().statusCode(409);
        assertEquals(before + 1, countReports());
        // Zero shows that the contexts opened for both requests were all closed, whichever status
        // was returned.
        assertEquals(0, applicationContext.countOpenedTransactions());
    }

    @Test
    void permissionTokenComesFromHeaderOrQueryParameter() {
        // The principal is committed with a fresh token before any request, so the filter can find
        // it.
        PollenPrincipal principal = new PollenPrincipal();
        principal.setPermission(PollenToken.newToken());
        principal.setName("Zoe");
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            persistenceContext.getPollenPrincipalDao().create(principal);
            persistenceContext.commit();
        }
        String token = principal.getPermission().getToken();
        given().header("X-Pollen-Permission", token).get("/test/report").then().body(equalTo("Zoe"));
        given().queryParam("permission", token).get("/test/report").then().body(equalTo("Zoe"));
    }

    /**
     * Opens a new context each time, so it counts the reports the requests committed.
     */
    private long countReports() {
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            return persistenceContext.getReportDao().count();
        }
    }
}
