/*
 * REST v1 accounts: /user is the connected user, /users/{userId} a given user (himself or an
 * administrator); sign-up, addresses and their validation, password, deletion, users list, and the
 * links to sign-in provider accounts.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.BeanParam;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.FormParam;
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

import org.lorrerel.pollen.persistence.entity.PollenResource;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;
import org.lorrerel.pollen.persistence.entity.UserCredential;
import org.lorrerel.pollen.rest.api.beans.PaginationParameterBean;
import org.lorrerel.pollen.rest.api.beans.PaginationResultBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.PollenUserBean;
import org.lorrerel.pollen.services.bean.PollenUserEmailAddressBean;
import org.lorrerel.pollen.services.bean.resource.ResourceStreamBean;
import org.lorrerel.pollen.services.service.InvalidFormException;
import org.lorrerel.pollen.services.service.PollenResourceService;
import org.lorrerel.pollen.services.service.PollenUserService;
import org.lorrerel.pollen.services.service.SocialAuthService;
import org.lorrerel.pollen.services.service.security.PollenDefaultEmailAddressException;
import org.lorrerel.pollen.services.service.security.PollenInvalidEmailActivationTokenException;
import org.lorrerel.pollen.services.service.security.SecurityService;

/**
 * Endpoints under /user take no user id and call the id-less service methods. Most endpoints under
 * /users/{userId} pass that id to an overload of the same method, which lets Java methods here
 * share names, such as deleteUserAvatar and validateUserEmail, while JAX-RS routes them by path.
 */
@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class PollenUserApi {

    @Inject
    PollenResourceService pollenResourceService;

    @Inject
    PollenUserService pollenUserService;

    @Inject
    SecurityService securityService;

    @Inject
    SocialAuthService socialAuthService;

    @GET
    @Path("/user")
    public PollenUserBean getConnectedUser() {
        return pollenUserService.getUser();
    }

    /**
     * Both passwords come from URL-encoded form fields. This overrides the class-level JSON
     * Consumes, so a JSON body is not accepted here. POST and PUT behave the same.
     */
    @POST
    @Path("/user/password")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public void changePasswordPost(@FormParam("oldPassword") String oldPassword, @FormParam("newPassword") String newPassword) throws InvalidFormException {
        pollenUserService.changePassword(oldPassword, newPassword);
    }

    @PUT
    @Path("/user/password")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public void changePasswordPut(@FormParam("oldPassword") String oldPassword, @FormParam("newPassword") String newPassword) throws InvalidFormException {
        pollenUserService.changePassword(oldPassword, newPassword);
    }

    /**
     * The multipart body must hold a part named resource. ApiUtils.multipartToResourceBean turns
     * that part into the bean that setAvatar receives, and the reference it returns is sent back.
     */
    @POST
    @Path("/user/avatar")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    public PollenEntityRef<PollenResource> setAvatar(MultipartFormDataInput input) throws InvalidFormException {
        return pollenUserService.setAvatar(ApiUtils.multipartToResourceBean(input, "resource"));
    }

    @DELETE
    @Path("/user/avatar")
    public void deleteUserAvatar() {
        pollenUserService.deleteAvatar();
    }

    /**
     * The new address is read from the emailAddress query parameter, not from a JSON body.
     */
    @POST
    @Path("/user/emailAddresses")
    public PollenEntityRef<PollenUserEmailAddress> addEmailAddress(@QueryParam("emailAddress") String emailAddress) throws InvalidFormException {
        return pollenUserService.addEmailAddress(emailAddress);
    }

    /**
     * The emailAddress path segment is not bound. The address to edit and its new values come only
     * from the body.
     */
    @POST
    @Path("/user/emailAddresses/{emailAddress}")
    public PollenUserEmailAddressBean saveEmailAddress(PollenUserEmailAddressBean emailAddressBean) {
        return pollenUserService.editEmailAddress(emailAddressBean);
    }

    /**
     * A PollenDefaultEmailAddressException thrown by the service passes through this method to the
     * caller unchanged.
     */
    @DELETE
    @Path("/user/emailAddresses/{emailAddress}")
    public void removeEmailAddress(@PathParam("emailAddress") String emailAddress) throws PollenDefaultEmailAddressException {
        pollenUserService.removeEmailAddress(emailAddress);
    }

    @PUT
    @Path("/user/emailAddresses/{emailAddress}/default")
    public void setDefaultEmailAddress(@PathParam("emailAddress") String emailAddress) {
        pollenUserService.setDefaultEmailAddress(emailAddress);
    }

    /**
     * The provider id and the code both arrive as query parameters. They go to SocialAuthService
     * without change, and that service builds the UserCredential whose reference is returned.
     */
    @POST
    @Path("/user/credentials")
    public PollenEntityRef<UserCredential> addUserCredential(@QueryParam("loginProviderId") String loginProviderId,
                                                             @QueryParam("code") String code) {
        return socialAuthService.addUserCredential(loginProviderId, code);
    }

    @DELETE
    @Path("/user/credentials/{userCredentialId}")
    public void deleteUserCredential(@PathParam("userCredentialId") String userCredentialId) {
        socialAuthService.deleteUserCredential(userCredentialId);
    }

    /**
     * This uses the same paging pattern as the poll search. The request paging turns into service
     * pagination, and the result is wrapped in a PaginationResultBean. An omitted search arrives
     * as null.
     */
    @GET
    @Path("/users")
    public PaginationResultBean<PollenUserBean> getUsers(@QueryParam("search") String search, @BeanParam PaginationParameterBean page) {
        return PaginationResultBean.from(pollenUserService.getUsers(page.toPaginationParameter(), search));
    }

    @POST
    @Path("/users")
    public PollenEntityRef<PollenUser> createUser(PollenUserBean user) throws InvalidFormException {
        return pollenUserService.createUser(user);
    }

    /**
     * This is the only endpoint of the class that binds its id as a typed PollenEntityId. JAX-RS
     * converts the path segment before the call. The other userId endpoints keep plain strings.
     */
    @GET
    @Path("/users/{userId}")
    public PollenUserBean getUser(@PathParam("userId") PollenEntityId<PollenUser> userId) {
        return pollenUserService.getUser(userId);
    }

    /**
     * The userId segment is not bound. The user to edit is named by the body, so the path and the
     * body id must agree.
     */
    @POST
    @Path("/users/{userId}")
    public PollenUserBean editUser(PollenUserBean user) throws InvalidFormException {
        return pollenUserService.editUser(user);
    }

    /**
     * When the anonymize query parameter is absent, JAX-RS gives the primitive boolean false. The
     * service's boolean result is returned as the JSON body.
     */
    @DELETE
    @Path("/users/{userId}")
    public boolean deleteUser(@PathParam("userId") String userId, @QueryParam("anonymize") boolean anonymize) {
        return pollenUserService.deleteUser(userId, anonymize);
    }

    /**
     * This shares its Java name with the id-less deleteUserAvatar. The userId path parameter tells
     * the two apart.
     */
    @DELETE
    @Path("/users/{userId}/avatar")
    public void deleteUserAvatar(@PathParam("userId") String userId) {
        pollenUserService.deleteAvatar(userId);
    }

    @POST
    @Path("/users/{userId}/emailAddresses")
    public PollenEntityRef<PollenUserEmailAddress> addEmailAddress(@PathParam("userId") String userId,
                                                                   @QueryParam("emailAddress") String emailAddress) throws InvalidFormException {
        return pollenUserService.addEmailAddress(userId, emailAddress);
    }

    /**
     * The userId is passed on, but the address comes from the body. The emailAddress path segment
     * is not bound.
     */
    @POST
    @Path("/users/{userId}/emailAddresses/{emailAddress}")
    public PollenUserEmailAddressBean saveEmailAddress(@PathParam("userId") String userId, PollenUserEmailAddressBean emailAddressBean) {
        return pollenUserService.editEmailAddress(userId, emailAddressBean);
    }

    @DELETE
    @Path("/users/{userId}/emailAddresses/{emailAddress}")
    public void removeEmailAddress(@PathParam("userId") String userId, @PathParam("emailAddress") String emailAddress) throws PollenDefaultEmailAddressException {
        pollenUserService.removeEmailAddress(userId, emailAddress);
    }

    @PUT
    @Path("/users/{userId}/emailAddresses/{emailAddress}/default")
    public void setDefaultEmailAddress(@PathParam("userId") String userId, @PathParam("emailAddress") String emailAddress) {
        pollenUserService.setDefaultEmailAddress(userId, emailAddress);
    }

    /**
     * The activation token is read from a query parameter. A rejected token surfaces as
     * PollenInvalidEmailActivationTokenException from the service.
     */
    @PUT
    @Path("/users/{userId}/emailAddresses/validate")
    public void validateUserEmail(@PathParam("userId") String userId, @QueryParam("token") String token) throws PollenInvalidEmailActivationTokenException {
        pollenUserService.validateUserEmail(userId, token);
    }

    /**
     * This differs from the token endpoint only by its path. Only the address field of the body is
     * read, and no token is passed to the service.
     */
    @PUT
    @Path("/users/{userId}/emailAddresses/validateByAdmin")
    public void validateUserEmail(@PathParam("userId") String userId, PollenUserEmailAddressBean emailAddressBean) throws PollenInvalidEmailActivationTokenException {
        pollenUserService.validateUserEmailByAdmin(userId, emailAddressBean.getEmailAddress());
    }

    /** An avatar uploaded before the account exists (sign-up form); its id goes in the new user's avatar. */
    @POST
    @Path("/avatars")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    public PollenEntityRef<PollenResource> createResource(MultipartFormDataInput input) throws InvalidFormException {
        return pollenResourceService.createResource(ApiUtils.multipartToResourceBean(input, "resource"));
    }

    /**
     * When the service returns null, the answer is 204 No Content with no body. Otherwise the
     * avatar bytes are streamed with the content type stored on the bean, which replaces the
     * declared octet-stream.
     */
    @GET
    @Path("/avatars/{ref}")
    @Produces("application/octet-stream")
    public Response getUserAvatar(@PathParam("ref") String ref) {
        ResourceStreamBean avatar = pollenResourceService.getAvatar(ref);
        if (avatar == null) return Response.noContent().build();
        return Response.ok(avatar.getResourceContent(), avatar.getContentType()).build();
    }
}
