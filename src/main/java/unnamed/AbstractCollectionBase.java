/*
 * Abstract base joining java.util.Collection with Kotlin's mapped-type marker interface; it
 * declares no members.
 */
package unnamed;

import java.util.Collection;

public abstract class AbstractCollectionBase implements Collection, kotlin.jvm.internal.markers.KMappedMarker {

}
