/*
 * Stand-in for the message lookup of the nuiton-i18n library, which is not fetched (see README):
 * the message of the key in the resource bundle "i18n/pollen" for the locale, formatted with the
 * arguments; the key itself when no bundle or message is found. A locale without a bundle of its
 * own falls back to the base bundle, never to the JVM's default locale.
 */
package org.nuiton.i18n;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class I18n {

    public static final String BUNDLE_NAME = "i18n/pollen";

    public static String l(Locale locale, String key, Object... args) {
        String message;
        try {
            message = ResourceBundle.getBundle(BUNDLE_NAME, locale,
                    ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT)).getString(key);
        } catch (MissingResourceException e) {
            message = key;
        }
        return args.length == 0 ? message : new MessageFormat(message, locale).format(args);
    }
}
