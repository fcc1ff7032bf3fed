/*
 * Terms of use (GTU): each version is a resource of type GTU, the newest one is in force; a user
 * accepts it by recording the date of his acceptance.
 */
package org.lorrerel.pollen.services.service;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.lorrerel.pollen.persistence.entity.ResourceType;
import org.lorrerel.pollen.services.bean.resource.ResourceMetaBean;

public class GtuService extends PollenServiceSupport {

    /** Every version, the newest first. */
    public List<ResourceMetaBean> getGtus() {
        PollenResourceService resourceService = getPollenResourceService();
        return getPollenResourceDao().findAllByResourceType(ResourceType.GTU).stream()
                .map(resourceService::toResourceMetaBean)
                .sorted(Comparator.comparing(ResourceMetaBean::createDate).reversed())
                .toList();
    }

    /** The version in force, null if none. */
    public ResourceMetaBean getGtu() {
        List<ResourceMetaBean> gtus = getGtus();
        return gtus.isEmpty() ? null : gtus.getFirst();
    }

    /** Whether the connected user accepted the version in force (true when none is). */
    public boolean isGtu() {
        ResourceMetaBean gtu = getGtu();
        Date validationDate = checkAndGetConnectedUser().getGtuValidationDate();
        return gtu == null || validationDate != null && !validationDate.before(gtu.createDate());
    }

    public void validateGtu() {
        checkAndGetConnectedUser().setGtuValidationDate(getNow());
    }
}
