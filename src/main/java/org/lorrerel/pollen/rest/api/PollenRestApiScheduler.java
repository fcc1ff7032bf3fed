/*
 * Starts the background job schedule when the application starts. On the startup event it wraps
 * the injected Quartz scheduler, the services configuration and the application context in a
 * PollenJobsScheduler and asks it to schedule its jobs. Under the test profile nothing is
 * scheduled.
 */
package org.lorrerel.pollen.rest.api;

import io.quarkus.runtime.StartupEvent;
import io.quarkus.runtime.configuration.ConfigUtils;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;

import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.job.PollenJobsScheduler;
import org.quartz.Scheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class PollenRestApiScheduler {

    private static final Logger log = LoggerFactory.getLogger(PollenRestApiScheduler.class);

    @Inject
    protected Scheduler scheduler;

    @Inject
    protected PollenServicesConfig applicationConfig;

    @Inject
    protected PollenRestApiApplicationContext applicationContext;

    public void onStart(@Observes StartupEvent ev) {
        if (ConfigUtils.isProfileActive("test")) {
            log.info("Schedulers are disabled during tests");
            return;
        }

        // A new PollenJobsScheduler is built each time the event arrives. It reads the injected
        // fields, which are all set by the time the observer calls this method.
        PollenJobsScheduler jobsScheduler = new PollenJobsScheduler(scheduler, applicationConfig, applicationContext);
        jobsScheduler.scheduleJobs();

    }


}
