/*
 * Supplies the migration list for the settings store: given the Context, it returns a list holding
 * one SettingsPlaceholder. SettingsStore passes the shared INSTANCE to the store delegate.
 */
package app.prefs;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsDataStoreInitializer extends Lambda implements Function1 {
    public static final SettingsDataStoreInitializer INSTANCE = new SettingsDataStoreInitializer(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Context) obj, "<anonymous parameter 0>");
        return CollectionsKt.listOf(new SettingsPlaceholder());
    }

    /**
     * The int is the function's arity, 1 for the single Context argument.
     */
    public SettingsDataStoreInitializer(int i) {
        super(i);
    }
}
