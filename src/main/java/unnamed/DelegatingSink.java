/*
 * Forwards write, close, flush and timeout to the wrapped sink, so subclasses override only what
 * they change; timeout and toString are final. A null delegate or null write source throws
 * NullPointerException. toString gives the subclass simple name with the delegate in parentheses,
 * like "Name(delegate)".
 */
package unnamed;

public abstract class DelegatingSink implements DataSink {
   public final DataSink delegate;

   public DelegatingSink(DataSink delegate) {
      if (delegate != null) {
         this.delegate = delegate;
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public void write(Buffer2 source, long byteCount) {
      if (source != null) {
         this.delegate.write(source, byteCount);
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public void close() {
      this.delegate.close();
   }

   @Override
   public void flush() {
      this.delegate.flush();
   }

   @Override
   public final TimeoutPolicy timeout() {
      return this.delegate.timeout();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append("(");
      builder.append(this.delegate);
      builder.append(")");
      return builder.toString();
   }
}
