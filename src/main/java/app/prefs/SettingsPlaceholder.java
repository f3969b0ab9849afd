package app.prefs;

public final class SettingsPlaceholder {
}
