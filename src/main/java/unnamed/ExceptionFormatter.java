package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Writes one edit command of a failed batch for the error message, marking the command that
 * failed with " > ".
 */
public final class ExceptionFormatter extends LambdaBase implements UnaryFunction, Function1 {
    public final ResultCallback3 failedCommand;
    public final MultiTypeHolder holder;

    public ExceptionFormatter(ResultCallback3 failedCommand, MultiTypeHolder holder) {
        super(1);
        this.failedCommand = failedCommand;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object command) {
        return (command == this.failedCommand ? " > " : "   ") + command;
    }
}
