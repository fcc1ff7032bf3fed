/*
 * Groups the application, runtime and persistence statuses into one report.
 */
package org.lorrerel.pollen.services.bean.health;

public record PollenStatus(AppStatus app, RuntimeStatus runtime, PersistenceStatus persistence) {
}
