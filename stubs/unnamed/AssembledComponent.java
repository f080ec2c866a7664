// Stand-in for the component Dagger assembles in Google's data transport runtime (com.google.android.datatransport:transport-runtime).
package unnamed;

public final class AssembledComponent {
    public final ComponentProvider eventClock;
    public final ComponentProvider uptimeClock;
    public final ComponentProvider scheduler;
    public final ComponentProvider uploader;
    public final FactoryProvider initializer;
    public final FactoryProvider eventStore;
    public final ComponentConfig config;

    public AssembledComponent(ComponentProvider eventClock, ComponentProvider uptimeClock, ComponentProvider scheduler, ComponentProvider uploader, FactoryProvider initializer, FactoryProvider eventStore, ComponentConfig config) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
        this.eventStore = eventStore;
        this.config = config;
    }
}
