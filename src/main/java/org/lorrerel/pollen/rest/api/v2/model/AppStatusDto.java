/*
 * Carries the application part of a status report as three strings; PollenStatusDto holds it as
 * its app field.
 */
package org.lorrerel.pollen.rest.api.v2.model;

public class AppStatusDto {

    private String version;

    private String commitId;

    /**
     * A plain string, not a date type, so no format is imposed.
     */
    private String buildDate;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCommitId() {
        return commitId;
    }

    public void setCommitId(String commitId) {
        this.commitId = commitId;
    }

    public String getBuildDate() {
        return buildDate;
    }

    public void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
    }
}
