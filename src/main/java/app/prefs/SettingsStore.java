/*
 * Owns the single preferences DataStore file named "settings" and exposes it through
 * getSettingsDataStore. The static block creates the delegate once, with
 * SettingsDataStoreInitializer as the source of migrations and its own IO scope. The property
 * reference supplies the KProperty that the delegate's getValue expects.
 */
package app.prefs;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class SettingsStore {
    public static final ReadOnlyProperty settingsDataStoreDelegate;
    public static final KProperty[] settingsDataStoreProperties;

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(SettingsStore.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        settingsDataStoreProperties = new KProperty[]{propertyReference1Impl};
        // The null argument means no corruption handler is set. The SupervisorJob keeps one failed
        // child job from cancelling the store's scope.
        settingsDataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, SettingsDataStoreInitializer.INSTANCE, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public static final DataStore getSettingsDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        KProperty kProperty = settingsDataStoreProperties[0];
        // The delegate creates the store on first access and returns that same instance on later
        // calls, so every caller shares one DataStore.
        return (DataStore) settingsDataStoreDelegate.getValue(context, kProperty);
    }
}
