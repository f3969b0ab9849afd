/*
 * Defines one shared entry default built from a string key type, a message value type and the
 * default PreferenceValue.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.G_2;
import androidx.datastore.preferences.protobuf.x0;

public abstract class PreferencesProto {

  public static final G_2 entryDefault =
      new G_2(
          x0.STRING,
          x0.MESSAGE,
          PreferenceValue.getDefaultInstance());
}
