/*
 * Runs one of two calls chosen by kind. Kind 0 casts the argument to Context and passes it to the
 * target's c method, and every other kind passes it to the target's a method. Target and argument
 * are cast only inside call, so a mismatched pair fails with ClassCastException when the task
 * runs, not when it is built.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AdCallable implements Callable
{
    public final int kind;
    public final Object target;
    public final Object argument;
    
    public AdCallable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final Object call() throws SdkTaskException, SdkCallException {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            default: {
                return ((ads_mobile_sdk.sm1)target).a((ads_mobile_sdk.h23)argument);
            }
            case 0: {
                final ads_mobile_sdk.m03 provider = (ads_mobile_sdk.m03)target;
                return provider.c((Context)argument);
            }
        }
    }
}
