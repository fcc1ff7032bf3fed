package org.lorrerel.pollen.services.bean.health;

import java.nio.charset.Charset;
import java.time.OffsetDateTime;
import java.time.ZoneId;

/**
 * State of the running JVM. runningSince is the JVM start time, uptime is in milliseconds.
 */
public record RuntimeStatus(
        String jvmName,
        String javaVersion,
        int availableProcessors,
        double loadAverage,
        long memoryAllocated,
        long memoryUsed,
        long memoryFree,
        long memoryMax,
        Charset charset,
        ZoneId zoneId,
        OffsetDateTime runningSince,
        long uptime) {
}
