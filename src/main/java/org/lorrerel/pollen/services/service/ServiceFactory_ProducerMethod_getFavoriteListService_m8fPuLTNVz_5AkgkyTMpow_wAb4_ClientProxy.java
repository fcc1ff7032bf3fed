/*
 * Forwards the FavoriteListService methods it overrides to the instance that the Quarkus ArC
 * container holds for one bean, so callers can keep a single reference while the real object is
 * looked up from the bean's scope context on each call. The constructor finds the bean by its id
 * and picks the scope's context once. After that, delegate() asks that context for the instance on
 * every call, and the proxy never keeps the instance. Each overriding method follows the same
 * two-way rule. While the bean field is still null, the inherited FavoriteListService code runs on
 * the proxy itself. Otherwise the call and its arguments go to the resolved instance, and its
 * result or exception comes back unchanged.
 */
package org.lorrerel.pollen.services.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.File;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.lorrerel.pollen.persistence.Persistable;
import org.lorrerel.pollen.persistence.PollenEntity;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.persistence.entity.ChildFavoriteList;
import org.lorrerel.pollen.persistence.entity.ChildFavoriteListDao;
import org.lorrerel.pollen.persistence.entity.ChoiceDao;
import org.lorrerel.pollen.persistence.entity.CommentDao;
import org.lorrerel.pollen.persistence.entity.EmailToResendDao;
import org.lorrerel.pollen.persistence.entity.FavoriteList;
import org.lorrerel.pollen.persistence.entity.FavoriteListDao;
import org.lorrerel.pollen.persistence.entity.FavoriteListMember;
import org.lorrerel.pollen.persistence.entity.FavoriteListMemberDao;
import org.lorrerel.pollen.persistence.entity.LoginProviderDao;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollDao;
import org.lorrerel.pollen.persistence.entity.PollEventDao;
import org.lorrerel.pollen.persistence.entity.PollFeedDao;
import org.lorrerel.pollen.persistence.entity.PollenPrincipalDao;
import org.lorrerel.pollen.persistence.entity.PollenResourceDao;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserDao;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddressDao;
import org.lorrerel.pollen.persistence.entity.QuestionDao;
import org.lorrerel.pollen.persistence.entity.ReportDao;
import org.lorrerel.pollen.persistence.entity.SessionTokenDao;
import org.lorrerel.pollen.persistence.entity.UserCredentialDao;
import org.lorrerel.pollen.persistence.entity.VoteDao;
import org.lorrerel.pollen.persistence.entity.VoteToChoiceDao;
import org.lorrerel.pollen.persistence.entity.VoterList;
import org.lorrerel.pollen.persistence.entity.VoterListDao;
import org.lorrerel.pollen.persistence.entity.VoterListMemberDao;
import org.lorrerel.pollen.services.PollenService;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.PollenUrlProvider;
import org.lorrerel.pollen.services.bean.ChildFavoriteListBean;
import org.lorrerel.pollen.services.bean.FavoriteListBean;
import org.lorrerel.pollen.services.bean.FavoriteListMemberBean;
import org.lorrerel.pollen.services.bean.PollenBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.export.ChildFavoriteListExport;
import org.lorrerel.pollen.services.bean.export.ExportBean;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.mail.EmailService;
import org.lorrerel.pollen.services.service.security.PollenPermission;
import org.lorrerel.pollen.services.service.security.PollenSecurityContext;
import org.lorrerel.pollen.services.service.security.SecurityService;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

/**
 * Warnings are silenced because bean and context use the raw InjectableBean and InjectableContext
 * types, and delegate() casts the lookup result to FavoriteListService.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class ServiceFactory_ProducerMethod_getFavoriteListService_m8fPuLTNVz_5AkgkyTMpow_wAb4_ClientProxy extends FavoriteListService implements ClientProxy {

    // Metadata of the proxied bean, found by id in the constructor. Every forwarding method also
    // tests it as a flag: it is null only until the constructor assigns it, so a null value means
    // the proxy is still being built.
    private final InjectableBean bean;
    // Context of the bean's scope, chosen once in the constructor. delegate() only ever asks this
    // one context for the instance.
    private final InjectableContext context;

    // Takes the container's id string for the bean. The ArC container must already be running,
    // because Arc.requireContainer() fails instead of returning null.
    public ServiceFactory_ProducerMethod_getFavoriteListService_m8fPuLTNVz_5AkgkyTMpow_wAb4_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        // If no bean matches the id, bean is null and the next line fails with a
        // NullPointerException on getScope(). A proxy that finishes construction therefore always
        // holds a bean.
        bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope. A scope with no registered
        // context would make get(0) throw IndexOutOfBoundsException here, so construction fails
        // early rather than on the first call.
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    // The instance is looked up anew on every call instead of being stored. For a scope such as
    // request, each call therefore reaches the instance of whichever context is active at that
    // moment. The cast holds because the bean's instances are FavoriteListService objects.
    private FavoriteListService delegate() {
        return (FavoriteListService) ClientProxies.getSingleContextDelegate(context, bean);
    }

    // Part of the ClientProxy contract: it gives code that needs the real object, not the proxy,
    // the instance for the current context. It uses the same per-call lookup, so two calls made in
    // different contexts can return different objects.
    public Object arc_contextualInstance() {
        return delegate();
    }

    // Returns only the stored metadata and never calls delegate(), so it works even when no
    // instance can be resolved at the moment.
    public InjectableBean arc_bean() {
        return bean;
    }

    // The null test matters only while the FavoriteListService constructor runs. Java runs that
    // constructor before this class assigns bean, so any overridable call it makes lands here with
    // bean still null. Such calls must fall back to the inherited code on the proxy itself,
    // because no context is known yet.
    public PollenUIUrlRenderService getPollenUIUrlRenderService() {
        if (bean == null) {
            return super.getPollenUIUrlRenderService();
        }
        // Returns the reference held by the resolved instance, so it reflects that instance's
        // state. Once bean is set, the proxy's own inherited fields play no part.
        return delegate().getPollenUIUrlRenderService();
    }

    // One of three getPollVoteUrl overloads. Each proxy overload forwards to the same overload on
    // the instance, so the choice made at the call site from the argument types is kept.
    public String getPollVoteUrl(org.lorrerel.pollen.persistence.entity.Poll poll, String token) {
        if (bean == null) {
            return super.getPollVoteUrl(poll, token);
        }
        return delegate().getPollVoteUrl(poll, token);
    }

    // The member entity, null included, is passed as it is. Any conversion or handling of odd
    // input happens in the instance.
    public org.lorrerel.pollen.services.bean.FavoriteListMemberBean toFavoriteListMemberBean(FavoriteListMember member) {
        if (bean == null) {
            return super.toFavoriteListMemberBean(member);
        }
        return delegate().toFavoriteListMemberBean(member);
    }

    // As with every getter here, two calls made in different contexts may return objects belonging
    // to two different instances.
    public ChildFavoriteListDao getChildFavoriteListDao() {
        if (bean == null) {
            return super.getChildFavoriteListDao();
        }
        return delegate().getChildFavoriteListDao();
    }

    public FavoriteListDao getFavoriteListDao() {
        if (bean == null) {
            return super.getFavoriteListDao();
        }
        return delegate().getFavoriteListDao();
    }

    // Answered by the instance for the current context, so the permission check sees that
    // instance's state, not anything stored on the proxy.
    public boolean isNotPermitted(PollenPermission permission) {
        if (bean == null) {
            return super.isNotPermitted(permission);
        }
        return delegate().isNotPermitted(permission);
    }

    // The id string goes through unchanged. The lookup, and whatever happens for an unknown or
    // null id, is decided in the instance.
    public org.lorrerel.pollen.services.bean.FavoriteListBean getFavoriteList(String favoriteListId) {
        if (bean == null) {
            return super.getFavoriteList(favoriteListId);
        }
        return delegate().getFavoriteList(favoriteListId);
    }

    // The same Class argument is forwarded, so the type parameter E the caller expects is kept.
    // The new service is created by the resolved instance, not by the proxy.
    public <E extends PollenService> E newService(Class<E> serviceClass) {
        if (bean == null) {
            return super.newService(serviceClass);
        }
        return delegate().newService(serviceClass);
    }

    public PollFeedDao getPollFeedDao() {
        if (bean == null) {
            return super.getPollFeedDao();
        }
        return delegate().getPollFeedDao();
    }

    public PollenServicesConfig getPollenServiceConfig() {
        if (bean == null) {
            return super.getPollenServiceConfig();
        }
        return delegate().getPollenServiceConfig();
    }

    // The value is stored on the instance resolved at this call. Because each call looks the
    // instance up again, a later call that reaches a different instance, in another active
    // context, does not see it.
    public void setServiceContext(PollenServiceContext serviceContext) {
        if (bean == null) {
            super.setServiceContext(serviceContext);
        } else {
            delegate().setServiceContext(serviceContext);
        }
    }

    // The same list object reaches the instance, so the answer is computed on exactly the caller's
    // data, with no copy in between.
    public boolean isAncestorOrSelf(String ancestorId, String childId, List<ChildFavoriteList> childLists) {
        if (bean == null) {
            return super.isAncestorOrSelf(ancestorId, childId, childLists);
        }
        return delegate().isAncestorOrSelf(ancestorId, childId, childLists);
    }

    // Forwarded even though it is a plain getter. Reading it from the proxy's own fields would
    // give the inherited state, not the instance's.
    public PollDao getPollDao() {
        if (bean == null) {
            return super.getPollDao();
        }
        return delegate().getPollDao();
    }

    public PollEventDao getPollEventDao() {
        if (bean == null) {
            return super.getPollEventDao();
        }
        return delegate().getPollEventDao();
    }

    // The generic type of the entity is kept through the forward, so the returned id is typed for
    // the same entity class.
    public <E extends PollenEntity> PollenEntityId<E> getPollenEntityId(E entity) {
        if (bean == null) {
            return super.getPollenEntityId(entity);
        }
        return delegate().getPollenEntityId(entity);
    }

    public VoteDao getVoteDao() {
        if (bean == null) {
            return super.getVoteDao();
        }
        return delegate().getVoteDao();
    }

    // Both the favorite list entity and the child id go to the instance. The proxy adds no checks
    // of its own.
    public ChildFavoriteList getChildList0(org.lorrerel.pollen.persistence.entity.FavoriteList favoriteList, String childListId) {
        if (bean == null) {
            return super.getChildList0(favoriteList, childListId);
        }
        return delegate().getChildList0(favoriteList, childListId);
    }

    public PollenResourceDao getPollenResourceDao() {
        if (bean == null) {
            return super.getPollenResourceDao();
        }
        return delegate().getPollenResourceDao();
    }

    // Returns the service held by the current instance, which may change between contexts like
    // every other dependency obtained here.
    public CryptoService getCryptoService() {
        if (bean == null) {
            return super.getCryptoService();
        }
        return delegate().getCryptoService();
    }

    // One of two toChildFavoriteListBean overloads. This one takes a persisted child list, while
    // the other takes an export and a list of favorite lists; each forwards to its own
    // counterpart.
    public ChildFavoriteListBean toChildFavoriteListBean(ChildFavoriteList childList) {
        if (bean == null) {
            return super.toChildFavoriteListBean(childList);
        }
        return delegate().toChildFavoriteListBean(childList);
    }

    // The checked InvalidFormException declared here passes straight through from the instance,
    // because the proxy neither catches nor wraps it. Callers see the same form errors as they
    // would from a direct call.
    public ChildFavoriteListBean editChildList(String favoriteListId, ChildFavoriteListBean childListBean) throws InvalidFormException {
        if (bean == null) {
            return super.editChildList(favoriteListId, childListBean);
        }
        return delegate().editChildList(favoriteListId, childListBean);
    }

    // Both ids go through unchanged. Resolving the parent list before the child is the instance's
    // job.
    public ChildFavoriteListBean getChildList(String favoriteListId, String childListId) {
        if (bean == null) {
            return super.getChildList(favoriteListId, childListId);
        }
        return delegate().getChildList(favoriteListId, childListId);
    }

    public VoteService getVoteService() {
        if (bean == null) {
            return super.getVoteService();
        }
        return delegate().getVoteService();
    }

    // The id-based getPollVoteUrl overload. It forwards to the id overload on the instance, so it
    // does not go through the entity-based form on the proxy.
    public String getPollVoteUrl(PollenEntityId<Poll> pollId, String token) {
        if (bean == null) {
            return super.getPollVoteUrl(pollId, token);
        }
        return delegate().getPollVoteUrl(pollId, token);
    }

    // The user argument goes to the instance as given. The proxy does not fetch or check the
    // connected user itself.
    public List<FavoriteList> getFavoriteLists0(PollenUser user) {
        if (bean == null) {
            return super.getFavoriteLists0(user);
        }
        return delegate().getFavoriteLists0(user);
    }

    // The locale comes from the instance for the current context, so two calls in different
    // contexts may answer differently.
    public Locale getLocale() {
        if (bean == null) {
            return super.getLocale();
        }
        return delegate().getLocale();
    }

    public UserCredentialDao getUserCredentialDao() {
        if (bean == null) {
            return super.getUserCredentialDao();
        }
        return delegate().getUserCredentialDao();
    }

    // A void method, so it uses the if/else form instead of returning. Any exception that the
    // state check raises in the instance reaches the caller unchanged.
    public void checkState(boolean state) {
        if (bean == null) {
            super.checkState(state);
        } else {
            delegate().checkState(state);
        }
    }

    public EmailService getEmailService() {
        if (bean == null) {
            return super.getEmailService();
        }
        return delegate().getEmailService();
    }

    // Conversion runs in the instance. The proxy only relays the entity in and the bean out.
    public FavoriteListBean toFavoriteListBean(FavoriteList favoriteList) {
        if (bean == null) {
            return super.toFavoriteListBean(favoriteList);
        }
        return delegate().toFavoriteListBean(favoriteList);
    }

    public List<ChildFavoriteList> getAllChildrenLists0(PollenUser user) {
        if (bean == null) {
            return super.getAllChildrenLists0(user);
        }
        return delegate().getAllChildrenLists0(user);
    }

    // Saving happens through the instance's own persistence state, so the saved member belongs to
    // that instance's context.
    public FavoriteListMember saveFavoriteListMember(org.lorrerel.pollen.persistence.entity.FavoriteList favoriteList, FavoriteListMemberBean memberBean) {
        if (bean == null) {
            return super.saveFavoriteListMember(favoriteList, memberBean);
        }
        return delegate().saveFavoriteListMember(favoriteList, memberBean);
    }

    // Returns the persistence context of the instance resolved now. Calls made in different scope
    // contexts may therefore see different persistence contexts.
    public PollenPersistenceContext getPersistenceContext() {
        if (bean == null) {
            return super.getPersistenceContext();
        }
        return delegate().getPersistenceContext();
    }

    public SecurityService getSecurityService() {
        if (bean == null) {
            return super.getSecurityService();
        }
        return delegate().getSecurityService();
    }

    // The ErrorMap passed in is the caller's own object, and the instance writes into it. Its
    // contents after the call are whatever the instance recorded, alongside the returned boolean.
    public boolean check(ErrorMap errors, String property, boolean condition, String message) {
        if (bean == null) {
            return super.check(errors, property, condition, message);
        }
        return delegate().check(errors, property, condition, message);
    }

    // Validation of a child list against the given parent and siblings runs in the instance. The
    // returned ErrorMap is produced there.
    public ErrorMap checkChildList(org.lorrerel.pollen.persistence.entity.FavoriteList favoriteList, List<ChildFavoriteList> childLists, ChildFavoriteListBean childListBean) {
        if (bean == null) {
            return super.checkChildList(favoriteList, childLists, childListBean);
        }
        return delegate().checkChildList(favoriteList, childLists, childListBean);
    }

    public ChoiceService getChoiceService() {
        if (bean == null) {
            return super.getChoiceService();
        }
        return delegate().getChoiceService();
    }

    public PollenSecurityContext getSecurityContext() {
        if (bean == null) {
            return super.getSecurityContext();
        }
        return delegate().getSecurityContext();
    }

    // The export-based toChildFavoriteListBean overload. The favorite lists it receives are handed
    // over by reference for the instance to match against.
    public ChildFavoriteListBean toChildFavoriteListBean(ChildFavoriteListExport export, List<FavoriteList> favoriteLists) {
        if (bean == null) {
            return super.toChildFavoriteListBean(export, favoriteLists);
        }
        return delegate().toChildFavoriteListBean(export, favoriteLists);
    }

    // Search text and pagination parameters go through untouched, so paging and filtering are
    // computed entirely by the instance.
    public PaginationResult<PollenBean> getAllChildren(String favoriteListId, String search, PaginationParameter pagination) {
        if (bean == null) {
            return super.getAllChildren(favoriteListId, search, pagination);
        }
        return delegate().getAllChildren(favoriteListId, search, pagination);
    }

    public VoteToChoiceDao getVoteToChoiceDao() {
        if (bean == null) {
            return super.getVoteToChoiceDao();
        }
        return delegate().getVoteToChoiceDao();
    }

    public GtuService getGtuService() {
        if (bean == null) {
            return super.getGtuService();
        }
        return delegate().getGtuService();
    }

    // A void check. Any refusal surfaces as whatever the instance throws, with nothing caught by
    // the proxy.
    public void checkPermission(PollenPermission permission) {
        if (bean == null) {
            super.checkPermission(permission);
        } else {
            delegate().checkPermission(permission);
        }
    }

    // The Date is handed over as given, and the conversion and its handling of null belong to the
    // instance.
    public OffsetDateTime toOffsetDateTime(Date date) {
        if (bean == null) {
            return super.toOffsetDateTime(date);
        }
        return delegate().toOffsetDateTime(date);
    }

    public ReportService getReportService() {
        if (bean == null) {
            return super.getReportService();
        }
        return delegate().getReportService();
    }

    // A void removal. The proxy ignores the outcome and only relays any exception thrown by the
    // instance.
    public void removeChildList(String favoriteListId, String childListId) {
        if (bean == null) {
            super.removeChildList(favoriteListId, childListId);
        } else {
            delegate().removeChildList(favoriteListId, childListId);
        }
    }

    public FavoriteListMember getFavoriteListMember0(org.lorrerel.pollen.persistence.entity.FavoriteList favoriteList, String memberId) {
        if (bean == null) {
            return super.getFavoriteListMember0(favoriteList, memberId);
        }
        return delegate().getFavoriteListMember0(favoriteList, memberId);
    }

    // The id-based form, which the instance resolves through its own lookups. The proxy does not
    // call getFavoriteListMember0 itself.
    public FavoriteListMemberBean getFavoriteListMember(String favoriteListId, String memberId) {
        if (bean == null) {
            return super.getFavoriteListMember(favoriteListId, memberId);
        }
        return delegate().getFavoriteListMember(favoriteListId, memberId);
    }

    public VoteCountingService getVoteCountingService() {
        if (bean == null) {
            return super.getVoteCountingService();
        }
        return delegate().getVoteCountingService();
    }

    public VoterListDao getVoterListDao() {
        if (bean == null) {
            return super.getVoterListDao();
        }
        return delegate().getVoterListDao();
    }

    // Both persistence checks, this one and checkIsNotPersisted, forward separately. Each failure
    // comes straight from the instance.
    public void checkIsPersisted(Persistable persistable) {
        if (bean == null) {
            super.checkIsPersisted(persistable);
        } else {
            delegate().checkIsPersisted(persistable);
        }
    }

    // The ErrorMap given by the caller is passed along together with the voter list and favorite
    // lists, and the instance returns the map it ends with.
    public ErrorMap checkImportVoterList(VoterList voterList, List<FavoriteList> favoriteLists, ErrorMap errors) {
        if (bean == null) {
            return super.checkImportVoterList(voterList, favoriteLists, errors);
        }
        return delegate().checkImportVoterList(voterList, favoriteLists, errors);
    }

    public LoginProviderDao getLoginProviderDao() {
        if (bean == null) {
            return super.getLoginProviderDao();
        }
        return delegate().getLoginProviderDao();
    }

    public SessionTokenDao getSessionTokenDao() {
        if (bean == null) {
            return super.getSessionTokenDao();
        }
        return delegate().getSessionTokenDao();
    }

    // Paged listing of child lists. Search and pagination are applied in the instance, not here.
    public PaginationResult<ChildFavoriteListBean> getChildrenLists(String favoriteListId, String search, PaginationParameter pagination) {
        if (bean == null) {
            return super.getChildrenLists(favoriteListId, search, pagination);
        }
        return delegate().getChildrenLists(favoriteListId, search, pagination);
    }

    // Commits the work of the instance resolved at this moment. Edits made through the proxy and
    // this commit reach the same instance only while the same context stays active.
    public void commit() {
        if (bean == null) {
            super.commit();
        } else {
            delegate().commit();
        }
    }

    public void checkIsNotPersisted(Persistable persistable) {
        if (bean == null) {
            super.checkIsNotPersisted(persistable);
        } else {
            delegate().checkIsNotPersisted(persistable);
        }
    }

    public PollenUserService getUserService() {
        if (bean == null) {
            return super.getUserService();
        }
        return delegate().getUserService();
    }

    // The returned reference is built by the instance. InvalidFormException from validation passes
    // through unchanged.
    public PollenEntityRef<ChildFavoriteList> addChildList(String favoriteListId, ChildFavoriteListBean childListBean) throws InvalidFormException {
        if (bean == null) {
            return super.addChildList(favoriteListId, childListBean);
        }
        return delegate().addChildList(favoriteListId, childListBean);
    }

    // The String-id import overload. The instance, not the proxy, resolves the voter list and the
    // connected user.
    public org.lorrerel.pollen.services.bean.FavoriteListBean importFavoriteListMembersFromVoterList(String voterListId) throws InvalidFormException {
        if (bean == null) {
            return super.importFavoriteListMembersFromVoterList(voterListId);
        }
        return delegate().importFavoriteListMembersFromVoterList(voterListId);
    }

    // A void guard. It either returns normally or lets the instance's exception through.
    public void checkIsConnectedRequired() {
        if (bean == null) {
            super.checkIsConnectedRequired();
        } else {
            delegate().checkIsConnectedRequired();
        }
    }

    public VoterListService getVoterListService() {
        if (bean == null) {
            return super.getVoterListService();
        }
        return delegate().getVoterListService();
    }

    // The File object itself is handed over, so reading and parsing happen in the instance.
    // FavoriteListImportException reaches the caller unchanged.
    public void importFavoriteListMembersFromCsv(String favoriteListId, File file) throws FavoriteListImportException {
        if (bean == null) {
            super.importFavoriteListMembersFromCsv(favoriteListId, file);
        } else {
            delegate().importFavoriteListMembersFromCsv(favoriteListId, file);
        }
    }

    public VoterListMemberDao getVoterListMemberDao() {
        if (bean == null) {
            return super.getVoterListMemberDao();
        }
        return delegate().getVoterListMemberDao();
    }

    public PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        if (bean == null) {
            return super.getPollenUserEmailAddressDao();
        }
        return delegate().getPollenUserEmailAddressDao();
    }

    // The URL helper returned belongs to the current instance.
    public PollenUrlProvider pollenUrlHelper() {
        if (bean == null) {
            return super.pollenUrlHelper();
        }
        return delegate().pollenUrlHelper();
    }

    // Same pattern as the other check methods: the caller's ErrorMap is filled in by the instance,
    // which also returns the boolean result.
    public boolean checkNotBlank(ErrorMap errors, String property, String value, String message) {
        if (bean == null) {
            return super.checkNotBlank(errors, property, value, message);
        }
        return delegate().checkNotBlank(errors, property, value, message);
    }

    // The count returned is whatever the instance computes from the file. The proxy neither
    // adjusts it nor catches InvalidFormException.
    public int importFavoriteLists(File file) throws InvalidFormException {
        if (bean == null) {
            return super.importFavoriteLists(file);
        }
        return delegate().importFavoriteLists(file);
    }

    // The four-argument checkNotNull overload, which records into an ErrorMap. The single-argument
    // form further down is a separate method and forwards on its own.
    public boolean checkNotNull(ErrorMap errors, String property, Object value, String message) {
        if (bean == null) {
            return super.checkNotNull(errors, property, value, message);
        }
        return delegate().checkNotNull(errors, property, value, message);
    }

    public FavoriteListMemberDao getFavoriteListMemberDao() {
        if (bean == null) {
            return super.getFavoriteListMemberDao();
        }
        return delegate().getFavoriteListMemberDao();
    }

    // The overload with only a poll. It forwards to the one-argument form on the instance and does
    // not add a token on the proxy side.
    public String getPollVoteUrl(Poll poll) {
        if (bean == null) {
            return super.getPollVoteUrl(poll);
        }
        return delegate().getPollVoteUrl(poll);
    }

    public List<ChildFavoriteList> getChildrenLists0(org.lorrerel.pollen.persistence.entity.FavoriteList favoriteList) {
        if (bean == null) {
            return super.getChildrenLists0(favoriteList);
        }
        return delegate().getChildrenLists0(favoriteList);
    }

    // Note the argument order: pagination first, then search, unlike getFavoriteListMembers. The
    // call passes both through in the same order.
    public PaginationResult<FavoriteListBean> getFavoriteLists(PaginationParameter pagination, String search) {
        if (bean == null) {
            return super.getFavoriteLists(pagination, search);
        }
        return delegate().getFavoriteLists(pagination, search);
    }

    // Persisting a list for the given user happens in the instance's persistence state.
    public FavoriteList saveFavoriteList(PollenUser user, FavoriteListBean listBean) {
        if (bean == null) {
            return super.saveFavoriteList(user, listBean);
        }
        return delegate().saveFavoriteList(user, listBean);
    }

    public List<FavoriteListMember> getFavoriteListMembers0(org.lorrerel.pollen.persistence.entity.FavoriteList favoriteList) {
        if (bean == null) {
            return super.getFavoriteListMembers0(favoriteList);
        }
        return delegate().getFavoriteListMembers0(favoriteList);
    }

    // The email pattern test and what it records in the ErrorMap are decided by the instance.
    public boolean checkEmailPattern(ErrorMap errors, String property, String email, String message) {
        if (bean == null) {
            return super.checkEmailPattern(errors, property, email, message);
        }
        return delegate().checkEmailPattern(errors, property, email, message);
    }

    public ReportDao getReportDao() {
        if (bean == null) {
            return super.getReportDao();
        }
        return delegate().getReportDao();
    }

    public CommentDao getCommentDao() {
        if (bean == null) {
            return super.getCommentDao();
        }
        return delegate().getCommentDao();
    }

    // The overload with a depth. The three-argument overload just below forwards to its own
    // counterpart rather than to this one, so any default depth is chosen inside the instance.
    public PaginationResult<FavoriteListMemberBean> getFavoriteListMembers(String favoriteListId, String search, PaginationParameter pagination, int depth) {
        if (bean == null) {
            return super.getFavoriteListMembers(favoriteListId, search, pagination, depth);
        }
        return delegate().getFavoriteListMembers(favoriteListId, search, pagination, depth);
    }

    public PaginationResult<FavoriteListMemberBean> getFavoriteListMembers(String favoriteListId, String search, PaginationParameter pagination) {
        if (bean == null) {
            return super.getFavoriteListMembers(favoriteListId, search, pagination);
        }
        return delegate().getFavoriteListMembers(favoriteListId, search, pagination);
    }

    // Creation and validation run in the instance. The returned reference or the
    // InvalidFormException is relayed unchanged.
    public PollenEntityRef<FavoriteList> createFavoriteList(FavoriteListBean listBean) throws InvalidFormException {
        if (bean == null) {
            return super.createFavoriteList(listBean);
        }
        return delegate().createFavoriteList(listBean);
    }

    public FavoriteListBean editFavoriteList(FavoriteListBean listBean) throws InvalidFormException {
        if (bean == null) {
            return super.editFavoriteList(listBean);
        }
        return delegate().editFavoriteList(listBean);
    }

    // The single-argument checkNotNull is void, unlike the ErrorMap overload above. A failing
    // check surfaces as the instance's exception.
    public void checkNotNull(Object value) {
        if (bean == null) {
            super.checkNotNull(value);
        } else {
            delegate().checkNotNull(value);
        }
    }

    public PollenUserDao getPollenUserDao() {
        if (bean == null) {
            return super.getPollenUserDao();
        }
        return delegate().getPollenUserDao();
    }

    // Editing a member goes to the instance, which validates the bean. The form exception passes
    // straight through the proxy.
    public FavoriteListMemberBean editFavoriteListMember(String favoriteListId, FavoriteListMemberBean memberBean) throws InvalidFormException {
        if (bean == null) {
            return super.editFavoriteListMember(favoriteListId, memberBean);
        }
        return delegate().editFavoriteListMember(favoriteListId, memberBean);
    }

    public ErrorMap checkFavoriteList(List<org.lorrerel.pollen.persistence.entity.FavoriteList> favoriteLists, org.lorrerel.pollen.services.bean.FavoriteListBean listBean) {
        if (bean == null) {
            return super.checkFavoriteList(favoriteLists, listBean);
        }
        return delegate().checkFavoriteList(favoriteLists, listBean);
    }

    // A void deletion. Lookup of the list and member, and any failure, belong to the instance.
    public void deleteFavoriteListMember(String favoriteListId, String memberId) {
        if (bean == null) {
            super.deleteFavoriteListMember(favoriteListId, memberId);
        } else {
            delegate().deleteFavoriteListMember(favoriteListId, memberId);
        }
    }

    public NotificationService getNotificationService() {
        if (bean == null) {
            return super.getNotificationService();
        }
        return delegate().getNotificationService();
    }

    // Returns the connected user as seen by the instance for the current context. Two calls in
    // different contexts can return different users.
    public PollenUser checkAndGetConnectedUser() {
        if (bean == null) {
            return super.checkAndGetConnectedUser();
        }
        return delegate().checkAndGetConnectedUser();
    }

    public EmailToResendDao getEmailToResendDao() {
        if (bean == null) {
            return super.getEmailToResendDao();
        }
        return delegate().getEmailToResendDao();
    }

    public CommentService getCommentService() {
        if (bean == null) {
            return super.getCommentService();
        }
        return delegate().getCommentService();
    }

    public PollenPrincipalDao getPollenPrincipalDao() {
        if (bean == null) {
            return super.getPollenPrincipalDao();
        }
        return delegate().getPollenPrincipalDao();
    }

    // Forwarded separately from isNotPermitted, so each answer comes from whichever instance the
    // lookup returns at that call.
    public boolean isPermitted(PollenPermission permission) {
        if (bean == null) {
            return super.isPermitted(permission);
        }
        return delegate().isPermitted(permission);
    }

    public void checkIsConnected() {
        if (bean == null) {
            super.checkIsConnected();
        } else {
            delegate().checkIsConnected();
        }
    }

    // The member list and the bean are passed by reference, and the instance builds the ErrorMap
    // that is returned.
    public ErrorMap checkFavoriteListMember(List<FavoriteListMember> members, org.lorrerel.pollen.services.bean.FavoriteListMemberBean memberBean) {
        if (bean == null) {
            return super.checkFavoriteListMember(members, memberBean);
        }
        return delegate().checkFavoriteListMember(members, memberBean);
    }

    public boolean checkValidEmail(ErrorMap errors, String property, String email, String message) {
        if (bean == null) {
            return super.checkValidEmail(errors, property, email, message);
        }
        return delegate().checkValidEmail(errors, property, email, message);
    }

    // A void deletion. The proxy does nothing before or after the instance's work.
    public void deleteFavoriteList(String favoriteListId) {
        if (bean == null) {
            super.deleteFavoriteList(favoriteListId);
        } else {
            delegate().deleteFavoriteList(favoriteListId);
        }
    }

    // The query string goes to the instance as given. FavoriteListImportException from the import
    // reaches the caller unchanged.
    public void importFavoriteListMembersFromLdap(String favoriteListId, String ldapQuery) throws FavoriteListImportException {
        if (bean == null) {
            super.importFavoriteListMembersFromLdap(favoriteListId, ldapQuery);
        } else {
            delegate().importFavoriteListMembersFromLdap(favoriteListId, ldapQuery);
        }
    }

    // The current time comes from the instance, not from the proxy's inherited code, once bean is
    // set.
    public Date getNow() {
        if (bean == null) {
            return super.getNow();
        }
        return delegate().getNow();
    }

    // Both the user and the id are handed over, so any ownership rule the lookup applies lives in
    // the instance.
    public FavoriteList getFavoriteList0(PollenUser user, String favoriteListId) {
        if (bean == null) {
            return super.getFavoriteList0(user, favoriteListId);
        }
        return delegate().getFavoriteList0(user, favoriteListId);
    }

    public QuestionDao getQuestionDao() {
        if (bean == null) {
            return super.getQuestionDao();
        }
        return delegate().getQuestionDao();
    }

    // The export bean is assembled by the instance for the current context.
    public ExportBean exportFavoriteLists() {
        if (bean == null) {
            return super.exportFavoriteLists();
        }
        return delegate().exportFavoriteLists();
    }

    // The child list is saved under the parent through the instance's persistence state.
    public ChildFavoriteList saveChildFavoriteList(org.lorrerel.pollen.persistence.entity.FavoriteList favoriteList, ChildFavoriteListBean childListBean) {
        if (bean == null) {
            return super.saveChildFavoriteList(favoriteList, childListBean);
        }
        return delegate().saveChildFavoriteList(favoriteList, childListBean);
    }

    public ChoiceDao getChoiceDao() {
        if (bean == null) {
            return super.getChoiceDao();
        }
        return delegate().getChoiceDao();
    }

    public PollService getPollService() {
        if (bean == null) {
            return super.getPollService();
        }
        return delegate().getPollService();
    }

    public PollenResourceService getPollenResourceService() {
        if (bean == null) {
            return super.getPollenResourceService();
        }
        return delegate().getPollenResourceService();
    }

    // A void guard. Whether the current user passes is decided by the instance.
    public void checkIsAdmin() {
        if (bean == null) {
            super.checkIsAdmin();
        } else {
            delegate().checkIsAdmin();
        }
    }

    // The entity-based import overload. It forwards to the same overload on the instance,
    // separately from the String-id form above.
    public FavoriteList importFavoriteListMembersFromVoterList(VoterList voterList, PollenUser user) {
        if (bean == null) {
            return super.importFavoriteListMembersFromVoterList(voterList, user);
        }
        return delegate().importFavoriteListMembersFromVoterList(voterList, user);
    }

    // Unlike checkAndGetConnectedUser, this is a separate method with its own forwarding. What it
    // returns when no user is connected is decided by the instance.
    public PollenUser getConnectedUser() {
        if (bean == null) {
            return super.getConnectedUser();
        }
        return delegate().getConnectedUser();
    }

    public QuestionService getQuestionService() {
        if (bean == null) {
            return super.getQuestionService();
        }
        return delegate().getQuestionService();
    }

    // Even toString is forwarded, so printing the proxy shows the instance's text once bean is
    // set. During construction it shows the inherited form.
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    // The email string is passed as given, and any cleaning rules are applied in the instance.
    public String getCleanMail(String email) {
        if (bean == null) {
            return super.getCleanMail(email);
        }
        return delegate().getCleanMail(email);
    }

    // The member is added through the instance. The returned reference or InvalidFormException
    // reaches the caller unchanged.
    public PollenEntityRef<FavoriteListMember> addFavoriteListMember(String favoriteListId, FavoriteListMemberBean memberBean) throws InvalidFormException {
        if (bean == null) {
            return super.addFavoriteListMember(favoriteListId, memberBean);
        }
        return delegate().addFavoriteListMember(favoriteListId, memberBean);
    }

    // The feed service held by the current instance, fetched through the same per-call lookup as
    // every other forwarded getter.
    public FeedService getFeedService() {
        if (bean == null) {
            return super.getFeedService();
        }
        return delegate().getFeedService();
    }
}
