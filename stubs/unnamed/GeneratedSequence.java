// Stand-in for Kotlin's GeneratorSequence (kotlin-stdlib), under a plain name.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GeneratedSequence {
    public final Function0 initialValue;
    public final Function1 nextFunction;

    public GeneratedSequence(Function0 initialValue, Function1 nextFunction) {
        this.initialValue = initialValue;
        this.nextFunction = nextFunction;
    }
}
