/*
 * Map type tagged with Kotlin's mutable-map marker, whose asReadOnly converts it back to
 * ImmutableMap.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

public interface ReadOnlyMap extends Map, KMutableMap {
   ImmutableMap asReadOnly();
}
