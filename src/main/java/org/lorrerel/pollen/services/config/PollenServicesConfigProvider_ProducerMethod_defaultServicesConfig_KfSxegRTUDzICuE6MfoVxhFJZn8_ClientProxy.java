/*
 * Stands in for the application scoped PollenServicesConfig bean. Callers hold this subclass, and
 * each overridden getter, setter or helper looks up the current contextual instance through
 * arc$delegate and calls the same method on it with the same arguments. The constructor fixes the
 * bean and its context once, from a bean id, so every later call reaches the one instance that
 * context holds. The bean == null branches cover calls made while the superclass constructor is
 * still running, before the final fields are assigned; those calls act on the proxy object's own
 * inherited state. Setters therefore change state seen by every caller that reads through the same
 * context.
 */
package org.lorrerel.pollen.services.config;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.lorrerel.pollen.persistence.UsersRight;
import org.lorrerel.pollen.persistence.entity.CommentVisibility;
import org.lorrerel.pollen.persistence.entity.PollType;
import org.lorrerel.pollen.persistence.entity.ResultVisibility;
import org.lorrerel.pollen.persistence.entity.VoteVisibility;
import org.nuiton.config.ApplicationConfig;

/*
 * Client proxy forwarding every call to the application scoped PollenServicesConfig instance,
 * or to the superclass when no bean is bound.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class PollenServicesConfigProvider_ProducerMethod_defaultServicesConfig_KfSxegRTUDzICuE6MfoVxhFJZn8_ClientProxy extends org.lorrerel.pollen.services.config.PollenServicesConfig implements ClientProxy {

    // Resolved once in the constructor from the bean id. A non-null value selects delegation in
    // every forwarding method, and it is also what arc_bean hands back.
    private final InjectableBean bean;
    // Context of the bean's scope. Together with bean, it is all arc$delegate needs, so the proxy
    // never stores a reference to the instance itself and its own fields hold no setting values.
    private final InjectableContext context;

    // The proxy can only be built once an ArC container is running, because Arc.requireContainer
    // fails otherwise. The bean id must resolve to a bean, since a null result makes the getScope
    // call on the last line throw. A fully built proxy therefore always has a non-null bean.
    public PollenServicesConfigProvider_ProducerMethod_defaultServicesConfig_KfSxegRTUDzICuE6MfoVxhFJZn8_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean) container.bean(beanId);
        // get(0) takes the first context the container lists for the bean's scope, and it throws
        // IndexOutOfBoundsException if that list is empty.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    // Asks ClientProxies for the application scoped instance that context holds for bean, on every
    // call. Nothing is cached here, so each forwarded method reaches whatever instance the context
    // holds at that moment.
    private PollenServicesConfig arc$delegate() {
        // The cast lets the forwarding methods call the typed accessors directly. It throws
        // ClassCastException if the bean yields an instance that is not a PollenServicesConfig.
        return (org.lorrerel.pollen.services.config.PollenServicesConfig) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    // Returns the resolved instance rather than this proxy, so callers can reach the object that
    // actually holds the settings.
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    // Returns the bean fixed by the constructor. Unlike the other methods, it does not consult the
    // context, so it never triggers an instance lookup.
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    // Shape shared by every override below. A null bean means the call arrived during superclass
    // construction, so the inherited implementation runs on this object. Otherwise the call goes
    // to the delegate, and its result is returned unchanged.
    @Override
    public boolean isSmtpUseSSLTLS() {
        // Java runs the PollenServicesConfig constructor before the field assignments in this
        // class's constructor, so any overridden method called from there sees bean still null.
        if (bean == null) {
            return super.isSmtpUseSSLTLS();
        } else {
            return arc$delegate().isSmtpUseSSLTLS();
        }
    }

    @Override
    public boolean isUserConnectedRequired() {
        if (bean == null) {
            return super.isUserConnectedRequired();
        } else {
            return arc$delegate().isUserConnectedRequired();
        }
    }

    // Returns the list the delegate builds; the proxy neither sorts nor copies it, so its order
    // and mutability are whatever the delegate gives.
    @Override
    public List<PollenServicesConfigOption> orderedByKey() {
        if (bean == null) {
            return super.orderedByKey();
        } else {
            return arc$delegate().orderedByKey();
        }
    }

    // Setters forward too. A value written here changes the instance the context holds, and later
    // getters on any proxy resolving the same bean and context read it back.
    @Override
    public void setAnonymizeOlderVotesAge(int value) {
        if (bean == null) {
            // A setter reached during superclass construction writes the proxy object's own
            // inherited state. Forwarded getters never read that state after construction, because
            // they consult the delegate instead.
            super.setAnonymizeOlderVotesAge(value);
        } else {
            arc$delegate().setAnonymizeOlderVotesAge(value);
        }
    }

    @Override
    public void setSmtpHost(String value) {
        if (bean == null) {
            super.setSmtpHost(value);
        } else {
            arc$delegate().setSmtpHost(value);
        }
    }

    @Override
    public int getMaxVoters() {
        if (bean == null) {
            return super.getMaxVoters();
        } else {
            return arc$delegate().getMaxVoters();
        }
    }

    @Override
    public String getMailBoxProtocol() {
        if (bean == null) {
            return super.getMailBoxProtocol();
        } else {
            return arc$delegate().getMailBoxProtocol();
        }
    }

    // Each call resolves the delegate anew, so the wait value always comes from the instance the
    // context holds now, not from a value captured when the proxy was built.
    @Override
    public int getSmtpWait() {
        if (bean == null) {
            return super.getSmtpWait();
        } else {
            return arc$delegate().getSmtpWait();
        }
    }

    @Override
    public void setDefaultPollVoteUrl(String value) {
        if (bean == null) {
            super.setDefaultPollVoteUrl(value);
        } else {
            arc$delegate().setDefaultPollVoteUrl(value);
        }
    }

    @Override
    public File getLogConfigurationFile() {
        if (bean == null) {
            return super.getLogConfigurationFile();
        } else {
            return arc$delegate().getLogConfigurationFile();
        }
    }

    @Override
    public String getResendEmailsCronSchedule() {
        if (bean == null) {
            return super.getResendEmailsCronSchedule();
        } else {
            return arc$delegate().getResendEmailsCronSchedule();
        }
    }

    @Override
    public void setResourcePreviewMax(int value) {
        if (bean == null) {
            super.setResourcePreviewMax(value);
        } else {
            arc$delegate().setResourcePreviewMax(value);
        }
    }

    @Override
    public boolean isTokenCookieSecure() {
        if (bean == null) {
            return super.isTokenCookieSecure();
        } else {
            return arc$delegate().isTokenCookieSecure();
        }
    }

    // The long is passed by value; the proxy applies no bounds or unit conversion, so a zero or
    // negative size reaches the delegate as given.
    @Override
    public void setResourceMaxSize(long value) {
        if (bean == null) {
            super.setResourceMaxSize(value);
        } else {
            arc$delegate().setResourceMaxSize(value);
        }
    }

    @Override
    public void setLocaleFeedback(String value) {
        if (bean == null) {
            super.setLocaleFeedback(value);
        } else {
            arc$delegate().setLocaleFeedback(value);
        }
    }

    // Takes the boxed Integer, so a null passes through to the delegate untouched; what null means
    // is left to PollenServicesConfig.
    @Override
    public void setSmtpSslPort(Integer value) {
        if (bean == null) {
            super.setSmtpSslPort(value);
        } else {
            arc$delegate().setSmtpSslPort(value);
        }
    }

    @Override
    public void setDefaultVoteCountingType(int value) {
        if (bean == null) {
            super.setDefaultVoteCountingType(value);
        } else {
            arc$delegate().setDefaultVoteCountingType(value);
        }
    }

    @Override
    public void setDeleteObsoleteSessionTokensCronSchedule(String value) {
        if (bean == null) {
            super.setDeleteObsoleteSessionTokensCronSchedule(value);
        } else {
            arc$delegate().setDeleteObsoleteSessionTokensCronSchedule(value);
        }
    }

    // Passwords are forwarded like any other string.
    @Override
    public String getMailBoxPassword() {
        if (bean == null) {
            return super.getMailBoxPassword();
        } else {
            return arc$delegate().getMailBoxPassword();
        }
    }

    @Override
    public void setDefaultCommentVisibility(CommentVisibility value) {
        if (bean == null) {
            super.setDefaultCommentVisibility(value);
        } else {
            arc$delegate().setDefaultCommentVisibility(value);
        }
    }

    @Override
    public PollType getDefaultPollType() {
        if (bean == null) {
            return super.getDefaultPollType();
        } else {
            return arc$delegate().getDefaultPollType();
        }
    }

    @Override
    public void setDefaultNewChoiceNotification(boolean value) {
        if (bean == null) {
            super.setDefaultNewChoiceNotification(value);
        } else {
            arc$delegate().setDefaultNewChoiceNotification(value);
        }
    }

    // The File reference, including null, is handed to the delegate as is; the proxy performs no
    // existence or path check.
    @Override
    public void setDataDirectory(File value) {
        if (bean == null) {
            super.setDataDirectory(value);
        } else {
            arc$delegate().setDataDirectory(value);
        }
    }

    @Override
    public String getDefaultTimeZoneId() {
        if (bean == null) {
            return super.getDefaultTimeZoneId();
        } else {
            return arc$delegate().getDefaultTimeZoneId();
        }
    }

    // This boxed getter is forwarded separately from isDefaultContinuousResults, so a null result
    // comes from the delegate's own implementation and is not turned into false by the proxy.
    @Override
    public Boolean getDefaultContinuousResults() {
        if (bean == null) {
            return super.getDefaultContinuousResults();
        } else {
            return arc$delegate().getDefaultContinuousResults();
        }
    }

    @Override
    public String getConfigurationDescription() {
        if (bean == null) {
            return super.getConfigurationDescription();
        } else {
            return arc$delegate().getConfigurationDescription();
        }
    }

    // One of several setters overloaded for boolean and Boolean. Each overload is forwarded to its
    // own counterpart, so the delegate runs the same overload that the caller's compiler picked.
    @Override
    public void setDefaultVoteNotification(boolean value) {
        if (bean == null) {
            super.setDefaultVoteNotification(value);
        } else {
            arc$delegate().setDefaultVoteNotification(value);
        }
    }

    @Override
    public String getDeleteObsoleteSessionTokensCronSchedule() {
        if (bean == null) {
            return super.getDeleteObsoleteSessionTokensCronSchedule();
        } else {
            return arc$delegate().getDeleteObsoleteSessionTokensCronSchedule();
        }
    }

    @Override
    public int getAnonymizeOlderVotesAge() {
        if (bean == null) {
            return super.getAnonymizeOlderVotesAge();
        } else {
            return arc$delegate().getAnonymizeOlderVotesAge();
        }
    }

    @Override
    public void setSmtpFrom(String value) {
        if (bean == null) {
            super.setSmtpFrom(value);
        } else {
            arc$delegate().setSmtpFrom(value);
        }
    }

    @Override
    public boolean isDefaultCommentNotification() {
        if (bean == null) {
            return super.isDefaultCommentNotification();
        } else {
            return arc$delegate().isDefaultCommentNotification();
        }
    }

    @Override
    public void setSmtpUseSSLTLS(boolean value) {
        if (bean == null) {
            super.setSmtpUseSSLTLS(value);
        } else {
            arc$delegate().setSmtpUseSSLTLS(value);
        }
    }

    // This boxed overload is the only route by which a null reaches the delegate's
    // setTokenCookieSecure.
    @Override
    public void setTokenCookieSecure(Boolean value) {
        if (bean == null) {
            super.setTokenCookieSecure(value);
        } else {
            arc$delegate().setTokenCookieSecure(value);
        }
    }

    @Override
    public UsersRight getUsersCanCreatePoll() {
        if (bean == null) {
            return super.getUsersCanCreatePoll();
        } else {
            return arc$delegate().getUsersCanCreatePoll();
        }
    }

    @Override
    public String getBuildDate() {
        if (bean == null) {
            return super.getBuildDate();
        } else {
            return arc$delegate().getBuildDate();
        }
    }

    @Override
    public String getSmtpUsername() {
        if (bean == null) {
            return super.getSmtpUsername();
        } else {
            return arc$delegate().getSmtpUsername();
        }
    }

    @Override
    public String getDefaultPollVoteUrl() {
        if (bean == null) {
            return super.getDefaultPollVoteUrl();
        } else {
            return arc$delegate().getDefaultPollVoteUrl();
        }
    }

    @Override
    public void setDefaultPollType(PollType value) {
        if (bean == null) {
            super.setDefaultPollType(value);
        } else {
            arc$delegate().setDefaultPollType(value);
        }
    }

    @Override
    public void setSmtpUseStartTLS(boolean value) {
        if (bean == null) {
            super.setSmtpUseStartTLS(value);
        } else {
            arc$delegate().setSmtpUseStartTLS(value);
        }
    }

    @Override
    public void setMailBoxPassword(String value) {
        if (bean == null) {
            super.setMailBoxPassword(value);
        } else {
            arc$delegate().setMailBoxPassword(value);
        }
    }

    @Override
    public String getMailsFeedback() {
        if (bean == null) {
            return super.getMailsFeedback();
        } else {
            return arc$delegate().getMailsFeedback();
        }
    }

    @Override
    public CommentVisibility getDefaultCommentVisibility() {
        if (bean == null) {
            return super.getDefaultCommentVisibility();
        } else {
            return arc$delegate().getDefaultCommentVisibility();
        }
    }

    @Override
    public int getDefaultNotifyMeHoursBeforePollEnds() {
        if (bean == null) {
            return super.getDefaultNotifyMeHoursBeforePollEnds();
        } else {
            return arc$delegate().getDefaultNotifyMeHoursBeforePollEnds();
        }
    }

    @Override
    public int getTokenTimeout() {
        if (bean == null) {
            return super.getTokenTimeout();
        } else {
            return arc$delegate().getTokenTimeout();
        }
    }

    @Override
    public void setDefaultUiEndPoint(String value) {
        if (bean == null) {
            super.setDefaultUiEndPoint(value);
        } else {
            arc$delegate().setDefaultUiEndPoint(value);
        }
    }

    // Boxed twin of isDefaultVoteNotification. The two are separate delegate calls, so each answer
    // comes from the delegate's respective method, with no unboxing or defaulting added here.
    @Override
    public Boolean getDefaultVoteNotification() {
        if (bean == null) {
            return super.getDefaultVoteNotification();
        } else {
            return arc$delegate().getDefaultVoteNotification();
        }
    }

    // Forwarded like the rest. Once construction is done, the ApplicationConfig returned is
    // whatever the delegate's method returns, not anything held in the proxy object's inherited
    // fields.
    @Override
    public ApplicationConfig get_2() {
        if (bean == null) {
            return super.get_2();
        } else {
            return arc$delegate().get_2();
        }
    }

    @Override
    public String getVersion() {
        if (bean == null) {
            return super.getVersion();
        } else {
            return arc$delegate().getVersion();
        }
    }

    @Override
    public void setResendEmailsCronSchedule(String value) {
        if (bean == null) {
            super.setResendEmailsCronSchedule(value);
        } else {
            arc$delegate().setResendEmailsCronSchedule(value);
        }
    }

    @Override
    public ResultVisibility getDefaultResultVisibility() {
        if (bean == null) {
            return super.getDefaultResultVisibility();
        } else {
            return arc$delegate().getDefaultResultVisibility();
        }
    }

    // Both overloads of setTokenCookieSecure are overridden, each routing to the matching overload
    // on the delegate. If either override were removed, calls to it would run the inherited method
    // on the proxy object instead of the shared instance.
    @Override
    public void setTokenCookieSecure(boolean value) {
        if (bean == null) {
            super.setTokenCookieSecure(value);
        } else {
            arc$delegate().setTokenCookieSecure(value);
        }
    }

    // Forwarded separately from getDefaultTimeZoneId, so the TimeZone comes from the delegate's
    // own conversion; the proxy does not derive it from the id.
    @Override
    public TimeZone getDefaultTimeZone() {
        if (bean == null) {
            return super.getDefaultTimeZone();
        } else {
            return arc$delegate().getDefaultTimeZone();
        }
    }

    @Override
    public int getDefaultVoteCountingType() {
        if (bean == null) {
            return super.getDefaultVoteCountingType();
        } else {
            return arc$delegate().getDefaultVoteCountingType();
        }
    }

    @Override
    public void setEmailAddressPatternForRegistration(String value) {
        if (bean == null) {
            super.setEmailAddressPatternForRegistration(value);
        } else {
            arc$delegate().setEmailAddressPatternForRegistration(value);
        }
    }

    @Override
    public void setSmtpPassword(String value) {
        if (bean == null) {
            super.setSmtpPassword(value);
        } else {
            arc$delegate().setSmtpPassword(value);
        }
    }

    // The list form and getMailsFeedback are distinct delegate calls. Any splitting of the
    // feedback string happens in the delegate, not in the proxy.
    @Override
    public List<String> getMailsFeedbackList() {
        if (bean == null) {
            return super.getMailsFeedbackList();
        } else {
            return arc$delegate().getMailsFeedbackList();
        }
    }

    @Override
    public String getCommitId() {
        if (bean == null) {
            return super.getCommitId();
        } else {
            return arc$delegate().getCommitId();
        }
    }

    @Override
    public int getResourcePreviewMax() {
        if (bean == null) {
            return super.getResourcePreviewMax();
        } else {
            return arc$delegate().getResourcePreviewMax();
        }
    }

    @Override
    public boolean isDefaultVoteNotification() {
        if (bean == null) {
            return super.isDefaultVoteNotification();
        } else {
            return arc$delegate().isDefaultVoteNotification();
        }
    }

    // The secret string goes straight to the delegate. getTokenSecret and getTokenSecretBytes
    // below read it back through the same context.
    @Override
    public void setTokenSecret(String value) {
        if (bean == null) {
            super.setTokenSecret(value);
        } else {
            arc$delegate().setTokenSecret(value);
        }
    }

    @Override
    public String getSmtpHost() {
        if (bean == null) {
            return super.getSmtpHost();
        } else {
            return arc$delegate().getSmtpHost();
        }
    }

    @Override
    public Boolean getDefaultNewChoiceNotification() {
        if (bean == null) {
            return super.getDefaultNewChoiceNotification();
        } else {
            return arc$delegate().getDefaultNewChoiceNotification();
        }
    }

    // The long result passes through unchanged, with no narrowing, so values beyond the int range
    // survive.
    @Override
    public long getResourceMaxSize() {
        if (bean == null) {
            return super.getResourceMaxSize();
        } else {
            return arc$delegate().getResourceMaxSize();
        }
    }

    @Override
    public void setMailBoxHost(String value) {
        if (bean == null) {
            super.setMailBoxHost(value);
        } else {
            arc$delegate().setMailBoxHost(value);
        }
    }

    @Override
    public void setMailBoxUser(String value) {
        if (bean == null) {
            super.setMailBoxUser(value);
        } else {
            arc$delegate().setMailBoxUser(value);
        }
    }

    @Override
    public VoteVisibility getDefaultVoteVisibility() {
        if (bean == null) {
            return super.getDefaultVoteVisibility();
        } else {
            return arc$delegate().getDefaultVoteVisibility();
        }
    }

    @Override
    public void setDefaultContinuousResults(Boolean value) {
        if (bean == null) {
            super.setDefaultContinuousResults(value);
        } else {
            arc$delegate().setDefaultContinuousResults(value);
        }
    }

    @Override
    public void setDefaultNotifyMeHoursBeforePollEnds(int value) {
        if (bean == null) {
            super.setDefaultNotifyMeHoursBeforePollEnds(value);
        } else {
            arc$delegate().setDefaultNotifyMeHoursBeforePollEnds(value);
        }
    }

    // Boxed counterpart of the boolean setter above. A call with a literal true binds to the
    // primitive overload at compile time, while a Boolean variable binds to this one.
    @Override
    public void setDefaultVoteNotification(Boolean value) {
        if (bean == null) {
            super.setDefaultVoteNotification(value);
        } else {
            arc$delegate().setDefaultVoteNotification(value);
        }
    }

    @Override
    public void setTokenTimeout(int value) {
        if (bean == null) {
            super.setTokenTimeout(value);
        } else {
            arc$delegate().setTokenTimeout(value);
        }
    }

    // Hands back the delegate's array reference; the proxy itself adds no copy.
    @Override
    public byte[] getTokenSecretBytes() {
        if (bean == null) {
            return super.getTokenSecretBytes();
        } else {
            return arc$delegate().getTokenSecretBytes();
        }
    }

    @Override
    public void setSendEndPollRemindersCronSchedule(String value) {
        if (bean == null) {
            super.setSendEndPollRemindersCronSchedule(value);
        } else {
            arc$delegate().setSendEndPollRemindersCronSchedule(value);
        }
    }

    @Override
    public void setDefaultNewChoiceNotification(Boolean value) {
        if (bean == null) {
            super.setDefaultNewChoiceNotification(value);
        } else {
            arc$delegate().setDefaultNewChoiceNotification(value);
        }
    }

    @Override
    public String getTokenSecret() {
        if (bean == null) {
            return super.getTokenSecret();
        } else {
            return arc$delegate().getTokenSecret();
        }
    }

    // The UsersRight enum value, including null, is forwarded without checks.
    @Override
    public void setUsersCanCreatePoll(UsersRight value) {
        if (bean == null) {
            super.setUsersCanCreatePoll(value);
        } else {
            arc$delegate().setUsersCanCreatePoll(value);
        }
    }

    @Override
    public void setMailBoxProtocol(String value) {
        if (bean == null) {
            super.setMailBoxProtocol(value);
        } else {
            arc$delegate().setMailBoxProtocol(value);
        }
    }

    @Override
    public boolean isSmtpUseStartTLS() {
        if (bean == null) {
            return super.isSmtpUseStartTLS();
        } else {
            return arc$delegate().isSmtpUseStartTLS();
        }
    }

    @Override
    public void setDefaultCommentNotification(Boolean value) {
        if (bean == null) {
            super.setDefaultCommentNotification(value);
        } else {
            arc$delegate().setDefaultCommentNotification(value);
        }
    }

    @Override
    public String getMailBoxCronSchedule() {
        if (bean == null) {
            return super.getMailBoxCronSchedule();
        } else {
            return arc$delegate().getMailBoxCronSchedule();
        }
    }

    @Override
    public void setMailsFeedback(String value) {
        if (bean == null) {
            super.setMailsFeedback(value);
        } else {
            arc$delegate().setMailsFeedback(value);
        }
    }

    // Resolved through the delegate on every call, so a change made with setLocaleFeedback through
    // any proxy on the same context is reflected here.
    @Override
    public Locale getFeedbackLocale() {
        if (bean == null) {
            return super.getFeedbackLocale();
        } else {
            return arc$delegate().getFeedbackLocale();
        }
    }

    @Override
    public String getSendEndPollRemindersCronSchedule() {
        if (bean == null) {
            return super.getSendEndPollRemindersCronSchedule();
        } else {
            return arc$delegate().getSendEndPollRemindersCronSchedule();
        }
    }

    @Override
    public int getSmtpPort() {
        if (bean == null) {
            return super.getSmtpPort();
        } else {
            return arc$delegate().getSmtpPort();
        }
    }

    // Each forwarded call resolves the delegate separately. Pairing this call with
    // getLogConfigurationFile therefore goes through the context twice, and the two answers agree
    // as long as the context keeps the same instance.
    @Override
    public boolean isLogConfigurationProvided() {
        if (bean == null) {
            return super.isLogConfigurationProvided();
        } else {
            return arc$delegate().isLogConfigurationProvided();
        }
    }

    @Override
    public boolean isDefaultNewChoiceNotification() {
        if (bean == null) {
            return super.isDefaultNewChoiceNotification();
        } else {
            return arc$delegate().isDefaultNewChoiceNotification();
        }
    }

    @Override
    public String getMailBoxHost() {
        if (bean == null) {
            return super.getMailBoxHost();
        } else {
            return arc$delegate().getMailBoxHost();
        }
    }

    @Override
    public String getSmtpFrom() {
        if (bean == null) {
            return super.getSmtpFrom();
        } else {
            return arc$delegate().getSmtpFrom();
        }
    }

    // The untyped get is forwarded like the typed accessors, and its Object result is passed
    // through uncast.
    @Override
    public Object get() {
        if (bean == null) {
            return super.get();
        } else {
            return arc$delegate().get();
        }
    }

    @Override
    public String getLocaleFeedback() {
        if (bean == null) {
            return super.getLocaleFeedback();
        } else {
            return arc$delegate().getLocaleFeedback();
        }
    }

    @Override
    public String getMailBoxUser() {
        if (bean == null) {
            return super.getMailBoxUser();
        } else {
            return arc$delegate().getMailBoxUser();
        }
    }

    @Override
    public void setLogConfigurationFile(File value) {
        if (bean == null) {
            super.setLogConfigurationFile(value);
        } else {
            arc$delegate().setLogConfigurationFile(value);
        }
    }

    @Override
    public String getAnonymizeOlderVotesCronSchedule() {
        if (bean == null) {
            return super.getAnonymizeOlderVotesCronSchedule();
        } else {
            return arc$delegate().getAnonymizeOlderVotesCronSchedule();
        }
    }

    @Override
    public void setDefaultCommentNotification(boolean value) {
        if (bean == null) {
            super.setDefaultCommentNotification(value);
        } else {
            arc$delegate().setDefaultCommentNotification(value);
        }
    }

    @Override
    public String getEmailAddressPatternForRegistration() {
        if (bean == null) {
            return super.getEmailAddressPatternForRegistration();
        } else {
            return arc$delegate().getEmailAddressPatternForRegistration();
        }
    }

    @Override
    public void setMailBoxCronSchedule(String value) {
        if (bean == null) {
            super.setMailBoxCronSchedule(value);
        } else {
            arc$delegate().setMailBoxCronSchedule(value);
        }
    }

    @Override
    public void setAnonymizeOlderVotesCronSchedule(String value) {
        if (bean == null) {
            super.setAnonymizeOlderVotesCronSchedule(value);
        } else {
            arc$delegate().setAnonymizeOlderVotesCronSchedule(value);
        }
    }

    @Override
    public Boolean getTokenCookieSecure() {
        if (bean == null) {
            return super.getTokenCookieSecure();
        } else {
            return arc$delegate().getTokenCookieSecure();
        }
    }

    @Override
    public String getHashAlgorithmName() {
        if (bean == null) {
            return super.getHashAlgorithmName();
        } else {
            return arc$delegate().getHashAlgorithmName();
        }
    }

    @Override
    public Integer getSmtpSslPort() {
        if (bean == null) {
            return super.getSmtpSslPort();
        } else {
            return arc$delegate().getSmtpSslPort();
        }
    }

    @Override
    public void setSmtpWait(int value) {
        if (bean == null) {
            super.setSmtpWait(value);
        } else {
            arc$delegate().setSmtpWait(value);
        }
    }

    // Returns the delegate's map reference directly; the proxy builds no map of its own.
    @Override
    public Map<String, String> getPersistenceProperties() {
        if (bean == null) {
            return super.getPersistenceProperties();
        } else {
            return arc$delegate().getPersistenceProperties();
        }
    }

    @Override
    public void setSmtpUsername(String value) {
        if (bean == null) {
            super.setSmtpUsername(value);
        } else {
            arc$delegate().setSmtpUsername(value);
        }
    }

    @Override
    public boolean isDefaultContinuousResults() {
        if (bean == null) {
            return super.isDefaultContinuousResults();
        } else {
            return arc$delegate().isDefaultContinuousResults();
        }
    }

    @Override
    public void setUserConnectedRequired(boolean value) {
        if (bean == null) {
            super.setUserConnectedRequired(value);
        } else {
            arc$delegate().setUserConnectedRequired(value);
        }
    }

    @Override
    public File getDataDirectory() {
        if (bean == null) {
            return super.getDataDirectory();
        } else {
            return arc$delegate().getDataDirectory();
        }
    }

    @Override
    public String getTokenIssue() {
        if (bean == null) {
            return super.getTokenIssue();
        } else {
            return arc$delegate().getTokenIssue();
        }
    }

    @Override
    public String getDefaultUiEndPoint() {
        if (bean == null) {
            return super.getDefaultUiEndPoint();
        } else {
            return arc$delegate().getDefaultUiEndPoint();
        }
    }

    @Override
    public void setDefaultContinuousResults(boolean value) {
        if (bean == null) {
            super.setDefaultContinuousResults(value);
        } else {
            arc$delegate().setDefaultContinuousResults(value);
        }
    }

    // Forwarded long getter; setReportMaxScore below writes the value this reads back.
    @Override
    public long getReportMaxScore() {
        if (bean == null) {
            return super.getReportMaxScore();
        } else {
            return arc$delegate().getReportMaxScore();
        }
    }

    @Override
    public void setDefaultResultVisibility(ResultVisibility value) {
        if (bean == null) {
            super.setDefaultResultVisibility(value);
        } else {
            arc$delegate().setDefaultResultVisibility(value);
        }
    }

    @Override
    public String getSmtpPassword() {
        if (bean == null) {
            return super.getSmtpPassword();
        } else {
            return arc$delegate().getSmtpPassword();
        }
    }

    @Override
    public void setDefaultVoteVisibility(VoteVisibility value) {
        if (bean == null) {
            super.setDefaultVoteVisibility(value);
        } else {
            arc$delegate().setDefaultVoteVisibility(value);
        }
    }

    // The int is passed by value, so a zero or negative count reaches the delegate unchanged; the
    // proxy enforces no range.
    @Override
    public void setMaxVoters(int value) {
        if (bean == null) {
            super.setMaxVoters(value);
        } else {
            arc$delegate().setMaxVoters(value);
        }
    }

    @Override
    public void setTokenIssue(String value) {
        if (bean == null) {
            super.setTokenIssue(value);
        } else {
            arc$delegate().setTokenIssue(value);
        }
    }

    // Generic setter: the key and value are passed through unchanged. The proxy does not check the
    // key or the value's type, so any validation happens in the delegate.
    @Override
    public void setOption(String key, Object value) {
        if (bean == null) {
            super.setOption(key, value);
        } else {
            arc$delegate().setOption(key, value);
        }
    }

    @Override
    public void setReportMaxScore(long value) {
        if (bean == null) {
            super.setReportMaxScore(value);
        } else {
            arc$delegate().setReportMaxScore(value);
        }
    }

    @Override
    public void setSmtpPort(int value) {
        if (bean == null) {
            super.setSmtpPort(value);
        } else {
            arc$delegate().setSmtpPort(value);
        }
    }

    // Also forwarded, so printing or logging a fully built proxy shows the delegate's text rather
    // than this class's name. During superclass construction, it falls back to the inherited
    // toString.
    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    @Override
    public Boolean getDefaultCommentNotification() {
        if (bean == null) {
            return super.getDefaultCommentNotification();
        } else {
            return arc$delegate().getDefaultCommentNotification();
        }
    }

    // Last forwarder. Any method added to PollenServicesConfig without an override of this shape
    // here would run on the proxy object's own inherited state rather than on the instance the
    // context holds.
    @Override
    public void setDefaultTimeZoneId(String value) {
        if (bean == null) {
            super.setDefaultTimeZoneId(value);
        } else {
            arc$delegate().setDefaultTimeZoneId(value);
        }
    }

}
