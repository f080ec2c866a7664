/*
 * Keeps one AutotestViewModel created with the activity and returned unchanged by getViewModel,
 * and answers factory requests with the shared DefaultFactory.defaultInstance instead of building
 * a new factory.
 */
package com.jallevia.launcher.autotest;

import androidx.activity.ComponentActivity;

import unnamed.AutotestViewModel;
import unnamed.DefaultFactory;
import unnamed.ViewModelFactoryProvider;

public class AutotestActivity extends ComponentActivity {
    public static final int $stable = 8;
    private final AutotestViewModel viewModel = new AutotestViewModel();

    public ViewModelFactoryProvider getDefaultViewModelProviderFactory() {
        return DefaultFactory.defaultInstance;
    }

    public final AutotestViewModel getViewModel() {
        return this.viewModel;
    }
}
