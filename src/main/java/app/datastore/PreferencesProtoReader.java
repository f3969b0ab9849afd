/*
 * Adds nothing to r_2; its constructor only passes the given t_2 to the parent.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.r_2;
import androidx.datastore.preferences.protobuf.t_2;

public final class PreferencesProtoReader extends r_2 {
  public PreferencesProtoReader(t_2 t) {
    super(t);
  }
}
