/*
 * Reports the persistence part of a status: a poll count and a list of error messages, both null
 * until set; PollenStatusDto holds it.
 */
package org.lorrerel.pollen.rest.api.v2.model;

import java.util.List;

public class PersistenceStatusDto {

    private Long nbPolls;

    private List<String> errors;

    public Long getNbPolls() {
        return nbPolls;
    }

    public void setNbPolls(Long nbPolls) {
        this.nbPolls = nbPolls;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
