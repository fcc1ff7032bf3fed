/*
 * Database health: the count of polls and the error messages found.
 */
package org.lorrerel.pollen.services.bean.health;

import java.util.List;

public record PersistenceStatus(long nbPolls, List<String> errors) {
}
