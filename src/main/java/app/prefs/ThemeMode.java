/*
 * Three theme choices: follow the system, or force light or dark.
 */
package app.prefs;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
