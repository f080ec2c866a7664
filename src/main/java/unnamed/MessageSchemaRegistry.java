package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide cache holding one parsing schema per message class.
 */
public final class MessageSchemaRegistry {
	public static final MessageSchemaRegistry DEFAULT = new MessageSchemaRegistry();
	public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
	public final CategoryOwner schemaFactory = new CategoryOwner(1);

	public final ParsingSchema getSchema(Class messageType) {
		ArgChecks.checkNotNull(messageType, "messageType");
		ConcurrentHashMap<Class<?>, ParsingSchema> cache = this.schemaCache;
		ParsingSchema schema = (ParsingSchema) cache.get(messageType);
		// On a cache miss a schema is built. Two threads may both build one, and putIfAbsent below
		// keeps the first.
		if (schema == null) {
			CategoryOwner factory = this.schemaFactory;
			factory.getClass();
			Class generatedClass = SchemaSupport.generatedMessageClass;
			// A class is rejected only when it is not lite and a known full base class is not its
			// supertype. If that base class is null, any class passes.
			if (!LiteGeneratedMessage.class.isAssignableFrom(messageType) &&
				(generatedClass = SchemaSupport.generatedMessageClass) != null &&
				!generatedClass.isAssignableFrom(messageType)) {
				ApiLevel26Impl.reportIllegalArgument("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
				// Rejected classes are not cached, so each call reports again and returns null.
				schema = null;
			} else {
				MessageInfoRecord info = ((MessageInfoProvider) factory.target).infoFor(messageType);
				// Flag bit 2 selects a message-set schema, built as lite or full depending on the
				// class's base.
				if ((info.flags & 2) == 2) {
					if (LiteGeneratedMessage.class.isAssignableFrom(messageType)) {
						UnknownFieldsHandler unknownFields = SchemaSupport.liteUnknownFields;
						ExtensionHandler extensions = ExtensionHandlers.LITE;
						LiteGeneratedMessage defaultInstance = info.defaultInstance;
						schema = new MessageSetParsingSchema(unknownFields, extensions, defaultInstance);
					} else {
						UnknownFieldsHandler unknownFields = SchemaSupport.proto2UnknownFields;
						ExtensionHandler extensions = ExtensionHandlers.FULL;
						// If the full runtime handlers are missing, this reports and returns null
						// without caching.
						if (extensions == null) {
							ApiLevel26Helper.reportIllegalState("Protobuf runtime is not correctly loaded.");
							return null;
						} else {
							LiteGeneratedMessage defaultInstance = info.defaultInstance;
							schema = new MessageSetParsingSchema(unknownFields, extensions, defaultInstance);
						}
					}
				} else if (LiteGeneratedMessage.class.isAssignableFrom(messageType)) {
					// Bit 1 decides whether an extension handler is passed. Without it, extensions
					// get null.
					if ((info.flags & 1) == 1) {
						schema = FieldParsingSchema.create(info, InstanceFactories.LITE, ListFieldHandlers.LITE, SchemaSupport.liteUnknownFields,
								ExtensionHandlers.LITE, MapFieldHandlers.LITE);
					} else {
						schema = FieldParsingSchema.create(info, InstanceFactories.LITE, ListFieldHandlers.LITE, SchemaSupport.liteUnknownFields,
								null, MapFieldHandlers.LITE);
					}
				} else if ((info.flags & 1) == 1) {
					InstanceFactory instances = InstanceFactories.FULL;
					ListFieldHandler lists = ListFieldHandlers.FULL;
					UnknownFieldsHandler unknownFields = SchemaSupport.proto2UnknownFields;
					ExtensionHandler extensions = ExtensionHandlers.FULL;
					if (extensions == null) {
						ApiLevel26Helper.reportIllegalState("Protobuf runtime is not correctly loaded.");
						return null;
					} else {
						schema = FieldParsingSchema.create(info, instances, lists, unknownFields, extensions,
								MapFieldHandlers.FULL);
					}
				} else {
					// Full classes without bit 1 use proto3 unknown-field handling instead of
					// proto2.
					schema = FieldParsingSchema.create(info, InstanceFactories.FULL, ListFieldHandlers.FULL,
							SchemaSupport.proto3UnknownFields, null, MapFieldHandlers.FULL);
				}
				// If another thread stored a schema first, that one is returned, so every caller
				// shares one instance.
				ParsingSchema existing = (ParsingSchema) cache.putIfAbsent(messageType, schema);
				if (existing != null) {
					return existing;
				}
			}
		}
		return schema;
	}
}
