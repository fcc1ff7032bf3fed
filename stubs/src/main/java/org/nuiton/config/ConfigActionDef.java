/*
 * Stand-in for the action definition of the nuiton-config library, which is not fetched (see
 * README). The program defines no action.
 */
package org.nuiton.config;

public interface ConfigActionDef {
}
