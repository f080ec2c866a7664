/*
 * Adapts an Android SQLiteProgram to DbStatement by forwarding each bind call and close unchanged
 * to the wrapped program. Parameter indexes follow SQLiteProgram's rule of starting at 1. The
 * wrapper keeps no state beyond the program and adds no checks.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SQLiteProgramWrapper implements DbStatement {
   public final SQLiteProgram program;

   @Override
   public final void bindLong(int index, long value) {
      this.program.bindLong(index, value);
   }

   @Override
   public final void close() {
      this.program.close();
   }

   @Override
   public final void bindBlob(int index, byte[] value) {
      this.program.bindBlob(index, value);
   }

   @Override
   public final void bindNull(int index) {
      this.program.bindNull(index);
   }

   @Override
   public final void bindString(int index, String value) {
      this.program.bindString(index, value);
   }

   @Override
   public final void bindDouble(int index, double value) {
      this.program.bindDouble(index, value);
   }

   public SQLiteProgramWrapper(SQLiteProgram program) {
      super();
      this.program = program;
   }
}
