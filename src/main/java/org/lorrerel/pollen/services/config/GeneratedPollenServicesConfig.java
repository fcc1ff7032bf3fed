/*
 * Exposes the pollen-services settings as typed getters and setters over a single
 * ApplicationConfig, which the constructors create and fill with the defaults of every
 * PollenServicesConfigOption. Each accessor pair works on one option key. Writes always go through
 * setOption, which stores the value as text. Reads ask ApplicationConfig to turn that text back
 * into a String, File, int, long, boolean or enum. Because all values live in that one shared
 * ApplicationConfig, a setter's change is seen by every later getter and by anyone holding the
 * object from getApplicationConfig or get. getConfigurationDescription walks all options sorted by
 * key to build a printable dump of the current values.
 */
package org.lorrerel.pollen.services.config;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import org.lorrerel.pollen.persistence.UsersRight;
import org.lorrerel.pollen.persistence.entity.CommentVisibility;
import org.lorrerel.pollen.persistence.entity.PollType;
import org.lorrerel.pollen.persistence.entity.ResultVisibility;
import org.lorrerel.pollen.persistence.entity.VoteVisibility;
import org.nuiton.config.ApplicationConfig;
import org.nuiton.config.ApplicationConfigInit;

/**
 * Configuration API for pollen-services.
 *
 */
public abstract class GeneratedPollenServicesConfig implements Supplier {

    /**
     * The one store behind every accessor. It is assigned only in the constructor, so getters and
     * setters on the same instance always see each other's changes.
     */
    private ApplicationConfig applicationConfig;

    /**
     * Builds an init that covers all scopes, then hands it to the other constructor so defaults
     * are loaded the same way on both paths.
     */
    protected GeneratedPollenServicesConfig() {
        this(ApplicationConfigInit.forAllScopes());
    }

    /**
     * Defaults for every PollenServicesConfigOption are loaded before the instance is returned, so
     * a getter on a fresh object reads whatever default that option declares instead of an empty
     * store.
     */
    protected GeneratedPollenServicesConfig(ApplicationConfigInit init) {
        this.applicationConfig = new ApplicationConfig(init);
        applicationConfig.loadDefaultOptions(PollenServicesConfigOption.values());
    }

    /**
     * Returns the live instance held in the field, not a copy, so changes made on it are visible
     * through the typed getters of this class.
     */
    public ApplicationConfig getApplicationConfig() {
        return this.applicationConfig;
    }

    /**
     * Every setter funnels through here, and String.valueOf turns the value into text. An int 900
     * is stored as "900", a boolean as "true" or "false", a File as its path and an enum as its
     * toString(). A null argument becomes the four-letter text "null" rather than a removed
     * option. Getters can only read a value back if they can parse this text into their type.
     */
    protected void setOption(String key, Object attrName) {
        this.applicationConfig.setOption(key, String.valueOf(attrName));
    }

    /**
     * Read through getOptionAsFile, so the library builds the File from the stored text. The
     * setter stores File.toString(), which is the path, so a File set here reads back with the
     * same path.
     */
    public File getDataDirectory() {
        return getApplicationConfig().getOptionAsFile(PollenServicesConfigOption.DATA_DIRECTORY.getKey());
    }

    public void setDataDirectory(File dataDirectory) {
        setOption(PollenServicesConfigOption.DATA_DIRECTORY.getKey(), dataDirectory);
    }

    /**
     * Returned as the raw stored text with no conversion.
     */
    public String getTokenSecret() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.TOKEN_SECRET.getKey());
    }

    public void setTokenSecret(String tokenSecret) {
        setOption(PollenServicesConfigOption.TOKEN_SECRET.getKey(), tokenSecret);
    }

    public String getTokenIssue() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.TOKEN_ISSUE.getKey());
    }

    public void setTokenIssue(String tokenIssue) {
        setOption(PollenServicesConfigOption.TOKEN_ISSUE.getKey(), tokenIssue);
    }

    /**
     * Parsed as an int from the stored text: setTokenTimeout(900) stores "900" and this returns
     * 900.
     */
    public int getTokenTimeout() {
        return getApplicationConfig().getOptionAsInt(PollenServicesConfigOption.TOKEN_TIMEOUT.getKey());
    }

    public void setTokenTimeout(int tokenTimeout) {
        setOption(PollenServicesConfigOption.TOKEN_TIMEOUT.getKey(), tokenTimeout);
    }

    /**
     * This getter and isTokenCookieSecure read the same key; this one is typed as the Boolean
     * wrapper, the other as the primitive.
     */
    public Boolean getTokenCookieSecure() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.TOKEN_COOKIE_SECURE.getKey());
    }

    public boolean isTokenCookieSecure() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.TOKEN_COOKIE_SECURE.getKey());
    }

    /**
     * The Boolean and boolean overloads write to the same key. setTokenCookieSecure(Boolean.TRUE)
     * and setTokenCookieSecure(true) both store "true", and a null Boolean stores "null".
     */
    public void setTokenCookieSecure(Boolean tokenCookieSecure) {
        setOption(PollenServicesConfigOption.TOKEN_COOKIE_SECURE.getKey(), tokenCookieSecure);
    }

    public void setTokenCookieSecure(boolean tokenCookieSecure) {
        setOption(PollenServicesConfigOption.TOKEN_COOKIE_SECURE.getKey(), tokenCookieSecure);
    }

    /**
     * ApplicationConfig converts the stored text to PollType using the class argument. The setter
     * stores the enum's toString(), so a value set here reads back only while that text is one the
     * conversion accepts.
     */
    public PollType getDefaultPollType() {
        return getApplicationConfig().getOption(PollType.class, PollenServicesConfigOption.DEFAULT_POLL_TYPE.getKey());
    }

    public void setDefaultPollType(PollType defaultPollType) {
        setOption(PollenServicesConfigOption.DEFAULT_POLL_TYPE.getKey(), defaultPollType);
    }

    /**
     * A plain int option rather than an enum, so reading it involves only integer parsing; setting
     * 2 stores "2".
     */
    public int getDefaultVoteCountingType() {
        return getApplicationConfig().getOptionAsInt(PollenServicesConfigOption.DEFAULT_VOTE_COUNTING_TYPE.getKey());
    }

    public void setDefaultVoteCountingType(int defaultVoteCountingType) {
        setOption(PollenServicesConfigOption.DEFAULT_VOTE_COUNTING_TYPE.getKey(), defaultVoteCountingType);
    }

    /**
     * Same enum read pattern as getDefaultPollType, here converted to VoteVisibility.
     */
    public VoteVisibility getDefaultVoteVisibility() {
        return getApplicationConfig().getOption(VoteVisibility.class, PollenServicesConfigOption.DEFAULT_VOTE_VISIBILITY.getKey());
    }

    public void setDefaultVoteVisibility(VoteVisibility defaultVoteVisibility) {
        setOption(PollenServicesConfigOption.DEFAULT_VOTE_VISIBILITY.getKey(), defaultVoteVisibility);
    }

    /**
     * Same enum read pattern, converted to CommentVisibility.
     */
    public CommentVisibility getDefaultCommentVisibility() {
        return getApplicationConfig().getOption(CommentVisibility.class, PollenServicesConfigOption.DEFAULT_COMMENT_VISIBILITY.getKey());
    }

    public void setDefaultCommentVisibility(CommentVisibility defaultCommentVisibility) {
        setOption(PollenServicesConfigOption.DEFAULT_COMMENT_VISIBILITY.getKey(), defaultCommentVisibility);
    }

    /**
     * Same enum read pattern, converted to ResultVisibility.
     */
    public ResultVisibility getDefaultResultVisibility() {
        return getApplicationConfig().getOption(ResultVisibility.class, PollenServicesConfigOption.DEFAULT_RESULT_VISIBILITY.getKey());
    }

    public void setDefaultResultVisibility(ResultVisibility defaultResultVisibility) {
        setOption(PollenServicesConfigOption.DEFAULT_RESULT_VISIBILITY.getKey(), defaultResultVisibility);
    }

    /**
     * Uses the same four-method Boolean/boolean pairing as the token cookie option, all on one
     * key; the notification options below repeat it.
     */
    public Boolean getDefaultContinuousResults() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.DEFAULT_CONTINUOUS_RESULTS.getKey());
    }

    public boolean isDefaultContinuousResults() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.DEFAULT_CONTINUOUS_RESULTS.getKey());
    }

    public void setDefaultContinuousResults(Boolean defaultContinuousResults) {
        setOption(PollenServicesConfigOption.DEFAULT_CONTINUOUS_RESULTS.getKey(), defaultContinuousResults);
    }

    public void setDefaultContinuousResults(boolean defaultContinuousResults) {
        setOption(PollenServicesConfigOption.DEFAULT_CONTINUOUS_RESULTS.getKey(), defaultContinuousResults);
    }

    public Boolean getDefaultVoteNotification() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.DEFAULT_VOTE_NOTIFICATION.getKey());
    }

    public boolean isDefaultVoteNotification() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.DEFAULT_VOTE_NOTIFICATION.getKey());
    }

    public void setDefaultVoteNotification(Boolean defaultVoteNotification) {
        setOption(PollenServicesConfigOption.DEFAULT_VOTE_NOTIFICATION.getKey(), defaultVoteNotification);
    }

    public void setDefaultVoteNotification(boolean defaultVoteNotification) {
        setOption(PollenServicesConfigOption.DEFAULT_VOTE_NOTIFICATION.getKey(), defaultVoteNotification);
    }

    public Boolean getDefaultCommentNotification() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.DEFAULT_COMMENT_NOTIFICATION.getKey());
    }

    public boolean isDefaultCommentNotification() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.DEFAULT_COMMENT_NOTIFICATION.getKey());
    }

    public void setDefaultCommentNotification(Boolean defaultCommentNotification) {
        setOption(PollenServicesConfigOption.DEFAULT_COMMENT_NOTIFICATION.getKey(), defaultCommentNotification);
    }

    public void setDefaultCommentNotification(boolean defaultCommentNotification) {
        setOption(PollenServicesConfigOption.DEFAULT_COMMENT_NOTIFICATION.getKey(), defaultCommentNotification);
    }

    public Boolean getDefaultNewChoiceNotification() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.DEFAULT_NEW_CHOICE_NOTIFICATION.getKey());
    }

    public boolean isDefaultNewChoiceNotification() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.DEFAULT_NEW_CHOICE_NOTIFICATION.getKey());
    }

    public void setDefaultNewChoiceNotification(Boolean defaultNewChoiceNotification) {
        setOption(PollenServicesConfigOption.DEFAULT_NEW_CHOICE_NOTIFICATION.getKey(), defaultNewChoiceNotification);
    }

    public void setDefaultNewChoiceNotification(boolean defaultNewChoiceNotification) {
        setOption(PollenServicesConfigOption.DEFAULT_NEW_CHOICE_NOTIFICATION.getKey(), defaultNewChoiceNotification);
    }

    /**
     * Plain int option: setDefaultNotifyMeHoursBeforePollEnds(24) stores "24" and the getter
     * parses back 24.
     */
    public int getDefaultNotifyMeHoursBeforePollEnds() {
        return getApplicationConfig().getOptionAsInt(PollenServicesConfigOption.DEFAULT_NOTIFY_ME_HOURS_BEFORE_POLL_ENDS.getKey());
    }

    public void setDefaultNotifyMeHoursBeforePollEnds(int defaultNotifyMeHoursBeforePollEnds) {
        setOption(PollenServicesConfigOption.DEFAULT_NOTIFY_ME_HOURS_BEFORE_POLL_ENDS.getKey(), defaultNotifyMeHoursBeforePollEnds);
    }

    /**
     * Returned as stored text; the host is not checked or resolved here.
     */
    public String getSmtpHost() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.SMTP_HOST.getKey());
    }

    public void setSmtpHost(String smtpHost) {
        setOption(PollenServicesConfigOption.SMTP_HOST.getKey(), smtpHost);
    }

    /**
     * Parsed as an int: setSmtpPort(1025) stores "1025" and reads back 1025.
     */
    public int getSmtpPort() {
        return getApplicationConfig().getOptionAsInt(PollenServicesConfigOption.SMTP_PORT.getKey());
    }

    public void setSmtpPort(int smtpPort) {
        setOption(PollenServicesConfigOption.SMTP_PORT.getKey(), smtpPort);
    }

    public String getSmtpFrom() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.SMTP_FROM.getKey());
    }

    public void setSmtpFrom(String smtpFrom) {
        setOption(PollenServicesConfigOption.SMTP_FROM.getKey(), smtpFrom);
    }

    /**
     * Plain int parsed from the stored text, with the same round trip as the port.
     */
    public int getSmtpWait() {
        return getApplicationConfig().getOptionAsInt(PollenServicesConfigOption.SMTP_WAIT.getKey());
    }

    public void setSmtpWait(int smtpWait) {
        setOption(PollenServicesConfigOption.SMTP_WAIT.getKey(), smtpWait);
    }

    /**
     * Declared as Integer but read with getOptionAsInt, so it carries the same number as an int
     * read of the key. The setter takes an Integer and stores String.valueOf of it, which writes
     * "null" when the argument is null.
     */
    public Integer getSmtpSslPort() {
        return getApplicationConfig().getOptionAsInt(PollenServicesConfigOption.SMTP_SSL_PORT.getKey());
    }

    public void setSmtpSslPort(Integer smtpSslPort) {
        setOption(PollenServicesConfigOption.SMTP_SSL_PORT.getKey(), smtpSslPort);
    }

    /**
     * Unlike the token cookie option, this one has only a primitive getter and setter.
     */
    public boolean isSmtpUseSSLTLS() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.SMTP_USE_SSLTLS.getKey());
    }

    public void setSmtpUseSSLTLS(boolean smtpUseSSLTLS) {
        setOption(PollenServicesConfigOption.SMTP_USE_SSLTLS.getKey(), smtpUseSSLTLS);
    }

    public boolean isSmtpUseStartTLS() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.SMTP_USE_START_TLS.getKey());
    }

    public void setSmtpUseStartTLS(boolean smtpUseStartTLS) {
        setOption(PollenServicesConfigOption.SMTP_USE_START_TLS.getKey(), smtpUseStartTLS);
    }

    public String getSmtpUsername() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.SMTP_USERNAME.getKey());
    }

    public void setSmtpUsername(String smtpUsername) {
        setOption(PollenServicesConfigOption.SMTP_USERNAME.getKey(), smtpUsername);
    }

    /**
     * Returned as stored text, with no conversion on read or write.
     */
    public String getSmtpPassword() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.SMTP_PASSWORD.getKey());
    }

    public void setSmtpPassword(String smtpPassword) {
        setOption(PollenServicesConfigOption.SMTP_PASSWORD.getKey(), smtpPassword);
    }

    public String getMailBoxHost() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.MAIL_BOX_HOST.getKey());
    }

    public void setMailBoxHost(String mailBoxHost) {
        setOption(PollenServicesConfigOption.MAIL_BOX_HOST.getKey(), mailBoxHost);
    }

    public String getMailBoxProtocol() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.MAIL_BOX_PROTOCOL.getKey());
    }

    public void setMailBoxProtocol(String mailBoxProtocol) {
        setOption(PollenServicesConfigOption.MAIL_BOX_PROTOCOL.getKey(), mailBoxProtocol);
    }

    public String getMailBoxUser() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.MAIL_BOX_USER.getKey());
    }

    public void setMailBoxUser(String mailBoxUser) {
        setOption(PollenServicesConfigOption.MAIL_BOX_USER.getKey(), mailBoxUser);
    }

    public String getMailBoxPassword() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.MAIL_BOX_PASSWORD.getKey());
    }

    public void setMailBoxPassword(String mailBoxPassword) {
        setOption(PollenServicesConfigOption.MAIL_BOX_PASSWORD.getKey(), mailBoxPassword);
    }

    /**
     * Returned as raw text; the schedule's format is not parsed or checked here. The other cron
     * schedule options behave the same way.
     */
    public String getMailBoxCronSchedule() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.MAIL_BOX_CRON_SCHEDULE.getKey());
    }

    public void setMailBoxCronSchedule(String mailBoxCronSchedule) {
        setOption(PollenServicesConfigOption.MAIL_BOX_CRON_SCHEDULE.getKey(), mailBoxCronSchedule);
    }

    /**
     * File read and path-based write, as for the data directory.
     */
    public File getLogConfigurationFile() {
        return getApplicationConfig().getOptionAsFile(PollenServicesConfigOption.LOG_CONFIGURATION_FILE.getKey());
    }

    public void setLogConfigurationFile(File logConfigurationFile) {
        setOption(PollenServicesConfigOption.LOG_CONFIGURATION_FILE.getKey(), logConfigurationFile);
    }

    public String getSendEndPollRemindersCronSchedule() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.SEND_END_POLL_REMINDERS_CRON_SCHEDULE.getKey());
    }

    public void setSendEndPollRemindersCronSchedule(String sendEndPollRemindersCronSchedule) {
        setOption(PollenServicesConfigOption.SEND_END_POLL_REMINDERS_CRON_SCHEDULE.getKey(), sendEndPollRemindersCronSchedule);
    }

    /**
     * Read with getOptionAsLong, so values beyond the int range are kept:
     * setResourceMaxSize(3000000000L) stores "3000000000" and reads back the same long.
     */
    public long getResourceMaxSize() {
        return getApplicationConfig().getOptionAsLong(PollenServicesConfigOption.RESOURCE_MAX_SIZE.getKey());
    }

    public void setResourceMaxSize(long resourceMaxSize) {
        setOption(PollenServicesConfigOption.RESOURCE_MAX_SIZE.getKey(), resourceMaxSize);
    }

    /**
     * Plain int, unlike the long resource size next to it.
     */
    public int getResourcePreviewMax() {
        return getApplicationConfig().getOptionAsInt(PollenServicesConfigOption.RESOURCE_PREVIEW_MAX.getKey());
    }

    public void setResourcePreviewMax(int resourcePreviewMax) {
        setOption(PollenServicesConfigOption.RESOURCE_PREVIEW_MAX.getKey(), resourcePreviewMax);
    }

    /**
     * Stored and returned as plain text; no pattern is compiled or checked here.
     */
    public String getEmailAddressPatternForRegistration() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.EMAIL_ADDRESS_PATTERN_FOR_REGISTRATION.getKey());
    }

    public void setEmailAddressPatternForRegistration(String emailAddressPatternForRegistration) {
        setOption(PollenServicesConfigOption.EMAIL_ADDRESS_PATTERN_FOR_REGISTRATION.getKey(), emailAddressPatternForRegistration);
    }

    public String getResendEmailsCronSchedule() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.RESEND_EMAILS_CRON_SCHEDULE.getKey());
    }

    public void setResendEmailsCronSchedule(String resendEmailsCronSchedule) {
        setOption(PollenServicesConfigOption.RESEND_EMAILS_CRON_SCHEDULE.getKey(), resendEmailsCronSchedule);
    }

    /**
     * Also read as a long, parsed the same way as the resource maximum size.
     */
    public long getReportMaxScore() {
        return getApplicationConfig().getOptionAsLong(PollenServicesConfigOption.REPORT_MAX_SCORE.getKey());
    }

    public void setReportMaxScore(long reportMaxScore) {
        setOption(PollenServicesConfigOption.REPORT_MAX_SCORE.getKey(), reportMaxScore);
    }

    public String getMailsFeedback() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.MAILS_FEEDBACK.getKey());
    }

    public void setMailsFeedback(String mailsFeedback) {
        setOption(PollenServicesConfigOption.MAILS_FEEDBACK.getKey(), mailsFeedback);
    }

    public String getLocaleFeedback() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.LOCALE_FEEDBACK.getKey());
    }

    public void setLocaleFeedback(String localeFeedback) {
        setOption(PollenServicesConfigOption.LOCALE_FEEDBACK.getKey(), localeFeedback);
    }

    public String getDefaultTimeZoneId() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.DEFAULT_TIME_ZONE_ID.getKey());
    }

    public void setDefaultTimeZoneId(String defaultTimeZoneId) {
        setOption(PollenServicesConfigOption.DEFAULT_TIME_ZONE_ID.getKey(), defaultTimeZoneId);
    }

    /**
     * Plain int parsed from the stored text: setMaxVoters(50) stores "50".
     */
    public int getMaxVoters() {
        return getApplicationConfig().getOptionAsInt(PollenServicesConfigOption.MAX_VOTERS.getKey());
    }

    public void setMaxVoters(int maxVoters) {
        setOption(PollenServicesConfigOption.MAX_VOTERS.getKey(), maxVoters);
    }

    /**
     * Primitive-only boolean option, stored as "true" or "false".
     */
    public boolean isUserConnectedRequired() {
        return getApplicationConfig().getOptionAsBoolean(PollenServicesConfigOption.USER_CONNECTED_REQUIRED.getKey());
    }

    public void setUserConnectedRequired(boolean userConnectedRequired) {
        setOption(PollenServicesConfigOption.USER_CONNECTED_REQUIRED.getKey(), userConnectedRequired);
    }

    /**
     * Converted to UsersRight by class, following the same enum pattern as the default visibility
     * options.
     */
    public UsersRight getUsersCanCreatePoll() {
        return getApplicationConfig().getOption(UsersRight.class, PollenServicesConfigOption.USERS_CAN_CREATE_POLL.getKey());
    }

    public void setUsersCanCreatePoll(UsersRight usersCanCreatePoll) {
        setOption(PollenServicesConfigOption.USERS_CAN_CREATE_POLL.getKey(), usersCanCreatePoll);
    }

    public String getDeleteObsoleteSessionTokensCronSchedule() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.DELETE_OBSOLETE_SESSION_TOKENS_CRON_SCHEDULE.getKey());
    }

    public void setDeleteObsoleteSessionTokensCronSchedule(String deleteObsoleteSessionTokensCronSchedule) {
        setOption(PollenServicesConfigOption.DELETE_OBSOLETE_SESSION_TOKENS_CRON_SCHEDULE.getKey(), deleteObsoleteSessionTokensCronSchedule);
    }

    public String getAnonymizeOlderVotesCronSchedule() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.ANONYMIZE_OLDER_VOTES_CRON_SCHEDULE.getKey());
    }

    public void setAnonymizeOlderVotesCronSchedule(String anonymizeOlderVotesCronSchedule) {
        setOption(PollenServicesConfigOption.ANONYMIZE_OLDER_VOTES_CRON_SCHEDULE.getKey(), anonymizeOlderVotesCronSchedule);
    }

    /**
     * Plain int option: setAnonymizeOlderVotesAge(30) stores "30" and the getter returns 30.
     */
    public int getAnonymizeOlderVotesAge() {
        return getApplicationConfig().getOptionAsInt(PollenServicesConfigOption.ANONYMIZE_OLDER_VOTES_AGE.getKey());
    }

    public void setAnonymizeOlderVotesAge(int anonymizeOlderVotesAge) {
        setOption(PollenServicesConfigOption.ANONYMIZE_OLDER_VOTES_AGE.getKey(), anonymizeOlderVotesAge);
    }

    /**
     * Returned as raw text; the URL is not parsed or checked here.
     */
    public String getDefaultPollVoteUrl() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.DEFAULT_POLL_VOTE_URL.getKey());
    }

    public void setDefaultPollVoteUrl(String defaultPollVoteUrl) {
        setOption(PollenServicesConfigOption.DEFAULT_POLL_VOTE_URL.getKey(), defaultPollVoteUrl);
    }

    public String getDefaultUiEndPoint() {
        return getApplicationConfig().getOption(PollenServicesConfigOption.DEFAULT_UI_END_POINT.getKey());
    }

    public void setDefaultUiEndPoint(String defaultUiEndPoint) {
        setOption(PollenServicesConfigOption.DEFAULT_UI_END_POINT.getKey(), defaultUiEndPoint);
    }

    /**
     * Builds a multi-line dump: three banner lines, the config file name, one line per option in
     * key order and a closing banner. Each piece starts with a newline, so the result begins with
     * "\n" and has no trailing newline.
     */
    public String getConfigurationDescription() {

        StringBuilder builder = new StringBuilder();
        builder.append("\n=====================================================================================================================");
        builder.append("\n=== Configuration ===================================================================================================");
        builder.append("\n=====================================================================================================================");
        // %1$-40s left-justifies the label in a 40-character field, so "Filename" gets 32 spaces
        // of padding before " = ". Labels longer than 40 characters are printed whole, not cut,
        // and push the " = " further right.
        builder.append(String.format("\n=== %1$-40s = %2$s", "Filename", getApplicationConfig().getConfigFileName()));

        // Values are read with the untyped getOption, so each line shows the stored text as is,
        // for example "900" for an int option. When getOption yields null, String.format prints
        // the text null.
        for (PollenServicesConfigOption option : orderedByKey()) {
            builder.append(
                    String.format("\n=== %1$-40s = %2$s",
                              option.getKey(),
                              getApplicationConfig().getOption(option.getKey())));
        }
        builder.append("\n=====================================================================================================================");
        return builder.toString();
    }

    /**
     * An enum's values() returns a new array on each call, so sorting the list view from
     * Arrays.asList reorders only that copy and never the enum's declaration order.
     */
    protected List<PollenServicesConfigOption> orderedByKey() {
        List<PollenServicesConfigOption> values = Arrays.asList(PollenServicesConfigOption.values());
        // Sorts with String.compareTo on the keys, which is case-sensitive and based on character
        // codes: "B" sorts before "a", and "a.b" before "a.c".
        Collections.sort(values, new Comparator<PollenServicesConfigOption>() {

            @Override
            public int compare(PollenServicesConfigOption o1, PollenServicesConfigOption o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        // Wrapped read-only so callers cannot reorder or replace entries; the backing array is
        // local to this call, so no other code can change it.
        return Collections.unmodifiableList(values);
    }

    /**
     * Fulfils the raw Supplier contract by handing out the same ApplicationConfig as
     * getApplicationConfig, typed as Object.
     */
    @Override
    public Object get() {
        return getApplicationConfig();
    }
}
