/*
 * The background jobs: one Quartz job for each ...cronSchedule setting. Each run opens its own
 * persistence and service context from the application context, does its work through the
 * services, commits and logs what it did.
 */
package org.lorrerel.pollen.services.job;

import jakarta.mail.MessagingException;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.persistence.entity.EmailToResend;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.NotificationService;
import org.lorrerel.pollen.services.service.VoteService;
import org.lorrerel.pollen.services.service.mail.EmailService;
import org.lorrerel.pollen.services.service.mail.MailBoxService;
import org.lorrerel.pollen.services.service.security.SecurityService;
import org.quartz.CronScheduleBuilder;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers the jobs with a Quartz scheduler that it is handed. It does not start the scheduler.
 * Calling scheduleJobs a second time would find the job identities taken, and each job would then
 * only log an error.
 */
public class PollenJobsScheduler {

    private static final Logger log = LoggerFactory.getLogger(PollenJobsScheduler.class);

    /**
     * The key under which the application context travels in each trigger's data map. execute
     * reads it back from the merged map.
     */
    protected static final String APPLICATION_CONTEXT = "applicationContext";

    protected final Scheduler scheduler;

    protected final PollenServicesConfig config;

    protected final PollenRestApiApplicationContext applicationContext;

    public PollenJobsScheduler(Scheduler scheduler, PollenServicesConfig config, PollenRestApiApplicationContext applicationContext) {
        this.scheduler = scheduler;
        this.config = config;
        this.applicationContext = applicationContext;
    }

    /**
     * Each job is scheduled on its own, so a bad cron expression for one job is logged and the
     * other jobs are still scheduled.
     */
    public void scheduleJobs() {
        schedule(SendEndPollRemindersJob.class, config.getSendEndPollRemindersCronSchedule());
        schedule(ResendEmailsJob.class, config.getResendEmailsCronSchedule());
        schedule(DeleteObsoleteSessionTokensJob.class, config.getDeleteObsoleteSessionTokensCronSchedule());
        schedule(AnonymizeOlderVotesJob.class, config.getAnonymizeOlderVotesCronSchedule());
        schedule(MailBoxJob.class, config.getMailBoxCronSchedule());
    }

    /**
     * The job and its trigger both use the class's simple name as identity, so each job class can
     * be scheduled only once per scheduler.
     */
    protected void schedule(Class<? extends PollenJob> jobClass, String cronSchedule) {
        try {
            scheduler.scheduleJob(
                    JobBuilder.newJob(jobClass).withIdentity(jobClass.getSimpleName()).build(),
                    TriggerBuilder.newTrigger().withIdentity(jobClass.getSimpleName())
                            .usingJobData(new JobDataMap(Map.of(APPLICATION_CONTEXT, applicationContext)))
                            .withSchedule(CronScheduleBuilder.cronSchedule(cronSchedule)).build());
            log.info("Job {} scheduled at {}", jobClass.getSimpleName(), cronSchedule);
        } catch (SchedulerException | RuntimeException e) {
            // RuntimeException is caught as well, because CronScheduleBuilder.cronSchedule throws
            // an unchecked exception for an invalid expression. The job then never runs.
            log.error("Job {} not scheduled at {}", jobClass.getSimpleName(), cronSchedule, e);
        }
    }

    /** A job: its work runs in a persistence and service context of its own, committed at the end. */
    public abstract static class PollenJob implements Job {

        @Override
        public void execute(JobExecutionContext context) throws JobExecutionException {
            // The merged map includes the trigger's data, which is where schedule stored the
            // context.
            PollenRestApiApplicationContext applicationContext =
                    (PollenRestApiApplicationContext) context.getMergedJobDataMap().get(APPLICATION_CONTEXT);
            // try-with-resources closes the persistence context in every case. commit is reached
            // only when run returns, so a run that throws leaves its changes uncommitted.
            try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
                // A job has no user, so the JVM's default locale is used for the service context.
                String done = run(applicationContext.newServiceContext(persistenceContext, Locale.getDefault()));
                persistenceContext.commit();
                log.info("{}: {}", getClass().getSimpleName(), done);
            } catch (Exception e) {
                // Every failure, including one from commit, reaches Quartz as a
                // JobExecutionException; nothing is logged here.
                throw new JobExecutionException(e);
            }
        }

        /** Does the work; gives what was done, for the log. */
        public abstract String run(PollenServiceContext serviceContext) throws Exception;
    }

    /** Mails the creator of each poll that ends within its notifyMeHoursBeforePollEnds, once. */
    public static class SendEndPollRemindersJob extends PollenJob {

        @Override
        public String run(PollenServiceContext serviceContext) {
            NotificationService notificationService = serviceContext.newService(NotificationService.class);
            int sent = 0;
            // The DAO supplies the candidate polls, and the check below still decides for each
            // poll using its own hours setting.
            for (Poll poll : serviceContext.getPersistenceContext().getPollDao().findEndReminderCandidates(serviceContext.getNow())) {
                // For example, an end at 18:00 with 2 hours gives a remindFrom of 16:00. At 16:30
                // the reminder is sent, and at 15:59 the poll waits for a later run.
                long remindFrom = poll.getEndDate().getTime() - TimeUnit.HOURS.toMillis(poll.getNotifyMeHoursBeforePollEnds());
                if (remindFrom <= serviceContext.getNow().getTime()) {
                    notificationService.sendPollEndReminder(poll);
                    // The flag is saved only by the commit that follows once run returns.
                    poll.setEndReminderSent(true);
                    sent++;
                }
            }
            return sent + " end-of-poll reminder(s) sent";
        }
    }

    /** Resends the mails kept when sending failed, removing each one once sent. */
    public static class ResendEmailsJob extends PollenJob {

        @Override
        public String run(PollenServiceContext serviceContext) {
            EmailService emailService = serviceContext.newService(EmailService.class);
            int sent = 0;
            for (EmailToResend email : serviceContext.getPersistenceContext().getEmailToResendDao().findAll()) {
                try {
                    emailService.send(email.getRecipient(), email.getSubject(), email.getBody());
                } catch (MessagingException e) {
                    // Stops at the first failure, so later mails are not tried in this run.
                    // Because it returns rather than throws, the job still commits, and the mails
                    // already sent stay deleted.
                    return sent + " mail(s) resent, the others kept: " + e;
                }
                // A mail is deleted only after it has been sent, so it stays stored until it goes
                // out.
                serviceContext.getPersistenceContext().getEmailToResendDao().delete(email);
                sent++;
            }
            return sent + " mail(s) resent";
        }
    }

    /**
     * Passes the work to SecurityService; the log message carries no count.
     */
    public static class DeleteObsoleteSessionTokensJob extends PollenJob {

        @Override
        public String run(PollenServiceContext serviceContext) {
            serviceContext.newService(SecurityService.class).deleteObsoleteSessionTokens();
            return "obsolete session tokens deleted";
        }
    }

    public static class AnonymizeOlderVotesJob extends PollenJob {

        @Override
        public String run(PollenServiceContext serviceContext) {
            serviceContext.newService(VoteService.class).purgeOldVotes();
            // The age in the message is read from the configuration, not taken from what
            // purgeOldVotes did.
            return "votes older than " + serviceContext.getConfig().getAnonymizeOlderVotesAge() + " days anonymized";
        }
    }

    public static class MailBoxJob extends PollenJob {

        @Override
        public String run(PollenServiceContext serviceContext) throws Exception {
            // checkMailBox may throw, which is why this run declares Exception; execute wraps any
            // such exception for Quartz.
            return serviceContext.newService(MailBoxService.class).checkMailBox() + " invalid address(es) from bounces";
        }
    }
}
