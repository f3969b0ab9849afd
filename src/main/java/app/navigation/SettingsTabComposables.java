/*
 * Wraps the shared SettingsTabDestination once, at class load, in an X.a_2 built with a fixed
 * integer and false.
 */
package app.navigation;

public abstract class SettingsTabComposables {
    public static final X.a_2 settingsTabComposable;

    static {
        SettingsTabDestination instance = SettingsTabDestination.instance;
        settingsTabComposable = new X.a_2(-910772761, instance, false);
    }
}
