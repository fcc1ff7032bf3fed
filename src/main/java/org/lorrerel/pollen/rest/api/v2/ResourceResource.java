/*
 * Serves a resource preview over REST by asking the injected PollenResourceService for the preview
 * stream. A null result is answered with 204 No Content. Otherwise the content is sent with its
 * own content type and a cache header that lets clients keep it for a year.
 */
package org.lorrerel.pollen.rest.api.v2;

import jakarta.inject.Inject;
import jakarta.ws.rs.core.CacheControl;
import jakarta.ws.rs.core.Response;

import org.lorrerel.pollen.persistence.entity.PollenResource;
import org.lorrerel.pollen.rest.api.v2.api.ResourceApi;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.resource.ResourceStreamBean;
import org.lorrerel.pollen.services.service.PollenResourceService;

/**
 * Rest resource serving resource previews.
 *
 */
public class ResourceResource implements ResourceApi {

    @Inject
    protected PollenResourceService pollenResourceService;

    private static CacheControl oneYearCacheControl() {
        CacheControl cc = new CacheControl();
        // 31536000 seconds is 365 × 24 × 3600, so clients may cache the preview for one 365-day
        // year.
        cc.setMaxAge(31536000);
        return cc;
    }

    @Override
    public Response getPreview(PollenEntityId<PollenResource> resourceId, Boolean maxDimension) {

        // Only an explicit Boolean.TRUE selects the max-dimension preview; a missing (null) or
        // false value both become false.
        ResourceStreamBean resource = pollenResourceService.getResourcePreview(resourceId, Boolean.TRUE.equals(maxDimension));

        if (resource == null) {
            return Response.noContent().build();
        }

        return Response.ok(resource.getResourceContent(), resource.getContentType()).cacheControl(oneYearCacheControl()).build();

    }

}
