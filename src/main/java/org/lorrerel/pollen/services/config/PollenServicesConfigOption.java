/*
 * The options of the services configuration: each has the key it is read under (in
 * pollen-rest-api.properties or as a system property) and its default value as text.
 */
package org.lorrerel.pollen.services.config;

import org.nuiton.config.ConfigOptionDef;

/**
 * Each constant implements ConfigOptionDef, so the configuration library can read its key and fall
 * back on its default text. Values are kept as text here and turned into their types by the typed
 * getters.
 */
public enum PollenServicesConfigOption implements ConfigOptionDef {

    DATA_DIRECTORY("pollen.dataDirectory", "/var/local/pollen"),
    /**
     * Has no default, so the secret must come from the properties file or from a system property.
     */
    TOKEN_SECRET("pollen.token.secret", null),
    TOKEN_ISSUE("pollen.token.issue", "pollen"),
    /** Lifetime of a session, in seconds. */
    TOKEN_TIMEOUT("pollen.token.timeout", "86400"),
    TOKEN_COOKIE_SECURE("pollen.token.cookieSecure", "false"),
    DEFAULT_POLL_TYPE("pollen.default.pollType", "FREE"),
    /**
     * The default counting method, given as a legacy integer id, the same kind of id that
     * QuestionBean.voteCountingType holds.
     */
    DEFAULT_VOTE_COUNTING_TYPE("pollen.default.voteCountingType", "1"),
    DEFAULT_VOTE_VISIBILITY("pollen.default.voteVisibility", "EVERYBODY"),
    DEFAULT_COMMENT_VISIBILITY("pollen.default.commentVisibility", "EVERYBODY"),
    DEFAULT_RESULT_VISIBILITY("pollen.default.resultVisibility", "EVERYBODY"),
    DEFAULT_CONTINUOUS_RESULTS("pollen.default.continuousResults", "true"),
    DEFAULT_VOTE_NOTIFICATION("pollen.default.voteNotification", "false"),
    DEFAULT_COMMENT_NOTIFICATION("pollen.default.commentNotification", "false"),
    DEFAULT_NEW_CHOICE_NOTIFICATION("pollen.default.newChoiceNotification", "false"),
    /**
     * With 0, the reminder time is the poll's end date itself, since SendEndPollRemindersJob
     * subtracts these hours from the end date.
     */
    DEFAULT_NOTIFY_ME_HOURS_BEFORE_POLL_ENDS("pollen.default.notifyMeHoursBeforePollEnds", "0"),
    SMTP_HOST("pollen.smtp.host", "localhost"),
    SMTP_PORT("pollen.smtp.port", "25"),
    SMTP_FROM("pollen.smtp.from", "pollen@localhost"),
    /** Pause between two mails, in milliseconds. */
    SMTP_WAIT("pollen.smtp.wait", "0"),
    SMTP_SSL_PORT("pollen.smtp.sslPort", "465"),
    SMTP_USE_SSLTLS("pollen.smtp.useSSLTLS", "false"),
    SMTP_USE_START_TLS("pollen.smtp.useStartTLS", "false"),
    SMTP_USERNAME("pollen.smtp.username", null),
    SMTP_PASSWORD("pollen.smtp.password", null),
    MAIL_BOX_HOST("pollen.mailBox.host", "localhost"),
    MAIL_BOX_PROTOCOL("pollen.mailBox.protocol", "imap"),
    MAIL_BOX_USER("pollen.mailBox.user", null),
    MAIL_BOX_PASSWORD("pollen.mailBox.password", null),
    /**
     * A Quartz cron expression, with seconds first. This one fires at second 0 of every tenth
     * minute.
     */
    MAIL_BOX_CRON_SCHEDULE("pollen.mailBox.cronSchedule", "0 */10 * * * ?"),
    LOG_CONFIGURATION_FILE("pollen.logConfigurationFile", null),
    /**
     * Fires every hour, on the hour.
     */
    SEND_END_POLL_REMINDERS_CRON_SCHEDULE("pollen.sendEndPollReminders.cronSchedule", "0 0 * * * ?"),
    /** Largest resource accepted, in bytes. */
    RESOURCE_MAX_SIZE("pollen.resource.maxSize", "10485760"),
    /** Largest side of a resource preview, in pixels. */
    RESOURCE_PREVIEW_MAX("pollen.resource.previewMax", "200"),
    /**
     * The default pattern .* matches any string, so no address is turned away by this check.
     */
    EMAIL_ADDRESS_PATTERN_FOR_REGISTRATION("pollen.emailAddressPatternForRegistration", ".*"),
    /**
     * Fires every 15 minutes.
     */
    RESEND_EMAILS_CRON_SCHEDULE("pollen.resendEmails.cronSchedule", "0 */15 * * * ?"),
    /**
     * The default limit is 5 reports.
     */
    REPORT_MAX_SCORE("pollen.report.maxScore", "5"),
    /** Comma-separated addresses that receive the feedback. */
    MAILS_FEEDBACK("pollen.feedback.mails", null),
    LOCALE_FEEDBACK("pollen.feedback.locale", "fr"),
    DEFAULT_TIME_ZONE_ID("pollen.default.timeZoneId", "Europe/Paris"),
    MAX_VOTERS("pollen.maxVoters", "1000"),
    USER_CONNECTED_REQUIRED("pollen.userConnectedRequired", "false"),
    USERS_CAN_CREATE_POLL("pollen.usersCanCreatePoll", "ALL"),
    /**
     * Runs daily at 03:00.
     */
    DELETE_OBSOLETE_SESSION_TOKENS_CRON_SCHEDULE("pollen.deleteObsoleteSessionTokens.cronSchedule", "0 0 3 * * ?"),
    /**
     * Runs daily at 03:30, half an hour after the session-token cleanup.
     */
    ANONYMIZE_OLDER_VOTES_CRON_SCHEDULE("pollen.anonymizeOlderVotes.cronSchedule", "0 30 3 * * ?"),
    /** Age in days after which a vote loses its voter. */
    ANONYMIZE_OLDER_VOTES_AGE("pollen.anonymizeOlderVotes.age", "365"),
    /**
     * The URL template holds the {pollId} placeholder as literal text.
     */
    DEFAULT_POLL_VOTE_URL("pollen.default.pollVoteUrl", "http://localhost:5173/poll/{pollId}/vote"),
    DEFAULT_UI_END_POINT("pollen.default.uiEndPoint", "http://localhost:5173");

    private final String key;

    private final String defaultValue;

    PollenServicesConfigOption(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getKey() {
        return key;
    }

    /**
     * Returns null for the options declared without a default.
     */
    @Override
    public String getDefaultValue() {
        return defaultValue;
    }
}
