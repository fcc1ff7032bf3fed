/*
 * Stands in for a VoterListService instance that lives in a CDI context managed by Quarkus ArC, so
 * callers can keep one reference while the real instance behind it follows its scope. The
 * constructor resolves the bean by id and the context for that bean's scope once. Each business
 * call then asks delegate() for the current contextual instance and forwards its arguments
 * unchanged, handing back its result or exception as is. The bean and context fields are the only
 * state; they are set once and shared by every call. While bean is still null, calls run the
 * inherited VoterListService code on the proxy itself.
 */
package org.lorrerel.pollen.services.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.lorrerel.pollen.persistence.Persistable;
import org.lorrerel.pollen.persistence.PollenEntity;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.persistence.entity.ChildFavoriteListDao;
import org.lorrerel.pollen.persistence.entity.ChoiceDao;
import org.lorrerel.pollen.persistence.entity.CommentDao;
import org.lorrerel.pollen.persistence.entity.EmailToResendDao;
import org.lorrerel.pollen.persistence.entity.FavoriteListDao;
import org.lorrerel.pollen.persistence.entity.FavoriteListMemberDao;
import org.lorrerel.pollen.persistence.entity.LoginProviderDao;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollDao;
import org.lorrerel.pollen.persistence.entity.PollEventDao;
import org.lorrerel.pollen.persistence.entity.PollFeedDao;
import org.lorrerel.pollen.persistence.entity.PollType;
import org.lorrerel.pollen.persistence.entity.PollenPrincipal;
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
import org.lorrerel.pollen.persistence.entity.VoterListMember;
import org.lorrerel.pollen.persistence.entity.VoterListMemberDao;
import org.lorrerel.pollen.services.PollenService;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.PollenUrlProvider;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.VoterListBean;
import org.lorrerel.pollen.services.bean.VoterListMemberBean;
import org.lorrerel.pollen.services.bean.export.ExportBean;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.ErrorMap;
import org.lorrerel.pollen.services.service.InvalidFormException;
import org.lorrerel.pollen.services.service.mail.EmailService;
import org.lorrerel.pollen.services.service.security.PollenPermission;
import org.lorrerel.pollen.services.service.security.PollenSecurityContext;
import org.lorrerel.pollen.services.service.security.SecurityService;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

/**
 * Extending VoterListService lets this object be injected wherever that type is expected, and
 * ClientProxy exposes the bean and live instance to ArC. Every overridden method below follows one
 * pattern: a null check on bean, then forwarding to delegate().
 */
public class ServiceFactory_ProducerMethod_getVoterListService_exYa5RCs8DuYNY_dEpJWWi1jiys_ClientProxy extends VoterListService implements ClientProxy {

    /**
     * Metadata of the proxied bean, resolved from the constructor's id. Java runs the
     * VoterListService constructor before this final field is assigned, so any overridable method
     * called from that constructor sees bean as null; the bean == null branches below exist for
     * that window.
     */
    private final InjectableBean bean;

    /**
     * The context for the bean's scope, fixed at construction and never looked up again, so every
     * later call depends on this one context being active when it happens.
     */
    private final InjectableContext context;

    /**
     * requireContainer fails when the ArC container is not running, so a proxy can only be built
     * after startup. The order of the two steps matters, because the bean must be known before its
     * scope can pick the context.
     */
    public ServiceFactory_ProducerMethod_getVoterListService_exYa5RCs8DuYNY_dEpJWWi1jiys_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // get(0) takes the first entry of the list of contexts for the scope; an empty list makes
        // this throw IndexOutOfBoundsException, and no proxy is built.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the instance on each call instead of caching it, so one proxy reaches whichever
     * instance the context holds at that moment, for example a different one per request in a
     * request scope. Under standard CDI rules an inactive context refuses the lookup, so a call
     * made outside the scope throws rather than reaching an old instance.
     */
    private VoterListService delegate() {
        return (VoterListService) ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Hands ArC the live instance behind the proxy; since it goes through delegate(), it has the
     * same context requirements as a business call.
     */
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    /**
     * Returns the stored metadata without touching the context, so it still works when the scope
     * is not active.
     */
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * While bean is null, which only happens while the VoterListService constructor is running,
     * the inherited body runs on the proxy; afterwards the call goes to the current contextual
     * instance. Example: getVoterListMemberCount(poll) invoked during super construction runs
     * super's code, while the same call later returns whatever count the contextual instance
     * produces.
     */
    @Override
    public long getVoterListMemberCount(Poll poll) {
        if (bean == null) {
            return super.getVoterListMemberCount(poll);
        }
        return delegate().getVoterListMemberCount(poll);
    }

    @Override
    public PollenUIUrlRenderService getPollenUIUrlRenderService() {
        if (bean == null) {
            return super.getPollenUIUrlRenderService();
        }
        return delegate().getPollenUIUrlRenderService();
    }

    /**
     * One of three getPollVoteUrl overloads (Poll with token, PollenEntityId with token, Poll
     * alone); Java picks the overload from the argument types at the call site, and each override
     * forwards to the same-named overload on the instance.
     */
    @Override
    public String getPollVoteUrl(Poll poll, String token) {
        if (bean == null) {
            return super.getPollVoteUrl(poll, token);
        }
        return delegate().getPollVoteUrl(poll, token);
    }

    @Override
    public VoterListBean toVoterListBean(VoterList voterList) {
        if (bean == null) {
            return super.toVoterListBean(voterList);
        }
        return delegate().toVoterListBean(voterList);
    }

    /**
     * Overloaded with getVoterList0(Poll, String id) further down; the parameter order differs
     * between the two, and each override passes its arguments in exactly the order it received
     * them.
     */
    @Override
    public VoterList getVoterList0(String id, String pollId) {
        if (bean == null) {
            return super.getVoterList0(id, pollId);
        }
        return delegate().getVoterList0(id, pollId);
    }

    /**
     * DAO getters return the object held by the current instance; a DAO obtained this way is an
     * ordinary reference and is not re-resolved on later calls, unlike the proxy itself.
     */
    @Override
    public ChildFavoriteListDao getChildFavoriteListDao() {
        if (bean == null) {
            return super.getChildFavoriteListDao();
        }
        return delegate().getChildFavoriteListDao();
    }

    @Override
    public FavoriteListDao getFavoriteListDao() {
        if (bean == null) {
            return super.getFavoriteListDao();
        }
        return delegate().getFavoriteListDao();
    }

    /**
     * isNotPermitted and isPermitted are forwarded separately; the proxy does not derive one
     * answer from the other, so both reflect only what the contextual instance returns.
     */
    @Override
    public boolean isNotPermitted(PollenPermission permission) {
        if (bean == null) {
            return super.isNotPermitted(permission);
        }
        return delegate().isNotPermitted(permission);
    }

    /**
     * E is inferred at the call site and the Class argument is passed on unchanged, so the
     * instance's result comes back already typed as E with no cast added here.
     */
    @Override
    public <E extends PollenService> E newService(Class<E> clazz) {
        if (bean == null) {
            return super.newService(clazz);
        }
        return delegate().newService(clazz);
    }

    @Override
    public PollFeedDao getPollFeedDao() {
        if (bean == null) {
            return super.getPollFeedDao();
        }
        return delegate().getPollFeedDao();
    }

    @Override
    public long getVoterListMemberInvitedCount(Poll poll) {
        if (bean == null) {
            return super.getVoterListMemberInvitedCount(poll);
        }
        return delegate().getVoterListMemberInvitedCount(poll);
    }

    /**
     * Void methods use if/else instead of an early return. An InvalidFormException raised by the
     * instance reaches the caller unchanged, because the proxy neither catches nor wraps it.
     */
    @Override
    public void saveVoters(String pollId, List<VoterListBean> voterList, List<VoterListMemberBean> voters, List<String> removeListId, List<String> removeMemberId, PollType pollType) throws InvalidFormException {
        if (bean == null) {
            super.saveVoters(pollId, voterList, voters, removeListId, removeMemberId, pollType);
        } else {
            delegate().saveVoters(pollId, voterList, voters, removeListId, removeMemberId, pollType);
        }
    }

    @Override
    public PollenServicesConfig getPollenServiceConfig() {
        if (bean == null) {
            return super.getPollenServiceConfig();
        }
        return delegate().getPollenServiceConfig();
    }

    /**
     * Once bean is set, the new service context is applied to the contextual instance, not to the
     * proxy, so it lasts only as long as that instance lives in its context; a later call that
     * resolves to a different instance will not see it. Before bean is set, the inherited setter
     * runs on the proxy itself.
     */
    @Override
    public void setServiceContext(PollenServiceContext serviceContext) {
        if (bean == null) {
            super.setServiceContext(serviceContext);
        } else {
            delegate().setServiceContext(serviceContext);
        }
    }

    @Override
    public VoterList saveVoterList(Poll pollDao, VoterListBean voterList) {
        if (bean == null) {
            return super.saveVoterList(pollDao, voterList);
        }
        return delegate().saveVoterList(pollDao, voterList);
    }

    /**
     * Declares InvalidFormException like its counterpart in VoterListService; validation failures
     * from the instance pass straight through to the caller.
     */
    @Override
    public VoterListBean editVoterList(String pollId, VoterListBean voterList) throws InvalidFormException {
        if (bean == null) {
            return super.editVoterList(pollId, voterList);
        }
        return delegate().editVoterList(pollId, voterList);
    }

    @Override
    public VoterList getMainVoterList0(Poll poll) {
        if (bean == null) {
            return super.getMainVoterList0(poll);
        }
        return delegate().getMainVoterList0(poll);
    }

    @Override
    public VoterListBean getMainVoterList(String id) {
        if (bean == null) {
            return super.getMainVoterList(id);
        }
        return delegate().getMainVoterList(id);
    }

    @Override
    public PollDao getPollDao() {
        if (bean == null) {
            return super.getPollDao();
        }
        return delegate().getPollDao();
    }

    /**
     * Parameters arrive as (id, voterListId, pollId), unlike deleteVoterListMember, which takes
     * (pollId, id, voterListId); each is forwarded in its own declared order, so mixing them up at
     * the call site is not corrected here.
     */
    @Override
    public VoterListMemberBean getVoterListMember(String id, String voterListId, String pollId) {
        if (bean == null) {
            return super.getVoterListMember(id, voterListId, pollId);
        }
        return delegate().getVoterListMember(id, voterListId, pollId);
    }

    @Override
    public PollEventDao getPollEventDao() {
        if (bean == null) {
            return super.getPollEventDao();
        }
        return delegate().getPollEventDao();
    }

    /**
     * The int from the instance is returned as is; the proxy neither checks nor adjusts it, and
     * the resetInvitation flag passes through untouched.
     */
    @Override
    public int sendInvitationVoterList(String pollId, String voterListId, boolean resetInvitation) {
        if (bean == null) {
            return super.sendInvitationVoterList(pollId, voterListId, resetInvitation);
        }
        return delegate().sendInvitationVoterList(pollId, voterListId, resetInvitation);
    }

    /**
     * Same forwarding as newService: the entity keeps its static type E, and the typed id comes
     * from the instance.
     */
    @Override
    public <E extends PollenEntity> PollenEntityId<E> getPollenEntityId(E pollenEntity) {
        if (bean == null) {
            return super.getPollenEntityId(pollenEntity);
        }
        return delegate().getPollenEntityId(pollenEntity);
    }

    @Override
    public VoteDao getVoteDao() {
        if (bean == null) {
            return super.getVoteDao();
        }
        return delegate().getVoteDao();
    }

    /**
     * Overloaded with getVoterListMembers0(String voterListId) further down; the overload is
     * chosen by argument type at compile time, before the proxy is involved.
     */
    @Override
    public List<VoterListMember> getVoterListMembers0(VoterList voterList) {
        if (bean == null) {
            return super.getVoterListMembers0(voterList);
        }
        return delegate().getVoterListMembers0(voterList);
    }

    @Override
    public PollenResourceDao getPollenResourceDao() {
        if (bean == null) {
            return super.getPollenResourceDao();
        }
        return delegate().getPollenResourceDao();
    }

    @Override
    public CryptoService getCryptoService() {
        if (bean == null) {
            return super.getCryptoService();
        }
        return delegate().getCryptoService();
    }

    @Override
    public VoteService getVoteService() {
        if (bean == null) {
            return super.getVoteService();
        }
        return delegate().getVoteService();
    }

    @Override
    public ExportBean exportAllVoterListMembers(String voterListId) {
        if (bean == null) {
            return super.exportAllVoterListMembers(voterListId);
        }
        return delegate().exportAllVoterListMembers(voterListId);
    }

    @Override
    public String getPollVoteUrl(PollenEntityId<Poll> pollId, String token) {
        if (bean == null) {
            return super.getPollVoteUrl(pollId, token);
        }
        return delegate().getPollVoteUrl(pollId, token);
    }

    @Override
    public Locale getLocale() {
        if (bean == null) {
            return super.getLocale();
        }
        return delegate().getLocale();
    }

    @Override
    public UserCredentialDao getUserCredentialDao() {
        if (bean == null) {
            return super.getUserCredentialDao();
        }
        return delegate().getUserCredentialDao();
    }

    /**
     * Whatever checkState does with a false expression happens in the contextual instance, and any
     * exception it throws propagates through the proxy unchanged.
     */
    @Override
    public void checkState(boolean expression) {
        if (bean == null) {
            super.checkState(expression);
        } else {
            delegate().checkState(expression);
        }
    }

    @Override
    public EmailService getEmailService() {
        if (bean == null) {
            return super.getEmailService();
        }
        return delegate().getEmailService();
    }

    @Override
    public PollenPersistenceContext getPersistenceContext() {
        if (bean == null) {
            return super.getPersistenceContext();
        }
        return delegate().getPersistenceContext();
    }

    @Override
    public SecurityService getSecurityService() {
        if (bean == null) {
            return super.getSecurityService();
        }
        return delegate().getSecurityService();
    }

    /**
     * The caller's ErrorMap reference is handed over as is, with no copy in between, so the proxy
     * adds nothing between the caller's map and the instance's checks.
     */
    @Override
    public boolean check(ErrorMap errors, String field, boolean check, String errorMessage) {
        if (bean == null) {
            return super.check(errors, field, check, errorMessage);
        }
        return delegate().check(errors, field, check, errorMessage);
    }

    @Override
    public ChoiceService getChoiceService() {
        if (bean == null) {
            return super.getChoiceService();
        }
        return delegate().getChoiceService();
    }

    @Override
    public PollenSecurityContext getSecurityContext() {
        if (bean == null) {
            return super.getSecurityContext();
        }
        return delegate().getSecurityContext();
    }

    @Override
    public VoterListMemberBean toVoterListMemberLightBean(VoterListMember voterListMember) {
        if (bean == null) {
            return super.toVoterListMemberLightBean(voterListMember);
        }
        return delegate().toVoterListMemberLightBean(voterListMember);
    }

    @Override
    public List<VoterListMember> getVoterListMembers0(String voterListId) {
        if (bean == null) {
            return super.getVoterListMembers0(voterListId);
        }
        return delegate().getVoterListMembers0(voterListId);
    }

    @Override
    public VoteToChoiceDao getVoteToChoiceDao() {
        if (bean == null) {
            return super.getVoteToChoiceDao();
        }
        return delegate().getVoteToChoiceDao();
    }

    @Override
    public GtuService getGtuService() {
        if (bean == null) {
            return super.getGtuService();
        }
        return delegate().getGtuService();
    }

    @Override
    public void checkPermission(PollenPermission permission) {
        if (bean == null) {
            super.checkPermission(permission);
        } else {
            delegate().checkPermission(permission);
        }
    }

    /**
     * The Date, including null, is passed on unchanged; any null handling belongs to the instance.
     */
    @Override
    public OffsetDateTime toOffsetDateTime(Date date) {
        if (bean == null) {
            return super.toOffsetDateTime(date);
        }
        return delegate().toOffsetDateTime(date);
    }

    @Override
    public ReportService getReportService() {
        if (bean == null) {
            return super.getReportService();
        }
        return delegate().getReportService();
    }

    /**
     * All three collections and the bean are passed by reference with no copy, so the instance
     * sees exactly the caller's objects.
     */
    @Override
    public ErrorMap checkVoterList(Set<String> allMails, VoterListBean voterListBean, List<VoterListMemberBean> allMembers, List<VoterListBean> allVoterList) {
        if (bean == null) {
            return super.checkVoterList(allMails, voterListBean, allMembers, allVoterList);
        }
        return delegate().checkVoterList(allMails, voterListBean, allMembers, allVoterList);
    }

    @Override
    public VoterListBean getVoterList(String id, String pollId) {
        if (bean == null) {
            return super.getVoterList(id, pollId);
        }
        return delegate().getVoterList(id, pollId);
    }

    @Override
    public List<VoterList> getVoterLists0(Poll poll, String pollType) {
        if (bean == null) {
            return super.getVoterLists0(poll, pollType);
        }
        return delegate().getVoterLists0(poll, pollType);
    }

    @Override
    public VoteCountingService getVoteCountingService() {
        if (bean == null) {
            return super.getVoteCountingService();
        }
        return delegate().getVoteCountingService();
    }

    @Override
    public VoterListDao getVoterListDao() {
        if (bean == null) {
            return super.getVoterListDao();
        }
        return delegate().getVoterListDao();
    }

    @Override
    public void checkIsPersisted(Persistable entity) {
        if (bean == null) {
            super.checkIsPersisted(entity);
        } else {
            delegate().checkIsPersisted(entity);
        }
    }

    @Override
    public LoginProviderDao getLoginProviderDao() {
        if (bean == null) {
            return super.getLoginProviderDao();
        }
        return delegate().getLoginProviderDao();
    }

    @Override
    public SessionTokenDao getSessionTokenDao() {
        if (bean == null) {
            return super.getSessionTokenDao();
        }
        return delegate().getSessionTokenDao();
    }

    /**
     * Runs on whichever instance the context currently holds, so a commit only affects work done
     * through that same instance within the current scope.
     */
    @Override
    public void commit() {
        if (bean == null) {
            super.commit();
        } else {
            delegate().commit();
        }
    }

    @Override
    public VoterListMember saveVoterListMember(Poll poll, VoterListMemberBean voterListMemberBean) {
        if (bean == null) {
            return super.saveVoterListMember(poll, voterListMemberBean);
        }
        return delegate().saveVoterListMember(poll, voterListMemberBean);
    }

    @Override
    public int sendInvitation(Poll poll, List<VoterListMember> voterListMembers, boolean resetInvitation) {
        if (bean == null) {
            return super.sendInvitation(poll, voterListMembers, resetInvitation);
        }
        return delegate().sendInvitation(poll, voterListMembers, resetInvitation);
    }

    @Override
    public void checkIsNotPersisted(Persistable entity) {
        if (bean == null) {
            super.checkIsNotPersisted(entity);
        } else {
            delegate().checkIsNotPersisted(entity);
        }
    }

    @Override
    public PollenUserService getUserService() {
        if (bean == null) {
            return super.getUserService();
        }
        return delegate().getUserService();
    }

    @Override
    public void checkIsConnectedRequired() {
        if (bean == null) {
            super.checkIsConnectedRequired();
        } else {
            delegate().checkIsConnectedRequired();
        }
    }

    /**
     * Returns whatever the contextual instance returns for this getter; the proxy does not
     * substitute itself in the result.
     */
    @Override
    public VoterListService getVoterListService() {
        if (bean == null) {
            return super.getVoterListService();
        }
        return delegate().getVoterListService();
    }

    @Override
    public VoterListMemberDao getVoterListMemberDao() {
        if (bean == null) {
            return super.getVoterListMemberDao();
        }
        return delegate().getVoterListMemberDao();
    }

    @Override
    public PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        if (bean == null) {
            return super.getPollenUserEmailAddressDao();
        }
        return delegate().getPollenUserEmailAddressDao();
    }

    @Override
    public PollenUrlProvider pollenUrlHelper() {
        if (bean == null) {
            return super.pollenUrlHelper();
        }
        return delegate().pollenUrlHelper();
    }

    @Override
    public boolean checkNotBlank(ErrorMap errors, String field, String value, String errorMessage) {
        if (bean == null) {
            return super.checkNotBlank(errors, field, value, errorMessage);
        }
        return delegate().checkNotBlank(errors, field, value, errorMessage);
    }

    /**
     * This four-argument checkNotNull is a separate overload from checkNotNull(Object) further
     * down; each is forwarded to its own counterpart.
     */
    @Override
    public boolean checkNotNull(ErrorMap errors, String field, Object value, String errorMessage) {
        if (bean == null) {
            return super.checkNotNull(errors, field, value, errorMessage);
        }
        return delegate().checkNotNull(errors, field, value, errorMessage);
    }

    @Override
    public FavoriteListMemberDao getFavoriteListMemberDao() {
        if (bean == null) {
            return super.getFavoriteListMemberDao();
        }
        return delegate().getFavoriteListMemberDao();
    }

    @Override
    public String getPollVoteUrl(Poll poll) {
        if (bean == null) {
            return super.getPollVoteUrl(poll);
        }
        return delegate().getPollVoteUrl(poll);
    }

    @Override
    public List<VoterListBean> getVoterLists(String pollId, String pollType) {
        if (bean == null) {
            return super.getVoterLists(pollId, pollType);
        }
        return delegate().getVoterLists(pollId, pollType);
    }

    /**
     * The bean is forwarded as received; whether it comes back changed or replaced depends on the
     * instance, and InvalidFormException passes through as is.
     */
    @Override
    public VoterListMemberBean addVoterListMember(String pollId, VoterListMemberBean voterListMemberBean) throws InvalidFormException {
        if (bean == null) {
            return super.addVoterListMember(pollId, voterListMemberBean);
        }
        return delegate().addVoterListMember(pollId, voterListMemberBean);
    }

    /**
     * The two sets are passed by reference, so the instance works directly on the caller's sets.
     */
    @Override
    public ErrorMap checkVoterListMember(Set<String> existingVoterListMembers, Set<String> allMails, VoterListMemberBean voterListMemberBean) {
        if (bean == null) {
            return super.checkVoterListMember(existingVoterListMembers, allMails, voterListMemberBean);
        }
        return delegate().checkVoterListMember(existingVoterListMembers, allMails, voterListMemberBean);
    }

    @Override
    public Set<String> getVoterListMemberMails(VoterList voterList) {
        if (bean == null) {
            return super.getVoterListMemberMails(voterList);
        }
        return delegate().getVoterListMemberMails(voterList);
    }

    @Override
    public PollenEntityRef<VoterList> addVoterList(String pollId, VoterListBean voterListBean, List<VoterListMemberBean> voters) throws InvalidFormException {
        if (bean == null) {
            return super.addVoterList(pollId, voterListBean, voters);
        }
        return delegate().addVoterList(pollId, voterListBean, voters);
    }

    @Override
    public boolean checkEmailPattern(ErrorMap errors, String field, String mail, String name) {
        if (bean == null) {
            return super.checkEmailPattern(errors, field, mail, name);
        }
        return delegate().checkEmailPattern(errors, field, mail, name);
    }

    @Override
    public ReportDao getReportDao() {
        if (bean == null) {
            return super.getReportDao();
        }
        return delegate().getReportDao();
    }

    @Override
    public CommentDao getCommentDao() {
        if (bean == null) {
            return super.getCommentDao();
        }
        return delegate().getCommentDao();
    }

    /**
     * Single-argument overload of checkNotNull; as with the other void checks, any exception
     * thrown by the instance reaches the caller unchanged.
     */
    @Override
    public void checkNotNull(Object obj) {
        if (bean == null) {
            super.checkNotNull(obj);
        } else {
            delegate().checkNotNull(obj);
        }
    }

    @Override
    public PollenUserDao getPollenUserDao() {
        if (bean == null) {
            return super.getPollenUserDao();
        }
        return delegate().getPollenUserDao();
    }

    @Override
    public NotificationService getNotificationService() {
        if (bean == null) {
            return super.getNotificationService();
        }
        return delegate().getNotificationService();
    }

    /**
     * Every proxied call resolves the instance anew, so a sequence such as checkVoters followed by
     * createVoters through the proxy makes two separate lookups; they reach the same instance only
     * while the context keeps it.
     */
    @Override
    public void createVoters(Poll poll, List<VoterListBean> votersLists, List<VoterListMemberBean> voterListMemberBeans) {
        if (bean == null) {
            super.createVoters(poll, votersLists, voterListMemberBeans);
        } else {
            delegate().createVoters(poll, votersLists, voterListMemberBeans);
        }
    }

    /**
     * Separate from getConnectedUser below; each forwards to its own counterpart, and the proxy
     * adds no check of its own.
     */
    @Override
    public PollenUser checkAndGetConnectedUser() {
        if (bean == null) {
            return super.checkAndGetConnectedUser();
        }
        return delegate().checkAndGetConnectedUser();
    }

    /**
     * The boolean result comes straight from the instance; all four arguments are forwarded in
     * their declared order.
     */
    @Override
    public boolean sendInvitationMember(String pollId, String voterListId, String voterListMemberId, boolean resetInvitation) {
        if (bean == null) {
            return super.sendInvitationMember(pollId, voterListId, voterListMemberId, resetInvitation);
        }
        return delegate().sendInvitationMember(pollId, voterListId, voterListMemberId, resetInvitation);
    }

    @Override
    public EmailToResendDao getEmailToResendDao() {
        if (bean == null) {
            return super.getEmailToResendDao();
        }
        return delegate().getEmailToResendDao();
    }

    @Override
    public Set<VoterListMemberBean> getVoterListMembers(String id, String pollId) {
        if (bean == null) {
            return super.getVoterListMembers(id, pollId);
        }
        return delegate().getVoterListMembers(id, pollId);
    }

    @Override
    public CommentService getCommentService() {
        if (bean == null) {
            return super.getCommentService();
        }
        return delegate().getCommentService();
    }

    @Override
    public PollenPrincipalDao getPollenPrincipalDao() {
        if (bean == null) {
            return super.getPollenPrincipalDao();
        }
        return delegate().getPollenPrincipalDao();
    }

    @Override
    public boolean isPermitted(PollenPermission permission) {
        if (bean == null) {
            return super.isPermitted(permission);
        }
        return delegate().isPermitted(permission);
    }

    @Override
    public void checkIsConnected() {
        if (bean == null) {
            super.checkIsConnected();
        } else {
            delegate().checkIsConnected();
        }
    }

    /**
     * Validation errors surface as InvalidFormException from the instance and are not caught here,
     * so callers must handle it just as with a direct VoterListService.
     */
    @Override
    public void checkVoters(Poll poll, List<VoterListBean> votersLists, List<VoterListMemberBean> voterListMemberBeans) throws InvalidFormException {
        if (bean == null) {
            super.checkVoters(poll, votersLists, voterListMemberBeans);
        } else {
            delegate().checkVoters(poll, votersLists, voterListMemberBeans);
        }
    }

    @Override
    public VoterListMemberBean toVoterListMemberBean(VoterListMember voterListMember) {
        if (bean == null) {
            return super.toVoterListMemberBean(voterListMember);
        }
        return delegate().toVoterListMemberBean(voterListMember);
    }

    /**
     * Void method with a checked exception: the if/else shape keeps both branches free of a
     * return, and InvalidFormException propagates from whichever branch ran.
     */
    @Override
    public void deleteVoterListMember(String pollId, String id, String voterListId) throws InvalidFormException {
        if (bean == null) {
            super.deleteVoterListMember(pollId, id, voterListId);
        } else {
            delegate().deleteVoterListMember(pollId, id, voterListId);
        }
    }

    @Override
    public boolean checkValidEmail(ErrorMap errors, String field, String mail, String name) {
        if (bean == null) {
            return super.checkValidEmail(errors, field, mail, name);
        }
        return delegate().checkValidEmail(errors, field, mail, name);
    }

    @Override
    public VoterList getVoterList0(Poll poll, String id) {
        if (bean == null) {
            return super.getVoterList0(poll, id);
        }
        return delegate().getVoterList0(poll, id);
    }

    @Override
    public void deleteVoterList(String pollId, String id) {
        if (bean == null) {
            super.deleteVoterList(pollId, id);
        } else {
            delegate().deleteVoterList(pollId, id);
        }
    }

    /**
     * Receives both the Poll and its id and passes both through; the proxy does not check that
     * they match.
     */
    @Override
    public PollenPrincipal searchOrCreatePrincipal(Poll poll, String pollId, String mail) {
        if (bean == null) {
            return super.searchOrCreatePrincipal(poll, pollId, mail);
        }
        return delegate().searchOrCreatePrincipal(poll, pollId, mail);
    }

    /**
     * The current time comes from the contextual instance, so code that replaces getNow in that
     * instance is honoured through the proxy.
     */
    @Override
    public Date getNow() {
        if (bean == null) {
            return super.getNow();
        }
        return delegate().getNow();
    }

    @Override
    public QuestionDao getQuestionDao() {
        if (bean == null) {
            return super.getQuestionDao();
        }
        return delegate().getQuestionDao();
    }

    @Override
    public VoterListMemberBean editVoterListMember(String pollId, VoterListMemberBean voterListMember) throws InvalidFormException {
        if (bean == null) {
            return super.editVoterListMember(pollId, voterListMember);
        }
        return delegate().editVoterListMember(pollId, voterListMember);
    }

    @Override
    public ChoiceDao getChoiceDao() {
        if (bean == null) {
            return super.getChoiceDao();
        }
        return delegate().getChoiceDao();
    }

    @Override
    public PollService getPollService() {
        if (bean == null) {
            return super.getPollService();
        }
        return delegate().getPollService();
    }

    /**
     * The PaginationParameter is forwarded unchanged, and the PaginationResult comes from the
     * instance, with no paging logic added here.
     */
    @Override
    public PaginationResult<VoterListMemberBean> getAllVoterListMembers(String voterListId, PaginationParameter page) {
        if (bean == null) {
            return super.getAllVoterListMembers(voterListId, page);
        }
        return delegate().getAllVoterListMembers(voterListId, page);
    }

    @Override
    public PollenResourceService getPollenResourceService() {
        if (bean == null) {
            return super.getPollenResourceService();
        }
        return delegate().getPollenResourceService();
    }

    /**
     * Like the other checkIs methods, this only forwards; the proxy has no access rule of its own,
     * and a check outside an active scope fails at delegate() before it reaches the instance.
     */
    @Override
    public void checkIsAdmin() {
        if (bean == null) {
            super.checkIsAdmin();
        } else {
            delegate().checkIsAdmin();
        }
    }

    @Override
    public VoterListMember getVoterListMember0(VoterList voterList, String id) {
        if (bean == null) {
            return super.getVoterListMember0(voterList, id);
        }
        return delegate().getVoterListMember0(voterList, id);
    }

    @Override
    public PollenUser getConnectedUser() {
        if (bean == null) {
            return super.getConnectedUser();
        }
        return delegate().getConnectedUser();
    }

    @Override
    public QuestionService getQuestionService() {
        if (bean == null) {
            return super.getQuestionService();
        }
        return delegate().getQuestionService();
    }

    /**
     * toString is forwarded too, so printing the proxy shows the contextual instance's text;
     * printing it while the scope is inactive therefore throws, just like any business call.
     */
    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    /**
     * The value, including null, goes to the instance unchanged; any cleaning of the address
     * happens there, not in the proxy.
     */
    @Override
    public String getCleanMail(String value) {
        if (bean == null) {
            return super.getCleanMail(value);
        }
        return delegate().getCleanMail(value);
    }

    /**
     * Last of the forwarded getters; like the others it hands back the service held by the current
     * instance, which is not re-resolved when used later.
     */
    @Override
    public FeedService getFeedService() {
        if (bean == null) {
            return super.getFeedService();
        }
        return delegate().getFeedService();
    }
}
