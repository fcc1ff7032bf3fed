/*
 * The status of the service: its build, the JVM it runs on, and whether the database answers.
 */
package org.lorrerel.pollen.services.service;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.List;

import org.lorrerel.pollen.services.bean.health.AppStatus;
import org.lorrerel.pollen.services.bean.health.PersistenceStatus;
import org.lorrerel.pollen.services.bean.health.PollenStatus;
import org.lorrerel.pollen.services.bean.health.RuntimeStatus;

public class HealthService extends PollenServiceSupport {

    /**
     * The three parts are collected in order; if the database query in persistenceStatus throws,
     * the exception propagates and no status is returned.
     */
    public PollenStatus pollenStatus() {
        return new PollenStatus(appStatus(), runtimeStatus(), persistenceStatus());
    }

    protected AppStatus appStatus() {
        return new AppStatus(getPollenServiceConfig().getVersion(), getPollenServiceConfig().getCommitId(),
                getPollenServiceConfig().getBuildDate());
    }

    /**
     * This method is static and reads only JVM-wide values, so it needs no service instance or
     * configuration.
     */
    public static RuntimeStatus runtimeStatus() {
        RuntimeMXBean runtime = ManagementFactory.getRuntimeMXBean();
        Runtime memory = Runtime.getRuntime();
        long allocated = memory.totalMemory();
        // Used memory is derived as allocated minus free: with 512 MB allocated and 200 MB free,
        // 312 MB is reported as used, while maxMemory gives the ceiling the heap can grow to.
        long free = memory.freeMemory();
        // The load average is negative when the platform cannot provide it, the start time is
        // converted from epoch milliseconds into the default zone, and the uptime stays in
        // milliseconds.
        return new RuntimeStatus(
                runtime.getVmName(),
                System.getProperty("java.version"),
                memory.availableProcessors(),
                ManagementFactory.getOperatingSystemMXBean().getSystemLoadAverage(),
                allocated,
                allocated - free,
                free,
                memory.maxMemory(),
                Charset.defaultCharset(),
                ZoneId.systemDefault(),
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(runtime.getStartTime()), ZoneId.systemDefault()),
                runtime.getUptime());
    }

    public PersistenceStatus persistenceStatus() {
        // Counting polls serves as the database check: a count means the database answered.
        return new PersistenceStatus(getPollDao().count(), List.of());
    }
}
