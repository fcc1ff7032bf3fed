package org.lorrerel.pollen.services.bean;

/**
 * Common type of the beans that a favorite list holds (members and child lists), so that one page
 * can carry both.
 */
public abstract class PollenBean {
}
