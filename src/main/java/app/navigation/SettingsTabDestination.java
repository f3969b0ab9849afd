/*
 * Content lambda for the settings destination. It reads an optional tab from the back stack
 * entry's arguments and renders the settings content with it.
 */
package app.navigation;

import Z4.j_2;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import u.g_2;

import app.ui.util.UiHelpers;

public final class SettingsTabDestination extends Lambda implements Function4 {
    public static final SettingsTabDestination instance = new SettingsTabDestination(4);

    public SettingsTabDestination(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        g_2 $this$composable = (g_2) obj;
        W2.k backStackEntry = (W2.k) obj2;
        Composer $composer = (Composer) obj3;
        ((Number) obj4).intValue();
        j_2.f("$this$composable", $this$composable);
        j_2.f("backStackEntry", backStackEntry);
        BaseBundle arguments = backStackEntry.g();
        // The tab stays null when the entry has no arguments at all.
        Integer tab = null;
        if (arguments != null) {
            // BaseBundle.getInt returns 0 for a missing key, so an absent tab arrives as 0 rather
            // than null. Only an explicit -1 becomes null.
            int value = arguments.getInt("tab");
            Integer rawTab = value;
            // -1 stands for no selected tab
            tab = (value == -1) ? null : rawTab;
        }
        UiHelpers.SettingsContent(tab, $composer, 0);
        return Unit.INSTANCE;
    }
}
