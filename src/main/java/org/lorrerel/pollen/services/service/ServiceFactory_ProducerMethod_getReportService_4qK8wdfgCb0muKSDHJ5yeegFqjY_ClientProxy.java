/*
 * Stands in for a ReportService bean. Each method declared here, apart from the two ClientProxy
 * ones, fetches the current contextual instance from the container and forwards the call to it, so
 * a holder of this object reaches the instance its scope owns at that moment. The constructor
 * resolves the bean by id and keeps the first context registered for the bean's scope. Those two
 * final fields are the only state the forwarding methods share, and they reach it through
 * arc$delegate. Each method first tests bean for null, which can happen only while ReportService's
 * constructor is still running; in that case it runs the inherited body on the proxy itself.
 * Otherwise, each call needs the scope's context to be active.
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

import org.lorrerel.pollen.persistence.Persistable;
import org.lorrerel.pollen.persistence.PollenEntity;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.persistence.entity.ChildFavoriteListDao;
import org.lorrerel.pollen.persistence.entity.Choice;
import org.lorrerel.pollen.persistence.entity.ChoiceDao;
import org.lorrerel.pollen.persistence.entity.Comment;
import org.lorrerel.pollen.persistence.entity.CommentDao;
import org.lorrerel.pollen.persistence.entity.EmailToResendDao;
import org.lorrerel.pollen.persistence.entity.FavoriteListDao;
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
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.persistence.entity.QuestionDao;
import org.lorrerel.pollen.persistence.entity.Report;
import org.lorrerel.pollen.persistence.entity.ReportDao;
import org.lorrerel.pollen.persistence.entity.SessionTokenDao;
import org.lorrerel.pollen.persistence.entity.UserCredentialDao;
import org.lorrerel.pollen.persistence.entity.VoteDao;
import org.lorrerel.pollen.persistence.entity.VoteToChoiceDao;
import org.lorrerel.pollen.persistence.entity.VoterListDao;
import org.lorrerel.pollen.persistence.entity.VoterListMemberDao;
import org.lorrerel.pollen.services.PollenService;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.PollenUrlProvider;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.ReportBean;
import org.lorrerel.pollen.services.bean.ReportResumeBean;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.mail.EmailService;
import org.lorrerel.pollen.services.service.security.PollenPermission;
import org.lorrerel.pollen.services.service.security.PollenSecurityContext;
import org.lorrerel.pollen.services.service.security.SecurityService;

/**
 * Extends ReportService so the proxy can be injected wherever a ReportService is expected, and
 * implements ClientProxy so callers can reach the underlying bean and instance. Any inherited
 * fields of the proxy object itself are read only on the null-bean path.
 */
public class ServiceFactory_ProducerMethod_getReportService_4qK8wdfgCb0muKSDHJ5yeegFqjY_ClientProxy extends ReportService implements ClientProxy {

    /**
     * Bean metadata looked up by id in the constructor. Besides identifying the lookup target,
     * testing it for null in each forwarding method tells whether this constructor has finished.
     */
    private final InjectableBean bean;
    /**
     * The single context of the bean's scope that arc$delegate asks for the current instance. It
     * is fixed at construction, so the proxy never follows a context registered later.
     */
    private final InjectableContext context;

    /**
     * ReportService's no-argument constructor runs implicitly before either field is set. The id
     * must name a known bean: an unknown id gives a null bean, and the getScope call two lines
     * down then throws NullPointerException. So a fully constructed proxy never has a null bean.
     */
    public ServiceFactory_ProducerMethod_getReportService_4qK8wdfgCb0muKSDHJ5yeegFqjY_ClientProxy(String beanId) {
        // requireContainer fails when no container is running, so a proxy cannot be built before
        // startup or after shutdown.
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // For a scope with no registered context, get(0) throws IndexOutOfBoundsException here.
        // With several contexts, only the first is ever used.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the target on every call instead of caching it, so each forwarded call reaches
     * whatever instance the scope holds at that moment; calls made in two different scopes can
     * land on two different ReportService objects. When the context has no instance yet, the
     * lookup asks it to create one. When the context is not active, the lookup throws instead of
     * returning null.
     */
    private ReportService arc$delegate() {
        return (ReportService)ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Returns the live target, not this proxy, so code that unwraps the proxy gets the instance
     * that forwarded calls would reach right now. It is resolved afresh on each call, so two calls
     * may return different objects.
     */
    @Override
    public Object arc_contextualInstance()
    {
        return arc$delegate();
    }

    /**
     * Returns the stored metadata without touching the context, so it works even when the scope is
     * not active.
     */
    @Override
    public InjectableBean arc_bean()
    {
        return bean;
    }

    // bean is still null while the superclass constructor runs; calls made then go to the superclass
    public PollenUIUrlRenderService getPollenUIUrlRenderService()
    {
        if (bean == null )
        {
            return super.getPollenUIUrlRenderService();
        }
        // Once construction is done, every call goes to the resolved instance and never reads the
        // proxy's own inherited fields. Getters therefore report the target's state, not the
        // proxy's.
        return arc$delegate().getPollenUIUrlRenderService();
    }

    public void checkIsNotPersisted(Persistable entity)
    {
        if (bean == null )
        {
            super.checkIsNotPersisted(entity);
            // The explicit return keeps a void call from running twice, once on the proxy and once
            // on the target. Every void method here follows the same pattern.
            return;
        }
        arc$delegate().checkIsNotPersisted(entity);
    }

    /**
     * getPollVoteUrl has three overloads, and each needs its own override. Java picks the overload
     * at compile time, so overriding one would not catch calls made to the others.
     */
    public String getPollVoteUrl(Poll poll, String token)
    {
        if (bean == null )
        {
            return super.getPollVoteUrl(poll, token);
        }
        return arc$delegate().getPollVoteUrl(poll, token);
    }

    public PollenUserService getUserService()
    {
        if (bean == null )
        {
            return super.getUserService();
        }
        return arc$delegate().getUserService();
    }

    /**
     * InvalidFormException thrown by the target propagates unchanged, because the proxy neither
     * catches nor wraps it. The same holds for every add method here.
     */
    public void addChoiceReport(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Choice> choiceId, ReportBean report) throws InvalidFormException
    {
        if (bean == null )
        {
            super.addChoiceReport(pollId, questionId, choiceId, report);
            return;
        }
        arc$delegate().addChoiceReport(pollId, questionId, choiceId, report);
    }

    /**
     * The ErrorMap comes straight from the target; the proxy adds no checks of its own.
     */
    public ErrorMap checkReport(ReportBean report)
    {
        if (bean == null )
        {
            return super.checkReport(report);
        }
        return arc$delegate().checkReport(report);
    }

    /**
     * checkIsConnectedRequired and checkIsConnected are separate methods, and each is forwarded on
     * its own. The proxy never implements one in terms of the other.
     */
    public void checkIsConnectedRequired()
    {
        if (bean == null )
        {
            super.checkIsConnectedRequired();
            return;
        }
        arc$delegate().checkIsConnectedRequired();
    }

    public ChildFavoriteListDao getChildFavoriteListDao()
    {
        if (bean == null )
        {
            return super.getChildFavoriteListDao();
        }
        return arc$delegate().getChildFavoriteListDao();
    }

    public FavoriteListDao getFavoriteListDao()
    {
        if (bean == null )
        {
            return super.getFavoriteListDao();
        }
        return arc$delegate().getFavoriteListDao();
    }

    /**
     * isNotPermitted and isPermitted are forwarded separately, so the target's own code decides
     * each for the given permission. The proxy does not derive one result by negating the other.
     */
    public boolean isNotPermitted(PollenPermission permission)
    {
        if (bean == null )
        {
            return super.isNotPermitted(permission);
        }
        return arc$delegate().isNotPermitted(permission);
    }

    public VoterListService getVoterListService()
    {
        if (bean == null )
        {
            return super.getVoterListService();
        }
        return arc$delegate().getVoterListService();
    }

    /**
     * Returns the Report object the target built, without wrapping or copying it.
     */
    public Report addReport(ReportBean report, PollenEntity entity) throws InvalidFormException
    {
        if (bean == null )
        {
            return super.addReport(report, entity);
        }
        return arc$delegate().addReport(report, entity);
    }

    /**
     * The type parameter only shapes the signature. At run time the target receives the same Class
     * reference, and its result is returned as is.
     */
    public <E extends PollenService> E newService(Class<E> serviceType)
    {
        if (bean == null )
        {
            return super.newService(serviceType);
        }
        return arc$delegate().newService(serviceType);
    }

    public VoterListMemberDao getVoterListMemberDao()
    {
        if (bean == null )
        {
            return super.getVoterListMemberDao();
        }
        return arc$delegate().getVoterListMemberDao();
    }

    public PollenUserEmailAddressDao getPollenUserEmailAddressDao()
    {
        if (bean == null )
        {
            return super.getPollenUserEmailAddressDao();
        }
        return arc$delegate().getPollenUserEmailAddressDao();
    }

    public PollFeedDao getPollFeedDao()
    {
        if (bean == null )
        {
            return super.getPollFeedDao();
        }
        return arc$delegate().getPollFeedDao();
    }

    public PollenUrlProvider pollenUrlHelper()
    {
        if (bean == null )
        {
            return super.pollenUrlHelper();
        }
        return arc$delegate().pollenUrlHelper();
    }

    public PollenServicesConfig getPollenServiceConfig()
    {
        if (bean == null )
        {
            return super.getPollenServiceConfig();
        }
        return arc$delegate().getPollenServiceConfig();
    }

    /**
     * The context is stored on whichever instance is current at this call. A later call that
     * resolves to a different instance, in a new scope, will not see it through that instance.
     */
    public void setServiceContext(PollenServiceContext serviceContext)
    {
        if (bean == null )
        {
            super.setServiceContext(serviceContext);
            return;
        }
        arc$delegate().setServiceContext(serviceContext);
    }

    /**
     * The same ErrorMap reference is forwarded, so any entries the target adds are visible to the
     * caller afterwards through its own map. The boolean result also comes from the target.
     */
    public boolean checkNotBlank(ErrorMap errorMap, String field, String value, String code)
    {
        if (bean == null )
        {
            return super.checkNotBlank(errorMap, field, value, code);
        }
        return arc$delegate().checkNotBlank(errorMap, field, value, code);
    }

    /**
     * Unlike addCommentReport, this save method declares no checked exception, so the proxy
     * declares none either. An override may not add checked exceptions beyond those of the
     * overridden method.
     */
    public void saveCommentReport(PollenEntityId<Poll> pollId, PollenEntityId<Comment> commentId, ReportBean report)
    {
        if (bean == null )
        {
            super.saveCommentReport(pollId, commentId, report);
            return;
        }
        arc$delegate().saveCommentReport(pollId, commentId, report);
    }

    /**
     * This four-argument checkNotNull and the one-argument checkNotNull further down are distinct
     * overloads, each overridden on its own.
     */
    public boolean checkNotNull(ErrorMap errorMap, String field, Object value, String code)
    {
        if (bean == null )
        {
            return super.checkNotNull(errorMap, field, value, code);
        }
        return arc$delegate().checkNotNull(errorMap, field, value, code);
    }

    public FavoriteListMemberDao getFavoriteListMemberDao()
    {
        if (bean == null )
        {
            return super.getFavoriteListMemberDao();
        }
        return arc$delegate().getFavoriteListMemberDao();
    }

    public String getPollVoteUrl(Poll poll)
    {
        if (bean == null )
        {
            return super.getPollVoteUrl(poll);
        }
        return arc$delegate().getPollVoteUrl(poll);
    }

    public List<ReportBean> getChoiceReports(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Choice> choiceId)
    {
        if (bean == null )
        {
            return super.getChoiceReports(pollId, questionId, choiceId);
        }
        return arc$delegate().getChoiceReports(pollId, questionId, choiceId);
    }

    public List<ReportBean> getQuestionCommentReports(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Comment> commentId)
    {
        if (bean == null )
        {
            return super.getQuestionCommentReports(pollId, questionId, commentId);
        }
        return arc$delegate().getQuestionCommentReports(pollId, questionId, commentId);
    }

    public void saveQuestionReport(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, ReportBean report)
    {
        if (bean == null )
        {
            super.saveQuestionReport(pollId, questionId, report);
            return;
        }
        arc$delegate().saveQuestionReport(pollId, questionId, report);
    }

    public PollDao getPollDao()
    {
        if (bean == null )
        {
            return super.getPollDao();
        }
        return arc$delegate().getPollDao();
    }

    public void addCommentReport(PollenEntityId<Poll> pollId, PollenEntityId<Comment> commentId, ReportBean report) throws InvalidFormException
    {
        if (bean == null )
        {
            super.addCommentReport(pollId, commentId, report);
            return;
        }
        arc$delegate().addCommentReport(pollId, commentId, report);
    }

    /**
     * getReport takes a plain string id, while the list lookups take typed PollenEntityId values.
     * The proxy passes both forms through without any conversion.
     */
    public ReportResumeBean getReport(String reportId)
    {
        if (bean == null )
        {
            return super.getReport(reportId);
        }
        return arc$delegate().getReport(reportId);
    }

    public List<ReportBean> getPollReports(PollenEntityId<Poll> pollId)
    {
        if (bean == null )
        {
            return super.getPollReports(pollId);
        }
        return arc$delegate().getPollReports(pollId);
    }

    public PollEventDao getPollEventDao()
    {
        if (bean == null )
        {
            return super.getPollEventDao();
        }
        return arc$delegate().getPollEventDao();
    }

    public <E extends PollenEntity> PollenEntityId<E> getPollenEntityId(E entity)
    {
        if (bean == null )
        {
            return super.getPollenEntityId(entity);
        }
        return arc$delegate().getPollenEntityId(entity);
    }

    public VoteDao getVoteDao()
    {
        if (bean == null )
        {
            return super.getVoteDao();
        }
        return arc$delegate().getVoteDao();
    }

    public boolean checkEmailPattern(ErrorMap errorMap, String field, String email, String code)
    {
        if (bean == null )
        {
            return super.checkEmailPattern(errorMap, field, email, code);
        }
        return arc$delegate().checkEmailPattern(errorMap, field, email, code);
    }

    public PollenResourceDao getPollenResourceDao()
    {
        if (bean == null )
        {
            return super.getPollenResourceDao();
        }
        return arc$delegate().getPollenResourceDao();
    }

    public CryptoService getCryptoService()
    {
        if (bean == null )
        {
            return super.getCryptoService();
        }
        return arc$delegate().getCryptoService();
    }

    public List<ReportBean> getCommentReports(PollenEntityId<Poll> pollId, PollenEntityId<Comment> commentId)
    {
        if (bean == null )
        {
            return super.getCommentReports(pollId, commentId);
        }
        return arc$delegate().getCommentReports(pollId, commentId);
    }

    public ReportDao getReportDao()
    {
        if (bean == null )
        {
            return super.getReportDao();
        }
        return arc$delegate().getReportDao();
    }

    public CommentDao getCommentDao()
    {
        if (bean == null )
        {
            return super.getCommentDao();
        }
        return arc$delegate().getCommentDao();
    }

    /**
     * The long score crosses the proxy as a primitive, so no boxing happens on the way back.
     */
    public long getScore(PollenEntity pollenEntity)
    {
        if (bean == null )
        {
            return super.getScore(pollenEntity);
        }
        return arc$delegate().getScore(pollenEntity);
    }

    public VoteService getVoteService()
    {
        if (bean == null )
        {
            return super.getVoteService();
        }
        return arc$delegate().getVoteService();
    }

    /**
     * The proxy itself never tests obj, so what happens on a null argument is whatever the target
     * does.
     */
    public void checkNotNull(Object obj)
    {
        if (bean == null )
        {
            super.checkNotNull(obj);
            return;
        }
        arc$delegate().checkNotNull(obj);
    }

    public String getPollVoteUrl(PollenEntityId<Poll> pollId, String voteIdOrToken)
    {
        if (bean == null )
        {
            return super.getPollVoteUrl(pollId, voteIdOrToken);
        }
        return arc$delegate().getPollVoteUrl(pollId, voteIdOrToken);
    }

    public Locale getLocale()
    {
        if (bean == null )
        {
            return super.getLocale();
        }
        return arc$delegate().getLocale();
    }

    public UserCredentialDao getUserCredentialDao()
    {
        if (bean == null )
        {
            return super.getUserCredentialDao();
        }
        return arc$delegate().getUserCredentialDao();
    }

    public List<ReportBean> getQuestionReports(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId)
    {
        if (bean == null )
        {
            return super.getQuestionReports(pollId, questionId);
        }
        return arc$delegate().getQuestionReports(pollId, questionId);
    }

    /**
     * The parent id is a string that the proxy hands on untouched, null included.
     */
    public void saveReport(ReportBean model, String parentId)
    {
        if (bean == null )
        {
            super.saveReport(model, parentId);
            return;
        }
        arc$delegate().saveReport(model, parentId);
    }

    public PollenUserDao getPollenUserDao()
    {
        if (bean == null )
        {
            return super.getPollenUserDao();
        }
        return arc$delegate().getPollenUserDao();
    }

    /**
     * state is a primitive boolean, so it cannot be null by the time it reaches the target.
     */
    public void checkState(boolean state)
    {
        if (bean == null )
        {
            super.checkState(state);
            return;
        }
        arc$delegate().checkState(state);
    }

    public EmailService getEmailService()
    {
        if (bean == null )
        {
            return super.getEmailService();
        }
        return arc$delegate().getEmailService();
    }

    public NotificationService getNotificationService()
    {
        if (bean == null )
        {
            return super.getNotificationService();
        }
        return arc$delegate().getNotificationService();
    }

    public ReportBean toReportBean(Report report)
    {
        if (bean == null )
        {
            return super.toReportBean(report);
        }
        return arc$delegate().toReportBean(report);
    }

    /**
     * checkAndGetConnectedUser and getConnectedUser each resolve the target on their own call. Two
     * back-to-back calls made across a scope change may therefore consult different instances.
     */
    public PollenUser checkAndGetConnectedUser()
    {
        if (bean == null )
        {
            return super.checkAndGetConnectedUser();
        }
        return arc$delegate().checkAndGetConnectedUser();
    }

    /**
     * The persistence context returned is the target's, so any work done with it belongs to the
     * instance that is current at this call.
     */
    public PollenPersistenceContext getPersistenceContext()
    {
        if (bean == null )
        {
            return super.getPersistenceContext();
        }
        return arc$delegate().getPersistenceContext();
    }

    public void saveChoiceReport(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Choice> choiceId, ReportBean report)
    {
        if (bean == null )
        {
            super.saveChoiceReport(pollId, questionId, choiceId, report);
            return;
        }
        arc$delegate().saveChoiceReport(pollId, questionId, choiceId, report);
    }

    public SecurityService getSecurityService()
    {
        if (bean == null )
        {
            return super.getSecurityService();
        }
        return arc$delegate().getSecurityService();
    }

    public boolean check(ErrorMap errorMap, String field, boolean test, String code)
    {
        if (bean == null )
        {
            return super.check(errorMap, field, test, code);
        }
        return arc$delegate().check(errorMap, field, test, code);
    }

    public EmailToResendDao getEmailToResendDao()
    {
        if (bean == null )
        {
            return super.getEmailToResendDao();
        }
        return arc$delegate().getEmailToResendDao();
    }

    public CommentService getCommentService()
    {
        if (bean == null )
        {
            return super.getCommentService();
        }
        return arc$delegate().getCommentService();
    }

    public PollenPrincipalDao getPollenPrincipalDao()
    {
        if (bean == null )
        {
            return super.getPollenPrincipalDao();
        }
        return arc$delegate().getPollenPrincipalDao();
    }

    public boolean isPermitted(PollenPermission permission)
    {
        if (bean == null )
        {
            return super.isPermitted(permission);
        }
        return arc$delegate().isPermitted(permission);
    }

    public void checkIsConnected()
    {
        if (bean == null )
        {
            super.checkIsConnected();
            return;
        }
        arc$delegate().checkIsConnected();
    }

    public ChoiceService getChoiceService()
    {
        if (bean == null )
        {
            return super.getChoiceService();
        }
        return arc$delegate().getChoiceService();
    }

    public PollenSecurityContext getSecurityContext()
    {
        if (bean == null )
        {
            return super.getSecurityContext();
        }
        return arc$delegate().getSecurityContext();
    }

    /**
     * Like the other add methods, this one lets the target's InvalidFormException reach the caller
     * unchanged.
     */
    public void addQuestionReport(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, ReportBean report) throws InvalidFormException
    {
        if (bean == null )
        {
            super.addQuestionReport(pollId, questionId, report);
            return;
        }
        arc$delegate().addQuestionReport(pollId, questionId, report);
    }

    public VoteToChoiceDao getVoteToChoiceDao()
    {
        if (bean == null )
        {
            return super.getVoteToChoiceDao();
        }
        return arc$delegate().getVoteToChoiceDao();
    }

    public boolean checkValidEmail(ErrorMap errorMap, String field, String email, String code)
    {
        if (bean == null )
        {
            return super.checkValidEmail(errorMap, field, email, code);
        }
        return arc$delegate().checkValidEmail(errorMap, field, email, code);
    }

    public GtuService getGtuService()
    {
        if (bean == null )
        {
            return super.getGtuService();
        }
        return arc$delegate().getGtuService();
    }

    public void savePollReport(PollenEntityId<Poll> pollId, ReportBean report)
    {
        if (bean == null )
        {
            super.savePollReport(pollId, report);
            return;
        }
        arc$delegate().savePollReport(pollId, report);
    }

    public void checkPermission(PollenPermission permission)
    {
        if (bean == null )
        {
            super.checkPermission(permission);
            return;
        }
        arc$delegate().checkPermission(permission);
    }

    /**
     * The Date argument is passed as the same reference. The proxy does not copy or convert it
     * before the target sees it.
     */
    public OffsetDateTime toOffsetDateTime(Date date)
    {
        if (bean == null )
        {
            return super.toOffsetDateTime(date);
        }
        return arc$delegate().toOffsetDateTime(date);
    }

    /**
     * Returns whatever the target's getReportService yields; the proxy does not substitute itself
     * for that result.
     */
    public ReportService getReportService()
    {
        if (bean == null )
        {
            return super.getReportService();
        }
        return arc$delegate().getReportService();
    }

    public Date getNow()
    {
        if (bean == null )
        {
            return super.getNow();
        }
        return arc$delegate().getNow();
    }

    public QuestionDao getQuestionDao()
    {
        if (bean == null )
        {
            return super.getQuestionDao();
        }
        return arc$delegate().getQuestionDao();
    }

    /**
     * Forwarding happens only after construction. During ReportService's constructor, this call
     * would run the inherited body against the proxy's own, still unset, fields.
     */
    public void addPollReport(PollenEntityId<Poll> pollId, ReportBean report) throws InvalidFormException
    {
        if (bean == null )
        {
            super.addPollReport(pollId, report);
            return;
        }
        arc$delegate().addPollReport(pollId, report);
    }

    public void saveQuestionCommentReport(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Comment> commentId, ReportBean report)
    {
        if (bean == null )
        {
            super.saveQuestionCommentReport(pollId, questionId, commentId, report);
            return;
        }
        arc$delegate().saveQuestionCommentReport(pollId, questionId, commentId, report);
    }

    public ChoiceDao getChoiceDao()
    {
        if (bean == null )
        {
            return super.getChoiceDao();
        }
        return arc$delegate().getChoiceDao();
    }

    public VoteCountingService getVoteCountingService()
    {
        if (bean == null )
        {
            return super.getVoteCountingService();
        }
        return arc$delegate().getVoteCountingService();
    }

    public PollService getPollService()
    {
        if (bean == null )
        {
            return super.getPollService();
        }
        return arc$delegate().getPollService();
    }

    public VoterListDao getVoterListDao()
    {
        if (bean == null )
        {
            return super.getVoterListDao();
        }
        return arc$delegate().getVoterListDao();
    }

    public List<ReportBean> getReports(String entityId)
    {
        if (bean == null )
        {
            return super.getReports(entityId);
        }
        return arc$delegate().getReports(entityId);
    }

    public void checkIsPersisted(Persistable entity)
    {
        if (bean == null )
        {
            super.checkIsPersisted(entity);
            return;
        }
        arc$delegate().checkIsPersisted(entity);
    }

    public PollenResourceService getPollenResourceService()
    {
        if (bean == null )
        {
            return super.getPollenResourceService();
        }
        return arc$delegate().getPollenResourceService();
    }

    /**
     * The four id arguments go to the target in the same order they arrive. The proxy neither
     * checks whether the ids belong together nor tests them for null.
     */
    public void addQuestionCommentReport(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Comment> commentId, ReportBean report) throws InvalidFormException
    {
        if (bean == null )
        {
            super.addQuestionCommentReport(pollId, questionId, commentId, report);
            return;
        }
        arc$delegate().addQuestionCommentReport(pollId, questionId, commentId, report);
    }

    /**
     * Void checks like this one report failure only by throwing, and that exception reaches the
     * caller unchanged through the proxy.
     */
    public void checkIsAdmin()
    {
        if (bean == null )
        {
            super.checkIsAdmin();
            return;
        }
        arc$delegate().checkIsAdmin();
    }

    public LoginProviderDao getLoginProviderDao()
    {
        if (bean == null )
        {
            return super.getLoginProviderDao();
        }
        return arc$delegate().getLoginProviderDao();
    }

    public PollenUser getConnectedUser()
    {
        if (bean == null )
        {
            return super.getConnectedUser();
        }
        return arc$delegate().getConnectedUser();
    }

    public QuestionService getQuestionService()
    {
        if (bean == null )
        {
            return super.getQuestionService();
        }
        return arc$delegate().getQuestionService();
    }

    public SessionTokenDao getSessionTokenDao()
    {
        if (bean == null )
        {
            return super.getSessionTokenDao();
        }
        return arc$delegate().getSessionTokenDao();
    }

    /**
     * toString is forwarded too, so printing the proxy shows the target's text once construction
     * is done, and the inherited text only while it is running.
     */
    public String toString()
    {
        if (bean == null )
        {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    /**
     * commit runs on the current target, so it acts on that instance's state and not on anything
     * held by the proxy object.
     */
    public void commit()
    {
        if (bean == null )
        {
            super.commit();
            return;
        }
        arc$delegate().commit();
    }

    /**
     * The email string reaches the target exactly as given, null included. Any normalising happens
     * in the target's code, not here.
     */
    public String getCleanMail(String email)
    {
        if (bean == null )
        {
            return super.getCleanMail(email);
        }
        return arc$delegate().getCleanMail(email);
    }

    /**
     * Like every method here, it resolves the target through arc$delegate before forwarding, so it
     * needs the bean's scope to be active at the time of the call.
     */
    public FeedService getFeedService()
    {
        if (bean == null )
        {
            return super.getFeedService();
        }
        return arc$delegate().getFeedService();
    }

}
