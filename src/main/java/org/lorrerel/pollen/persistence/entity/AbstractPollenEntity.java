package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.Version;

import java.util.Date;

import org.lorrerel.pollen.persistence.PollenEntity;

/**
 * Columns shared by every entity. The id is assigned by AbstractPollenDao.create; the version is
 * a wrapper so that null tells Hibernate the entity is new.
 */
@MappedSuperclass
public abstract class AbstractPollenEntity implements PollenEntity {

    @Id
    private String topiaId;

    @Version
    private Long topiaVersion;

    private Date topiaCreateDate;

    @Override
    public String getTopiaId() {
        return topiaId;
    }

    public void setTopiaId(String topiaId) {
        this.topiaId = topiaId;
    }

    @Override
    public Long getTopiaVersion() {
        return topiaVersion;
    }

    public void setTopiaVersion(Long topiaVersion) {
        this.topiaVersion = topiaVersion;
    }

    @Override
    public Date getTopiaCreateDate() {
        return topiaCreateDate;
    }

    public void setTopiaCreateDate(Date topiaCreateDate) {
        this.topiaCreateDate = topiaCreateDate;
    }
}
