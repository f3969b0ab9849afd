package app.prefs;

import android.content.Context;

import androidx.datastore.core.DataStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class SettingsStore {
    public static final ReadOnlyProperty settingsDataStoreDelegate;
    public static final KProperty[] settingsDataStoreProperties;

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(SettingsStore.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        settingsDataStoreProperties = new KProperty[]{propertyReference1Impl};
        settingsDataStoreDelegate = A5.n_2.O("settings", SettingsDataStoreInitializer.INSTANCE, 10);
    }

    public static final DataStore getSettingsDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        KProperty kProperty = settingsDataStoreProperties[0];
        return (DataStore) settingsDataStoreDelegate.getValue(context, kProperty);
    }
}
