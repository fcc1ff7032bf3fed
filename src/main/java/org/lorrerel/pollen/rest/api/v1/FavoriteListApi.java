/*
 * v1 favourite lists of the connected user: lists, members, child lists, imports and export.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.BeanParam;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput;
import org.lorrerel.pollen.persistence.entity.ChildFavoriteList;
import org.lorrerel.pollen.persistence.entity.FavoriteList;
import org.lorrerel.pollen.persistence.entity.FavoriteListMember;
import org.lorrerel.pollen.rest.api.beans.PaginationParameterBean;
import org.lorrerel.pollen.rest.api.beans.PaginationResultBean;
import org.lorrerel.pollen.services.bean.ChildFavoriteListBean;
import org.lorrerel.pollen.services.bean.FavoriteListBean;
import org.lorrerel.pollen.services.bean.FavoriteListMemberBean;
import org.lorrerel.pollen.services.bean.PollenBean;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.service.FavoriteListImportException;
import org.lorrerel.pollen.services.service.FavoriteListService;
import org.lorrerel.pollen.services.service.InvalidFormException;

/**
 * Ids are plain strings passed to FavoriteListService unchanged; no method names a user, so whose
 * lists are used is left to the service.
 */
@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class FavoriteListApi {

    @Inject
    FavoriteListService favoriteListService;

    @GET
    @Path("/favoriteLists")
    public PaginationResultBean<FavoriteListBean> getFavoriteLists(@QueryParam("search") String search, @BeanParam PaginationParameterBean page) {
        // search may be null when absent; it goes after the pagination parameter here, but before
        // it in the member, child-list and children searches.
        return PaginationResultBean.from(favoriteListService.getFavoriteLists(page.toPaginationParameter(), search));
    }

    @POST
    @Path("/favoriteLists")
    public PollenEntityRef<FavoriteList> createFavoriteList(FavoriteListBean favoriteList) throws InvalidFormException {
        // Creation returns only a reference to the new list.
        return favoriteListService.createFavoriteList(favoriteList);
    }

    @GET
    @Path("/favoriteLists/{favoriteListId}")
    public FavoriteListBean getFavoriteList(@PathParam("favoriteListId") String favoriteListId) {
        return favoriteListService.getFavoriteList(favoriteListId);
    }

    @POST
    @Path("/favoriteLists/{favoriteListId}")
    public FavoriteListBean editFavoriteListPost(FavoriteListBean favoriteList) throws InvalidFormException {
        // POST and PUT edit alike; favoriteListId in the path is not read, and only the body bean
        // reaches the service.
        return favoriteListService.editFavoriteList(favoriteList);
    }

    @PUT
    @Path("/favoriteLists/{favoriteListId}")
    public FavoriteListBean editFavoriteListPut(FavoriteListBean favoriteList) throws InvalidFormException {
        return favoriteListService.editFavoriteList(favoriteList);
    }

    @DELETE
    @Path("/favoriteLists/{favoriteListId}")
    public void deleteFavoriteList(@PathParam("favoriteListId") String favoriteListId) {
        // Deletion, unlike editing, takes the list id from the path.
        favoriteListService.deleteFavoriteList(favoriteListId);
    }

    /**
     * The literal export segment outranks the {favoriteListId} template in JAX-RS matching, so GET
     * on export is not read as a list id.
     */
    @GET
    @Path("/favoriteLists/export")
    @Produces("application/octet-stream")
    public Response exportFavoriteLists() {
        // ApiUtils turns the exported bean into the octet-stream response.
        return ApiUtils.exportBeanToResponse(favoriteListService.exportFavoriteLists());
    }

    @POST
    @Path("/favoriteLists/import")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    public int importFavoriteLists(MultipartFormDataInput input) throws InvalidFormException {
        // The file is taken from the multipart part named resource, and the int from the service
        // is the response body.
        return favoriteListService.importFavoriteLists(ApiUtils.multipartToResourceBean(input, "resource").getFile());
    }

    /**
     * Imports members from voter list voterListId and returns the resulting favourite list bean;
     * no body is read.
     */
    @POST
    @Path("/favoriteLists/import/voterLists/{voterListId}")
    public FavoriteListBean importFavoriteListMembersFromVoterList(@PathParam("voterListId") String voterListId) throws InvalidFormException {
        return favoriteListService.importFavoriteListMembersFromVoterList(voterListId);
    }

    @POST
    @Path("/favoriteLists/{favoriteListId}/import/csv")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    public void importFavoriteListMembersFromCsv(@PathParam("favoriteListId") String favoriteListId, MultipartFormDataInput input) throws FavoriteListImportException {
        // Uses the same part name, resource, as the list import, but the file goes into an
        // existing list, and failures come as FavoriteListImportException rather than
        // InvalidFormException.
        favoriteListService.importFavoriteListMembersFromCsv(favoriteListId, ApiUtils.multipartToResourceBean(input, "resource").getFile());
    }

    @POST
    @Path("/favoriteLists/{favoriteListId}/import/ldap")
    public void importFavoriteListMembersFromLdap(@PathParam("favoriteListId") String favoriteListId, @QueryParam("ldapQuery") String ldapQuery) throws FavoriteListImportException {
        // The LDAP query is handed to the service as given in the query parameter; no body is
        // read.
        favoriteListService.importFavoriteListMembersFromLdap(favoriteListId, ldapQuery);
    }

    @GET
    @Path("/favoriteLists/{favoriteListId}/members")
    public PaginationResultBean<FavoriteListMemberBean> getMembers(@PathParam("favoriteListId") String favoriteListId, @QueryParam("search") String search, @BeanParam PaginationParameterBean page) {
        // Members are searched and paged, with search null when not given.
        return PaginationResultBean.from(favoriteListService.getFavoriteListMembers(favoriteListId, search, page.toPaginationParameter()));
    }

    @POST
    @Path("/favoriteLists/{favoriteListId}/members")
    public PollenEntityRef<FavoriteListMember> addMember(@PathParam("favoriteListId") String favoriteListId, FavoriteListMemberBean member) throws InvalidFormException {
        // Adding returns only the new member's reference, not the full bean.
        return favoriteListService.addFavoriteListMember(favoriteListId, member);
    }

    @GET
    @Path("/favoriteLists/{favoriteListId}/members/{memberId}")
    public FavoriteListMemberBean getMember(@PathParam("favoriteListId") String favoriteListId, @PathParam("memberId") String memberId) {
        return favoriteListService.getFavoriteListMember(favoriteListId, memberId);
    }

    @POST
    @Path("/favoriteLists/{favoriteListId}/members/{memberId}")
    public FavoriteListMemberBean editMemberPost(@PathParam("favoriteListId") String favoriteListId, FavoriteListMemberBean member) throws InvalidFormException {
        // memberId in the path is not read; only the list id and the body bean reach the service,
        // for POST and PUT alike.
        return favoriteListService.editFavoriteListMember(favoriteListId, member);
    }

    @PUT
    @Path("/favoriteLists/{favoriteListId}/members/{memberId}")
    public FavoriteListMemberBean editMemberPut(@PathParam("favoriteListId") String favoriteListId, FavoriteListMemberBean member) throws InvalidFormException {
        return favoriteListService.editFavoriteListMember(favoriteListId, member);
    }

    @DELETE
    @Path("/favoriteLists/{favoriteListId}/members/{memberId}")
    public void removeMember(@PathParam("favoriteListId") String favoriteListId, @PathParam("memberId") String memberId) {
        // Deletion takes the member id from the path.
        favoriteListService.deleteFavoriteListMember(favoriteListId, memberId);
    }

    @GET
    @Path("/favoriteLists/{favoriteListId}/childLists")
    public PaginationResultBean<ChildFavoriteListBean> getChildrenLists(@PathParam("favoriteListId") String favoriteListId, @QueryParam("search") String search, @BeanParam PaginationParameterBean page) {
        // Child lists are paged and searched like members, with the search text before the page.
        return PaginationResultBean.from(favoriteListService.getChildrenLists(favoriteListId, search, page.toPaginationParameter()));
    }

    @POST
    @Path("/favoriteLists/{favoriteListId}/childLists")
    public PollenEntityRef<ChildFavoriteList> addChildList(@PathParam("favoriteListId") String favoriteListId, ChildFavoriteListBean childList) throws InvalidFormException {
        // Adding returns only a reference to the new child list.
        return favoriteListService.addChildList(favoriteListId, childList);
    }

    @GET
    @Path("/favoriteLists/{favoriteListId}/childLists/{childListId}")
    public ChildFavoriteListBean getChildList(@PathParam("favoriteListId") String favoriteListId, @PathParam("childListId") String childListId) {
        return favoriteListService.getChildList(favoriteListId, childListId);
    }

    @POST
    @Path("/favoriteLists/{favoriteListId}/childLists/{childListId}")
    public ChildFavoriteListBean editChildListPost(@PathParam("favoriteListId") String favoriteListId, ChildFavoriteListBean childList) throws InvalidFormException {
        // childListId in the path is not read here either, and POST and PUT behave the same.
        return favoriteListService.editChildList(favoriteListId, childList);
    }

    @PUT
    @Path("/favoriteLists/{favoriteListId}/childLists/{childListId}")
    public ChildFavoriteListBean editChildListPut(@PathParam("favoriteListId") String favoriteListId, ChildFavoriteListBean childList) throws InvalidFormException {
        return favoriteListService.editChildList(favoriteListId, childList);
    }

    @DELETE
    @Path("/favoriteLists/{favoriteListId}/childLists/{childListId}")
    public void removeChildList(@PathParam("favoriteListId") String favoriteListId, @PathParam("childListId") String childListId) {
        // Removal takes the child-list id from the path.
        favoriteListService.removeChildList(favoriteListId, childListId);
    }

    @GET
    @Path("/favoriteLists/{favoriteListId}/children")
    public PaginationResultBean<PollenBean> getAllChildren(@PathParam("favoriteListId") String favoriteListId, @QueryParam("search") String search, @BeanParam PaginationParameterBean page) {
        // Items come back typed as PollenBean rather than as member or child-list beans, in one
        // paged result.
        return PaginationResultBean.from(favoriteListService.getAllChildren(favoriteListId, search, page.toPaginationParameter()));
    }
}
