/*
 * Groups a status report into three parts, application build data, runtime figures and persistence
 * counts, each a separate DTO set through its setter and null until then.
 */
package org.lorrerel.pollen.rest.api.v2.model;

public class PollenStatusDto {

    private AppStatusDto app;

    private RuntimeStatusDto runtime;

    private PersistenceStatusDto persistence;

    public AppStatusDto getApp() {
        return app;
    }

    public void setApp(AppStatusDto app) {
        this.app = app;
    }

    public RuntimeStatusDto getRuntime() {
        return runtime;
    }

    public void setRuntime(RuntimeStatusDto runtime) {
        this.runtime = runtime;
    }

    public PersistenceStatusDto getPersistence() {
        return persistence;
    }

    public void setPersistence(PersistenceStatusDto persistence) {
        this.persistence = persistence;
    }
}
