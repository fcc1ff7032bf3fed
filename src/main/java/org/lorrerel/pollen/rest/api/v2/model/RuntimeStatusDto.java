/*
 * Holds runtime figures for the status report: JVM name and Java version, processor count and load
 * average, four memory figures, a charset and zone identifier, and a start time with an uptime.
 * Every field is a boxed type, so any of them may be left null; PollenStatusDto holds it as its
 * runtime field.
 */
package org.lorrerel.pollen.rest.api.v2.model;

import java.time.OffsetDateTime;

public class RuntimeStatusDto {

    private String jvmName;

    private String javaVersion;

    private Integer availableProcessors;

    /**
     * A Double, so a fractional load figure fits; null when not set.
     */
    private Double loadAverage;

    /**
     * The memory figures are Long, so values beyond the int range fit.
     */
    private Long memoryAllocated;

    private Long memoryUsed;

    private Long memoryFree;

    private Long memoryMax;

    /**
     * Charset and zone are plain strings here, not Charset or ZoneId objects.
     */
    private String charset;

    private String zoneId;

    /**
     * The start instant as an OffsetDateTime; uptime beside it is a separate Long and is not
     * computed from it here.
     */
    private OffsetDateTime runningSince;

    private Long uptime;

    public String getJvmName() {
        return jvmName;
    }

    public void setJvmName(String jvmName) {
        this.jvmName = jvmName;
    }

    public String getJavaVersion() {
        return javaVersion;
    }

    public void setJavaVersion(String javaVersion) {
        this.javaVersion = javaVersion;
    }

    public Integer getAvailableProcessors() {
        return availableProcessors;
    }

    public void setAvailableProcessors(Integer availableProcessors) {
        this.availableProcessors = availableProcessors;
    }

    public Double getLoadAverage() {
        return loadAverage;
    }

    public void setLoadAverage(Double loadAverage) {
        this.loadAverage = loadAverage;
    }

    public Long getMemoryAllocated() {
        return memoryAllocated;
    }

    public void setMemoryAllocated(Long memoryAllocated) {
        this.memoryAllocated = memoryAllocated;
    }

    public Long getMemoryUsed() {
        return memoryUsed;
    }

    public void setMemoryUsed(Long memoryUsed) {
        this.memoryUsed = memoryUsed;
    }

    public Long getMemoryFree() {
        return memoryFree;
    }

    public void setMemoryFree(Long memoryFree) {
        this.memoryFree = memoryFree;
    }

    public Long getMemoryMax() {
        return memoryMax;
    }

    public void setMemoryMax(Long memoryMax) {
        this.memoryMax = memoryMax;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public OffsetDateTime getRunningSince() {
        return runningSince;
    }

    public void setRunningSince(OffsetDateTime runningSince) {
        this.runningSince = runningSince;
    }

    public Long getUptime() {
        return uptime;
    }

    public void setUptime(Long uptime) {
        this.uptime = uptime;
    }
}
