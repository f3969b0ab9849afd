/*
 * DataMigration that changes nothing. shouldMigrate answers false, so DataStore does not call
 * migrate, and migrate would hand back the data it was given.
 */
package app.prefs;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SettingsPlaceholder implements DataMigration<Preferences> {
    // the migration the settings store is built with; it has nothing to migrate
    @Override
    public Object shouldMigrate(Preferences currentData, Continuation<? super Boolean> continuation) {
        return Boolean.FALSE;
    }

    @Override
    public Object migrate(Preferences currentData, Continuation<? super Preferences> continuation) {
        // Returns the same Preferences object it was given.
        return currentData;
    }

    @Override
    public Object cleanUp(Continuation<? super Unit> continuation) {
        // There is nothing to release, so cleanup completes immediately.
        return Unit.INSTANCE;
    }
}
