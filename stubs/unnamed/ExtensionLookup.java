// Stand-in for protobuf-javalite's ExtensionRegistryLite (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public class ExtensionLookup {
}
