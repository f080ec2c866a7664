// Stand-in for AndroidX Lifecycle's viewModelScope (androidx.lifecycle:lifecycle-viewmodel-ktx) under a plain name.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelScopes {
    public static final Map<Object, CoroutineScope> scopes = new WeakHashMap<>();

    public static synchronized CoroutineScope getViewModelScope(Object viewModel) {
        CoroutineScope scope = scopes.get(viewModel);
        if (scope == null) {
            // Uses Dispatchers.Default where AndroidX uses Dispatchers.Main.immediate, and nothing
            // here cancels the scope on clear.
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            scopes.put(viewModel, scope);
        }
        return scope;
    }
}
