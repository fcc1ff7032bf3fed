/*
 * Exposes resources under /v1 over HTTP: reads return raw content, a download, a preview or JSON
 * metadata; writes accept a multipart upload or a JSON body; and a delete removes a resource.
 * Every method delegates to the injected PollenResourceService. ApiUtils turns uploads into a
 * ResourceFileBean before creation and builds download responses. Content and preview replies are
 * marked cacheable for a year. The content read also carries an entity tag, so a matching
 * conditional request can be answered without the body.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.CacheControl;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.EntityTag;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Request;
import jakarta.ws.rs.core.Response;

import org.lorrerel.pollen.persistence.entity.PollenResource;
import org.lorrerel.pollen.rest.api.beans.Resource64Bean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.resource.ResourceFileBean;
import org.lorrerel.pollen.services.bean.resource.ResourceMetaBean;
import org.lorrerel.pollen.services.bean.resource.ResourceStreamBean;
import org.lorrerel.pollen.services.service.InvalidFormException;
import org.lorrerel.pollen.services.service.PollenResourceService;
import org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput;

@Path("/v1")
public class PollenResourceApi {

    /**
     * Returns a new CacheControl on each call, so each response gets its own instance.
     */
    private static CacheControl oneYearCacheControl(){
        CacheControl cc = new CacheControl();
        // 86400 seconds per day times 365 gives a max-age of 31,536,000 seconds, one non-leap
        // year.
        cc.setMaxAge(86400 * 365);
        return cc;
    }

    /**
     * Package-private, so the instance builder can assign it directly after construction.
     */
    @Inject
    PollenResourceService pollenResourceService;

    /**
     * Streams the stored content with its own content type. The entity tag is the resource's
     * entity id, so a client repeating the request with If-None-Match set to that id gets the
     * builder from evaluatePreconditions, normally 304, and no body.
     */
    @GET
    @Path("/resources/{resourceId}")
    @Produces("application/octet-stream")
    public Response getResource(@PathParam("resourceId") PollenEntityId<PollenResource> resourceId, @Context Request req) {
        ResourceStreamBean resource = pollenResourceService.getResource(resourceId);
        // A null from the service becomes 204 No Content before any caching headers are set, so
        // that empty reply carries no max-age or tag.
        if (resource == null) return Response.noContent().build();
        CacheControl cc = oneYearCacheControl();
        EntityTag etag = new EntityTag(resource.getEntityId());
        // evaluatePreconditions returns null when the request should proceed with a full response;
        // otherwise it returns a preset builder for the short reply.
        Response.ResponseBuilder rb=req.evaluatePreconditions(etag);
        // The cache header and tag are set on the short reply too, so clients keep caching after
        // revalidating.
        if (rb != null) return rb.cacheControl(cc).tag(etag).build();
        return Response.ok(resource.getResourceContent(), resource.getContentType()).cacheControl(cc).tag(etag).build();
    }

    /**
     * Passes the content, name and content type to ApiUtils.responseDownload; unlike getResource,
     * it sets no cache header or entity tag here.
     */
    @GET
    @Path("/resources/{resourceId}/download")
    @Produces("application/octet-stream")
    public Response getDownloadResource(@PathParam("resourceId") PollenEntityId<PollenResource> resourceId) {
        ResourceStreamBean resource = pollenResourceService.getResource(resourceId);
        return ApiUtils.responseDownload(resource.getResourceContent(), resource.getName(), resource.getContentType());
    }

    /**
     * Fetches a preview, passing the maxDimension flag through untouched. Like getResource, it
     * answers 204 when the service returns null and otherwise caches for a year, but it sends no
     * entity tag.
     */
    @GET
    @Path("/resources/{resourceId}/preview")
    @Produces("application/octet-stream")
    public Response getPreviewResource(@PathParam("resourceId") PollenEntityId<PollenResource> resourceId,
                                       @QueryParam("maxDimension") boolean maxDimension) {
        ResourceStreamBean resource = pollenResourceService.getResourcePreview(resourceId, maxDimension);
        if (resource == null) return Response.noContent().build();
        return Response.ok(resource.getResourceContent(), resource.getContentType()).cacheControl(oneYearCacheControl()).build();
    }

    /**
     * Returns the service's metadata bean as is, and the framework writes it as JSON.
     */
    @GET
    @Path("/resources/{resourceId}/meta")
    @Produces(MediaType.APPLICATION_JSON)
    public ResourceMetaBean getMetaResource(@PathParam("resourceId") PollenEntityId<PollenResource> resourceId) {
        return pollenResourceService.getMetaResource(resourceId);
    }

    /**
     * Stores a file taken from the multipart part named resource and returns a reference to it.
     */
    @POST
    @Path("/resources")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Produces(MediaType.APPLICATION_JSON)
    public PollenEntityRef<PollenResource> createResource(MultipartFormDataInput input,
                                                          @QueryParam("width") Integer maxWidth,
                                                          @QueryParam("height") Integer maxHeight) throws InvalidFormException {
        ResourceFileBean resourceBean;
        // When neither size is given, the part is converted as is. If either size is present, the
        // image path gets both values, so one may be null: ?width=200 sends maxWidth 200 and
        // maxHeight null.
        if (maxWidth == null && maxHeight == null) {
            resourceBean = ApiUtils.multipartToResourceBean(input, "resource");
        } else {
            resourceBean = ApiUtils.imageMultipartToResourceBean(input, "resource", maxWidth, maxHeight);
        }
        return pollenResourceService.createResource(resourceBean);
    }

    /**
     * Accepts the resource as a JSON body instead of a multipart form.
     */
    @POST
    @Path("/resources64")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public PollenEntityRef<PollenResource> createResource64(Resource64Bean input) throws InvalidFormException {
        // The conversion yields the same ResourceFileBean type the multipart path builds, so both
        // endpoints end in the same service call.
        ResourceFileBean resourceBean = ApiUtils.resource64ToResourceBean(input);
        return pollenResourceService.createResource(resourceBean);
    }

    /**
     * Removes the resource; with a void result the framework replies 204 No Content.
     */
    @DELETE
    @Path("/resources/{resourceId}")
    public void deleteResource(@PathParam("resourceId") PollenEntityId<PollenResource> resourceId) {
        pollenResourceService.deleteResource(resourceId);
    }

}
