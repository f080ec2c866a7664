/*
 * Empty abstract base for types serialized through the libGDX Json.Serializable interface.
 */
package unnamed;

import com.badlogic.gdx.utils.Json;

public abstract class SerializableBase implements Json.Serializable {
}
