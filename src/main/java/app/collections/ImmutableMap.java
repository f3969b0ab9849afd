/*
 * Map type carrying Kotlin's read-only marker, with asMutable converting it to ReadOnlyMap.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableMap extends Map, KMappedMarker {
   ReadOnlyMap asMutable();
}
