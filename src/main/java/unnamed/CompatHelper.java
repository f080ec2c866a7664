/*
 * Bundles many single-method callbacks into one class. It serializes and parses keys and
 * parameters for RSA signature and KMS key types, reads transport contexts through SQL, and
 * supplies geometry, inset and animation callbacks, identity and no-op callbacks, and static
 * helpers that build and throw exceptions. The type code given at construction changes behavior
 * only in buildTinkKey and applyTransition, and the other instance methods ignore it.
 * Serialization builds protobuf messages through builders and tags each result with a type URL, a
 * key-material kind and an output prefix taken from the key's variant.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.animation.ValueAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.util.Base64;
import android.view.View;

import androidx.transition.Transition;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.iconlib.edit.studio.MainActivity;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class CompatHelper implements ResultCallback7, KeySerializerFn, ParametersParserFn, WindowInsetsListener, CornerSizeOperator, AnimatorUpdateCallback, DoubleTransform, ParametersSerializerFn, KeyParserFn, SelectionFactory, TransitionNotifier, BoundsPredicate, CursorFunction, InsetsCallback {
    public final int type;

    public CompatHelper(int i) {
        this.type = i;
    }

    public static TopicsManager asTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    @Override
    public SerializedKey buildTinkKey(CryptoKey key) throws GeneralSecurityException {
        // Type 16 serializes a PKCS1 public key. Any other type treats the key as a SettingsState
        // that holds a PSS private key. The id requirement is passed through as it is.
        switch (this.type) {
            case 16:
                Pkcs1PublicKey publicKey = (Pkcs1PublicKey) key;
                ProtoBytes keyBytes = Pkcs1Serialization.toProtoKey(publicKey).toBytes();
                PrefixType prefixType = (PrefixType) Pkcs1Serialization.OUTPUT_PREFIX_CONVERTER.toProtoEnum(publicKey.parameters.variant);
                Integer num = publicKey.idRequirement;
                return SerializedKey.create("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey", keyBytes, KeyMaterialKind.ASYMMETRIC_PUBLIC, prefixType, num);
            default:
                SettingsState settingsState = (SettingsState) key;
                // Each setter below is preceded by copyOnWrite, which in the protobuf-lite builder
                // pattern gives the builder its own instance before it is changed. Slots map as
                // follows: owner to public key, third to private exponent, first to P, second to
                // Q, fourth and fifth to the two prime exponents, sixth to the CRT coefficient.
                ProtoMessageBase builder = PssPrivateKeyProto.newBuilder();
                builder.copyOnWrite();
                PssPrivateKeyProto.setDefaultVersion((PssPrivateKeyProto) builder.instance);
                PssPublicKeyProto publicKeyProto = PssSerialization.toProtoPublicKey(settingsState.owner);
                builder.copyOnWrite();
                PssPrivateKeyProto.setPublicKey((PssPrivateKeyProto) builder.instance, publicKeyProto);
                ProtoBytes privateExponent = PssSerialization.encodeBigInteger((BigInteger) settingsState.third.target);
                builder.copyOnWrite();
                PssPrivateKeyProto.setPrivateExponent((PssPrivateKeyProto) builder.instance, privateExponent);
                ProtoBytes primeP = PssSerialization.encodeBigInteger((BigInteger) settingsState.first.target);
                builder.copyOnWrite();
                PssPrivateKeyProto.setPrimeP((PssPrivateKeyProto) builder.instance, primeP);
                ProtoBytes primeQ = PssSerialization.encodeBigInteger((BigInteger) settingsState.second.target);
                builder.copyOnWrite();
                PssPrivateKeyProto.setPrimeQ((PssPrivateKeyProto) builder.instance, primeQ);
                ProtoBytes primeExponentP = PssSerialization.encodeBigInteger((BigInteger) settingsState.fourth.target);
                builder.copyOnWrite();
                PssPrivateKeyProto.setPrimeExponentP((PssPrivateKeyProto) builder.instance, primeExponentP);
                ProtoBytes primeExponentQ = PssSerialization.encodeBigInteger((BigInteger) settingsState.fifth.target);
                builder.copyOnWrite();
                PssPrivateKeyProto.setPrimeExponentQ((PssPrivateKeyProto) builder.instance, primeExponentQ);
                ProtoBytes crtCoefficient = PssSerialization.encodeBigInteger((BigInteger) settingsState.sixth.target);
                builder.copyOnWrite();
                PssPrivateKeyProto.setCrtCoefficient((PssPrivateKeyProto) builder.instance, crtCoefficient);
                PssPrivateKeyProto privateKeyProto = (PssPrivateKeyProto) builder.build();
                ProtoBytes privateKeyBytes = privateKeyProto.toBytes();
                // The prefix comes from the owner's variant, so the private key carries the same
                // output prefix as its public key.
                PrefixType privatePrefixType = (PrefixType) PssSerialization.OUTPUT_PREFIX_CONVERTER.toProtoEnum(settingsState.owner.itemInfo.variant);
                Integer idRequirement = settingsState.getIdRequirement();
                return SerializedKey.create("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey", privateKeyBytes, KeyMaterialKind.ASYMMETRIC_PRIVATE, privatePrefixType, idRequirement);
        }
    }

    @Override
    public Object apply(Object obj) {
        // The join with events keeps only contexts that have at least one event, and DISTINCT
        // lists each such context once even when it has many events.
        Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (rawQuery.moveToNext()) {
                ResourceHolder2 contextBuilder = sz.a();
                contextBuilder.setBackendName(rawQuery.getString(1));
                contextBuilder.third = yp5.fromValue(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // A null extras column stays null; otherwise it is Base64-decoded with flags 0,
                // the default alphabet.
                contextBuilder.second = string == null ? null : Base64.decode(string, 0);
                arrayList.add(contextBuilder.build());
            }
            return arrayList;
        } finally {
            // Closing in finally releases the cursor even when reading a row throws; with no
            // matching rows the result is an empty list.
            rawQuery.close();
        }
    }

    @Override
    public ItemInfo2 parseParameters(VariantHandler variantHandler) throws GeneralSecurityException {
        KeyTemplateProto template = (KeyTemplateProto) variantHandler.first;
        // Only the KmsAeadKey type URL is accepted. Its value is parsed with an empty extension
        // registry, and the output prefix type is mapped to a variant.
        if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            try {
                Params params = Params.parseFrom(template.getValue(), ProtoRegistries.empty());
                return new KmsAeadParameters(params.getKeyUri(), KmsVariants.fromOutputPrefix(template.getOutputPrefixType()));
            } catch (ErrorMessages e) {
                // Malformed bytes surface as GeneralSecurityException with the parse error as
                // cause.
                throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
            }
        } else {
            Immutables.failWith(template.getTypeUrl(), "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ");
            return null;
        }
    }

    @Override
    public CornerValue wrapIfNeeded(CornerValue cornerValue) {
        int i = MaskableFrameLayout.f;
        // Only RelativeCorner values are replaced, by a ClampedCorner with the same percent; any
        // other value, including null, is returned unchanged.
        if (!(cornerValue instanceof RelativeCorner)) {
            return cornerValue;
        }
        return new ClampedCorner(((RelativeCorner) cornerValue).percent);
    }

    @Override
    public VariantHandler serializeKey(ItemInfo2 item) throws GeneralSecurityException {
        PssParameters parameters = (PssParameters) item;
        // The template's value is a serialized key format holding the PSS params, the modulus size
        // in bits and the public exponent. It is tagged with the PssPrivateKey type URL and with
        // the prefix from the parameters' variant.
        KeyTemplateProtoBuilder templateBuilder = KeyTemplateProto.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey");
        ProtoMessageBase formatBuilder = PssKeyFormatProto.newBuilder();
        PssParamsProto paramsProto = PssSerialization.toProtoParams(parameters);
        formatBuilder.copyOnWrite();
        PssKeyFormatProto.setParams((PssKeyFormatProto) formatBuilder.instance, paramsProto);
        int modulusSize = parameters.modulusSizeBits;
        formatBuilder.copyOnWrite();
        PssKeyFormatProto.setModulusSizeInBits((PssKeyFormatProto) formatBuilder.instance, modulusSize);
        ProtoBytes publicExponent = PssSerialization.encodeBigInteger(parameters.publicExponent);
        formatBuilder.copyOnWrite();
        PssKeyFormatProto.setPublicExponent((PssKeyFormatProto) formatBuilder.instance, publicExponent);
        templateBuilder.setValue(((PssKeyFormatProto) formatBuilder.build()).toBytes());
        templateBuilder.setOutputPrefixType((PrefixType) PssSerialization.OUTPUT_PREFIX_CONVERTER.toProtoEnum(parameters.variant));
        return new VariantHandler(0, templateBuilder.build(), null, false);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values, or the cast throws ClassCastException.
        view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public TextSelection2 createSelection(SelectionInput input) {
        return CollectionArraysKt.wrap(input, ImageOptions.DEFAULT);
    }

    @Override
    public CryptoKey parseKey(SerializedForm serializedForm) throws GeneralSecurityException {
        SerializedKey serializedKey = (SerializedKey) serializedForm;
        if (serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            try {
                EnvelopeKeyProto keyProto = EnvelopeKeyProto.parseFrom(serializedKey.value, ProtoRegistries.empty());
                // Only version 0 keys are accepted; any other version fails with the parsed proto
                // in the message.
                if (keyProto.getVersion() == 0) {
                    return KmsEnvelopeKeys.create(KmsEnvelopeParams.fromProto(keyProto.getParams(), serializedKey.outputPrefix), serializedKey.idRequirement);
                }
                throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + keyProto);
            } catch (ErrorMessages e) {
                throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
            }
        } else {
            // For any other type URL the error goes to LogUtil.reportError and this method returns
            // null.
            LogUtil.reportError("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
            return null;
        }
    }

    @Override
    public void onResult(AsyncResult resultData) {
    }

    @Override
    public double apply(double d) {
        return d;
    }

    @Override
    public void applyTransition(TransitionObserver transitionObserver, Transition transition, boolean z) {
        // Type 26 forwards the transition itself; any other type only signals handleEvent.
        switch (this.type) {
            case 26:
                transitionObserver.handleTransition(transition);
                return;
            default:
                transitionObserver.handleEvent();
                return;
        }
    }

    @Override
    public boolean containsPoint(PointerPosition bounds, Bounds bounds2) {
        long a = bounds.getPosition();
        // Bounds are half-open: left and top are inclusive, right and bottom exclusive. With left
        // 0 and right 100, x 0 is inside and x 100 is outside, so two touching bounds never both
        // contain a point on their shared edge.
        return OffsetValue.getX(a) >= bounds2.left && OffsetValue.getX(a) < bounds2.right && OffsetValue.getY(a) >= bounds2.top && OffsetValue.getY(a) < bounds2.bottom;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insetsSnapshot) {
        int i = MainActivity.sState;
        // The getClass calls throw NullPointerException early on a null view or null insets. The
        // view is padded with the insets for mask 7, and the same snapshot is returned to the
        // caller.
        view.getClass();
        Insets insets = insetsSnapshot.impl.getInsets(7);
        insets.getClass();
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return insetsSnapshot;
    }

    public static AdaptiveIconDrawable asAdaptiveIconDrawable(Object obj) {
        return (AdaptiveIconDrawable) obj;
    }

    public static void throwNullSubfield(int i, Object obj) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    public static void throwIllegalState(Object obj, Object obj2, Object obj3, Throwable th) {
        // Concatenating onto an empty string turns null arguments into the text null.
        throw new IllegalStateException("" + obj + obj2 + obj3, th);
    }

    public static void throwSecurityException(Object obj, String str) {
        try {
            // The checked exception is caught at once and handed to rethrow, so it escapes a
            // method that declares no checked exceptions.
            throw new GeneralSecurityException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateFor(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwGeneralSecurity(Object value, String message) {
        // rethrow never returns; the throw in front of it only satisfies the compiler's flow
        // analysis.
        throw rethrow(new GeneralSecurityException(message + value));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so this cast does nothing at runtime and the original exception
        // object propagates; callers infer T as RuntimeException and need no throws clause.
        throw (T) thrown;
    }
}
