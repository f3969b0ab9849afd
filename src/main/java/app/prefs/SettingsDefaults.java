/*
 * Holds the theme the loader uses when no theme is stored or the stored name matches no constant,
 * which is ThemeMode.SYSTEM.
 */
package app.prefs;

public abstract class SettingsDefaults {
    public static final ThemeMode defaultThemeMode = ThemeMode.SYSTEM;
}
