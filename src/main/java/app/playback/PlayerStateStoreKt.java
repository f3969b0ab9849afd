/*
 * Lazily provides one Preferences DataStore, with file name "player_state", for a Context. The
 * static delegate is built once on class load, with no migrations and its own scope on the IO
 * dispatcher under a SupervisorJob. getPlayerStateStore reads it through the stored property
 * reference.
 */
package app.playback;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class PlayerStateStoreKt {
   public static final KProperty[] delegatedProperties;
   public static final ReadOnlyProperty playerStateStoreDelegate;

   static {
      kotlin.jvm.internal.PropertyReference1Impl property = new kotlin.jvm.internal.PropertyReference1Impl(PlayerStateStoreKt.class, "playerStateStore", "getPlayerStateStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
      kotlin.jvm.internal.Reflection.property1(property);
      delegatedProperties = new KProperty[]{property};
      // Every caller shares this single delegate; a second DataStore over the same file name in
      // one process would conflict.
      playerStateStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("player_state", null, c -> kotlin.collections.CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
   }

   public static final DataStore getPlayerStateStore(Context context) {
      return (DataStore) playerStateStoreDelegate.getValue(context, delegatedProperties[0]);
   }
}
