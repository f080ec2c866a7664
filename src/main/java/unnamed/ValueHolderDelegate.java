/*
 * Saveable-state holder for Compose that forwards the registry calls canStore, consume and
 * register to a StateRegistry built from restored values. It forwards per-key content provision
 * and removal to another SaveableStateHolder kept in a snapshot state. That inner holder starts as
 * null, and until it is set, provide and removeState only report an error. provide also remembers
 * a disposable effect for each key.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.LinkedHashSet;
import java.util.Map;

public final class ValueHolderDelegate implements ValueRegistry, SaveableStateHolder {
    public final StateRegistry delegate;
    public final ParcelableSnapshotMutableState wrappedHolder;
    public final LinkedHashSet holderSet = new LinkedHashSet();

    public ValueHolderDelegate(ValueRegistry wrapped, Map values) {
        LocalKey registryLocal = RegistryLocals.LOCAL_REGISTRY;
        this.delegate = new StateRegistry(values, new RegistryLambda(9, wrapped));
        this.wrappedHolder = BackgroundUtils.createState(null, ClientMode.DEFAULT);
    }

    @Override
    public final boolean canStore(Object value) {
        return delegate.canStore(value);
    }

    @Override
    public final Object consume(String key) {
        return this.delegate.consume(key);
    }

    @Override
    public final void provide(Object obj, ComposableLambdaHolder composableLambdaHolder, ComposerScope composerScope, int i) {
        r61 composer = (r61) composerScope;
        composer.R(-697180401);
        int i2;
        // Builds the change mask for each of the three parameters whose bits in i are unset: 4, 32
        // or 256 is added when composer.h returns true, else 2, 16 or 128.
        if ((i & 6) == 0) {
            i2 = i | (composer.h(obj) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(composableLambdaHolder) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(this) ? 256 : 128;
        }
        // Mask 147 covers the low bit plus each parameter's 2, 16 and 128 bit. A result of 146
        // (2|16|128) with x() true takes the L() path instead of running the body.
        if ((i2 & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            SaveableStateHolder wrapped = (SaveableStateHolder) this.wrappedHolder.getValue();
            if (wrapped == null) {
                ApiLevel26Impl.reportError("null wrappedHolder");
                return;
            }
            // Passes on only bits 1 to 6 (126), the part of the mask that covers obj and the
            // content lambda.
            wrapped.provide(obj, composableLambdaHolder, composer, i2 & 126);
            boolean changed = composer.h(this) | composer.h(obj);
            Object remembered = composer.G();
            // Rebuilds the EffectLambda when this holder or the key changed, or when the slot is
            // still empty, and stores it in the composer slot so that it is reused otherwise.
            if (changed || remembered == ClientMode.EMPTY) {
                remembered = new EffectLambda(5, this, obj);
                composer.Z(remembered);
            }
            ColorUtils.registerDisposable(obj, (UnaryFunction) remembered, composer);
        }
        ComposerTracker scope = composer.r();
        if (scope != null) {
            // Registers a lambda that calls provide again with the same arguments when this scope
            // recomposes.
            scope.updateBlock = new RecomposeLambda(this, obj, composableLambdaHolder, i, 2);
        }
    }

    @Override
    public final void removeState(Object obj) {
        SaveableStateHolder wrapped = (SaveableStateHolder) this.wrappedHolder.getValue();
        if (wrapped != null) {
            wrapped.removeState(obj);
        } else {
            ApiLevel26Impl.reportError("null wrappedHolder");
        }
    }

    @Override
    public final ContextHolder2 register(String str, batteryTextView function3) {
        return this.delegate.register(str, function3);
    }
}
