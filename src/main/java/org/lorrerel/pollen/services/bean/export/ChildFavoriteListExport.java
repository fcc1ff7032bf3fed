package org.lorrerel.pollen.services.bean.export;

/**
 * A child list in the JSON export, named since ids change on import.
 */
public record ChildFavoriteListExport(String name, double weight) {
}
