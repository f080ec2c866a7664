package unnamed;

public final class AppCompatStateSaver implements ContextReadyListener {
   public final AppContext activity;

   public AppCompatStateSaver(AppContext activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(ContextHolder context) {
      // The delegate is installed before the state-registry call with the "androidx:appcompat"
      // key. Restoring happens only after that call.
      AppContext activity = this.activity;
      CompatDelegate delegate = activity.getCompatDelegate();
      delegate.install();
      activity.getSavedStateRegistry().a("androidx:appcompat");
      delegate.restore();
   }
}
