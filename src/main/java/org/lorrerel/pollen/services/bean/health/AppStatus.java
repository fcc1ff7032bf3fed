/*
 * Build information: version, commit id and build date, all as text.
 */
package org.lorrerel.pollen.services.bean.health;

public record AppStatus(String version, String commitId, String buildDate) {
}
