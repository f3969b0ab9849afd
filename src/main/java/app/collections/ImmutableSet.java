/*
 * Set type joining ReadOnlySet and Collection under Kotlin's read-only marker, adding no members.
 */
package app.collections;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableSet extends ReadOnlySet, Collection, KMappedMarker {
}
