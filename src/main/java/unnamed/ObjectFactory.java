/*
 * TimerFactory that builds, for each TimerSpec, a TimerImpl carrying this factory's name and
 * strict flag; toString returns the name.
 */
package unnamed;

public final class ObjectFactory extends TimerFactory {
    public final String name;
    public final boolean strict;

    public ObjectFactory(String name, boolean strict) {
        this.name = name;
        this.strict = strict;
    }

    @Override
    public final WeekRule createTimer(TimerSpec chronology) {
        return new TimerImpl(this.name, chronology, this.strict);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
