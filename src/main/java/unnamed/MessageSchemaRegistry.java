/*
 * Builds and caches one schema per message class, in a concurrent map shared by all callers of
 * DEFAULT. getSchema returns the cached entry or creates the class's raw info through the factory.
 * It then picks a qo4 or oo4 schema, and their helpers, from two flag bits in that info and from
 * whether the class is assignable to aw2. It publishes the result with putIfAbsent, so concurrent
 * callers all end up with the same instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
	public static final MessageSchemaRegistry DEFAULT = new MessageSchemaRegistry();
	/**
	 * Keyed by message class; read without locking, and written only through putIfAbsent.
	 */
	public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
	public final CategoryOwner schemaFactory = new CategoryOwner(1);

	public final FieldCodec getSchema(Class messageType) {
		bk3.a(messageType, "messageType");
		ConcurrentHashMap<Class<?>, FieldCodec> cache = this.schemaCache;
		FieldCodec schema = cache.get(messageType);
		if (schema == null) {
			CategoryOwner factory = this.schemaFactory;
			factory.getClass();
			Class generatedClass = gh6.a;
			// A class assignable to neither aw2 nor gh6.a is rejected, and null is returned
			// without caching. When gh6.a is null the check does not reject anything.
			if (!aw2.class.isAssignableFrom(messageType) &&
				(generatedClass = gh6.a) != null &&
				!generatedClass.isAssignableFrom(messageType)) {
				ApiLevel26Impl.reportIllegalArgument("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
				schema = null;
			} else {
				RawMessageInfo2 info = (RawMessageInfo2) ((ViewModelFactory) factory.target).create(messageType);
				// Bit 2 of info.d selects a qo4 schema built around the default instance, and it
				// wins whatever bit 1 holds; for example d = 3 takes this branch.
				if ((info.d & 2) == 2) {
					if (aw2.class.isAssignableFrom(messageType)) {
						UnknownFieldParser unknownFields = gh6.c;
						sa2 extensions = ua2.a;
						f1 defaultInstance = info.a;
						schema = new qo4(unknownFields, extensions, defaultInstance);
					} else {
						UnknownFieldParser unknownFields = gh6.b;
						sa2 extensions = ua2.b;
						// With no extension registry loaded it returns null and caches nothing, so
						// a later call tries again.
						if (extensions == null) {
							ApiLevel26Helper.reportIllegalState("Protobuf runtime is not correctly loaded.");
							return null;
						} else {
							f1 defaultInstance = info.a;
							schema = new qo4(unknownFields, extensions, defaultInstance);
						}
					}
				} else if (aw2.class.isAssignableFrom(messageType)) {
					// Bit 1 decides whether extension support (ua2.a) is passed or null.
					if ((info.d & 1) == 1) {
						schema = oo4.z(info, jz4.b, w94.b, gh6.c,
								ua2.a, ti4.b);
					} else {
						schema = oo4.z(info, jz4.b, w94.b, gh6.c,
								null, ti4.b);
					}
				} else if ((info.d & 1) == 1) {
					hz4 instances = jz4.a;
					v94 lists = w94.a;
					UnknownFieldParser unknownFields = gh6.b;
					sa2 extensions = ua2.b;
					if (extensions == null) {
						ApiLevel26Helper.reportIllegalState("Protobuf runtime is not correctly loaded.");
						return null;
					} else {
						schema = oo4.z(info, instances, lists, unknownFields, extensions,
								ti4.a);
					}
				} else {
					schema = oo4.z(info, jz4.a, w94.a,
							gh6.d, null, ti4.a);
				}
				// If another thread stored a schema first, that one is returned and the one built
				// here is dropped.
				FieldCodec existing = cache.putIfAbsent(messageType, schema);
				if (existing != null) {
					return existing;
				}
			}
		}
		return schema;
	}
}
