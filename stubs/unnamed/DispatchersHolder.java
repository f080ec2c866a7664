// Stand-in for Kotlin's kotlin.random.Random (org.jetbrains.kotlin:kotlin-stdlib) under its decompiled member names; the default instance hands on to kotlin.random.Random.Default.
package unnamed;

import kotlin.random.Random;

public abstract class DispatchersHolder implements DispatcherRef {
    public static final DispatchersHolder defaultInstance = new DispatchersHolder() {
        @Override
        public int lookupInt(int bitCount) {
            return Random.Default.nextBits(bitCount);
        }

        @Override
        public double readDouble() {
            return Random.Default.nextDouble();
        }

        @Override
        public double readDoubleAlt() {
            // Widens Random.Default.nextFloat to a double, so the result has only float precision,
            // unlike readDouble.
            return Random.Default.nextFloat();
        }

        @Override
        public int readCount() {
            return Random.Default.nextInt();
        }

        @Override
        public int readIndexed(int until) {
            return Random.Default.nextInt(until);
        }

        @Override
        public int readPair(int from, int until) {
            return Random.Default.nextInt(from, until);
        }

        @Override
        public double readUnsupported() {
            throw new UnsupportedOperationException();
        }
    };
    public static final DispatchersHolder instance = defaultInstance;
    public static final DispatcherRef main = defaultInstance;

    public abstract int lookupInt(int bitCount);

    public abstract double readDouble();

    public abstract double readDoubleAlt();

    public abstract int readCount();

    public abstract int readIndexed(int until);

    public abstract int readPair(int from, int until);

    public abstract double readUnsupported();

    public final int nextInt(int until) {
        return readIndexed(until);
    }
}
