/*
 * Exposes voter lists and their members over REST in two path families. Paths under
 * /polls/{pollId} carry a poll id, while paths under /voterLists/{voterListId} page and export a
 * list's members without one. Each method forwards to the one injected VoterListService. This
 * class only picks path and query values, unpacks the SaveVotersBean body and wraps pages and
 * exports. Several service calls take their ids in an order unlike the path, and the edit methods
 * take the list or member from the body, not the path.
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

import java.util.List;
import java.util.Set;

import org.lorrerel.pollen.persistence.entity.PollType;
import org.lorrerel.pollen.rest.api.beans.PaginationParameterBean;
import org.lorrerel.pollen.rest.api.beans.PaginationResultBean;
import org.lorrerel.pollen.rest.api.beans.SaveVotersBean;
import org.lorrerel.pollen.services.bean.VoterListBean;
import org.lorrerel.pollen.services.bean.VoterListMemberBean;
import org.lorrerel.pollen.services.service.InvalidFormException;
import org.lorrerel.pollen.services.service.VoterListService;

@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class VoterListApi {

    @Inject
    VoterListService voterListService;

    /**
     * pollType is a raw String here, while saveVoters binds it to the PollType enum. Either is
     * null when omitted.
     */
    @GET
    @Path("/polls/{pollId}/voterLists")
    public List<VoterListBean> getVoterLists(@PathParam("pollId") String pollId, @QueryParam("pollType") String pollType) {
        return voterListService.getVoterLists(pollId, pollType);
    }

    /**
     * The service takes voterListId before pollId.
     */
    @GET
    @Path("/polls/{pollId}/voterLists/{voterListId}")
    public VoterListBean getVoterList(@PathParam("pollId") String pollId, @PathParam("voterListId") String voterListId) {
        return voterListService.getVoterList(voterListId, pollId);
    }

    /**
     * The voterListId segment is not bound. The list to edit comes from the body, and POST and PUT
     * both reach editVoterList.
     */
    @POST
    @Path("/polls/{pollId}/voterLists/{voterListId}")
    public VoterListBean editVoterListPost(@PathParam("pollId") String pollId, VoterListBean voterList) throws InvalidFormException {
        return voterListService.editVoterList(pollId, voterList);
    }

    @PUT
    @Path("/polls/{pollId}/voterLists/{voterListId}")
    public VoterListBean editVoterListPut(@PathParam("pollId") String pollId, VoterListBean voterList) throws InvalidFormException {
        return voterListService.editVoterList(pollId, voterList);
    }

    @DELETE
    @Path("/polls/{pollId}/voterLists/{voterListId}")
    public void deleteVoterList(@PathParam("pollId") String pollId, @PathParam("voterListId") String voterListId) {
        voterListService.deleteVoterList(pollId, voterListId);
    }

    /**
     * One request saves lists and voters and removes lists and members by id. All of it goes to a
     * single service call with pollType. A pollType value that is not a PollType constant fails
     * JAX-RS conversion before this method runs.
     */
    @PUT
    @Path("/polls/{pollId}/voters")
    public void saveVoters(@PathParam("pollId") String pollId, @QueryParam("pollType") PollType pollType, SaveVotersBean body) throws InvalidFormException {
        voterListService.saveVoters(pollId, body.getVoterLists(), body.getVoters(), body.getRemoveListIds(), body.getRemoveMemberIds(), pollType);
    }

    /**
     * The first send and the resend differ only in the last boolean, false here and true in
     * resendInvitationVoterList. The service's int is returned as is.
     */
    @GET
    @Path("/polls/{pollId}/voterLists/{voterListId}/sendInvitation")
    public int sendInvitationVoterList(@PathParam("pollId") String pollId, @PathParam("voterListId") String voterListId) {
        return voterListService.sendInvitationVoterList(pollId, voterListId, false);
    }

    @GET
    @Path("/polls/{pollId}/voterLists/{voterListId}/resendInvitation")
    public int resendInvitationVoterList(@PathParam("pollId") String pollId, @PathParam("voterListId") String voterListId) {
        return voterListService.sendInvitationVoterList(pollId, voterListId, true);
    }

    @GET
    @Path("/polls/{pollId}/voterLists/{voterListId}/members")
    public Set<VoterListMemberBean> getMembers(@PathParam("pollId") String pollId, @PathParam("voterListId") String voterListId) {
        return voterListService.getVoterListMembers(voterListId, pollId);
    }

    /**
     * No poll id is involved. The members of the list are paged with the shared pattern and
     * wrapped in a PaginationResultBean.
     */
    @GET
    @Path("/voterLists/{voterListId}/members")
    public PaginationResultBean<VoterListMemberBean> getMembers(@PathParam("voterListId") String voterListId, @BeanParam PaginationParameterBean page) {
        return PaginationResultBean.from(voterListService.getAllVoterListMembers(voterListId, page.toPaginationParameter()));
    }

    /**
     * Like the poll export, ApiUtils.exportBeanToResponse turns the exported bean into the
     * octet-stream response.
     */
    @GET
    @Path("/voterLists/{voterListId}/export")
    @Produces("application/octet-stream")
    public Response exportFavoriteLists(@PathParam("voterListId") String voterListId) {
        return ApiUtils.exportBeanToResponse(voterListService.exportAllVoterListMembers(voterListId));
    }

    /**
     * The voterListId segment is not bound. The member, and the list it goes to, come from the
     * body.
     */
    @POST
    @Path("/polls/{pollId}/voterLists/{voterListId}/members")
    public VoterListMemberBean addMember(@PathParam("pollId") String pollId, VoterListMemberBean member) throws InvalidFormException {
        return voterListService.addVoterListMember(pollId, member);
    }

    /**
     * The service order is innermost first: memberId, voterListId, pollId.
     */
    @GET
    @Path("/polls/{pollId}/voterLists/{voterListId}/members/{memberId}")
    public VoterListMemberBean getMember(@PathParam("pollId") String pollId, @PathParam("voterListId") String voterListId, @PathParam("memberId") String memberId) {
        return voterListService.getVoterListMember(memberId, voterListId, pollId);
    }

    /**
     * The memberId and voterListId segments are not bound. The body names the member, and POST and
     * PUT behave the same.
     */
    @POST
    @Path("/polls/{pollId}/voterLists/{voterListId}/members/{memberId}")
    public VoterListMemberBean editMemberPost(@PathParam("pollId") String pollId, VoterListMemberBean member) throws InvalidFormException {
        return voterListService.editVoterListMember(pollId, member);
    }

    @PUT
    @Path("/polls/{pollId}/voterLists/{voterListId}/members/{memberId}")
    public VoterListMemberBean editMemberPut(@PathParam("pollId") String pollId, VoterListMemberBean member) throws InvalidFormException {
        return voterListService.editVoterListMember(pollId, member);
    }

    /**
     * Here the service order is pollId, memberId, voterListId, unlike getMember.
     */
    @DELETE
    @Path("/polls/{pollId}/voterLists/{voterListId}/members/{memberId}")
    public void deleteMember(@PathParam("pollId") String pollId, @PathParam("voterListId") String voterListId, @PathParam("memberId") String memberId) throws InvalidFormException {
        voterListService.deleteVoterListMember(pollId, memberId, voterListId);
    }

    /**
     * This uses the same false/true switch as the list-level invitations, for one member, and
     * returns the service's boolean.
     */
    @GET
    @Path("/polls/{pollId}/voterLists/{voterListId}/members/{memberId}/sendInvitation")
    public boolean sendInvitationMember(@PathParam("pollId") String pollId, @PathParam("voterListId") String voterListId, @PathParam("memberId") String memberId) {
        return voterListService.sendInvitationMember(pollId, voterListId, memberId, false);
    }

    @GET
    @Path("/polls/{pollId}/voterLists/{voterListId}/members/{memberId}/resendInvitation")
    public boolean resendInvitationMember(@PathParam("pollId") String pollId, @PathParam("voterListId") String voterListId, @PathParam("memberId") String memberId) {
        return voterListService.sendInvitationMember(pollId, voterListId, memberId, true);
    }
}
