/*
 * Action that runs one of three operations on its two stored objects, chosen by kind, and returns
 * UnitValue. Kind 0 treats them as a WorkRuntime and a UUID, calls c69.m inside a WorkDatabase
 * transaction, then schedules through WorkScheduler. Kind 1 passes a string to a StringReceiver,
 * and any other kind passes a PurchaseType to a DateSelector.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class SwitchTask2 implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchTask2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;

        Object val1 = this.first;
        Object val2 = this.second;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                WorkRuntime workRecord = (WorkRuntime) val1;
                UUID uuid = (UUID) val2;

                WorkDatabase viewRef = workRecord.database;
                viewRef.getClass();

                // endTransaction runs in finally even if c69.m throws, and only a completed call
                // marks the transaction successful. Scheduling runs only after the transaction
                // ends without an exception.
                viewRef.beginTransaction();
                try {
                    String string = uuid.toString();
                    string.getClass();

                    c69.m(workRecord, string);

                    viewRef.setTransactionSuccessful();
                } finally {
                    viewRef.endTransaction();
                }

                WorkScheduler.schedule(workRecord.config, workRecord.database, workRecord.schedulers);
                return unitValue;
            case 1:
                ((StringReceiver) val1).receive((String) val2);
                return unitValue;
            default:
                ((DateSelector) val1).select((PurchaseType) val2);
                return unitValue;
        }
    }
}
