/*
 * Describes this configuration to ApplicationConfigProvider consumers: a fixed name, every
 * PollenServicesConfigOption, no actions and a localized description.
 */
package org.lorrerel.pollen.services.config;

import java.util.Locale;

import org.nuiton.config.ApplicationConfigProvider;
import org.nuiton.config.ConfigActionDef;
import org.nuiton.i18n.I18n;

/**
 * Provider for {@link PollenServicesConfig}.
 *
 */
public abstract class GeneratedPollenServicesConfigProvider implements ApplicationConfigProvider {

    @Override
    public String getName() {
        return "PollenServicesConfig";
    }

    @Override
    public PollenServicesConfigOption[] getOptions() {
        return PollenServicesConfigOption.values();
    }

    @Override
    public ConfigActionDef[] getActions() {
        // Returns an empty array rather than null, so callers can iterate it without a check.
        return new ConfigActionDef[0];
    }

    @Override
    public String getDescription(Locale locale) {
        // Looks up the text for the requested locale under one fixed key.
        return I18n.l(locale, "PollenServicesConfig.description");
    }

}
