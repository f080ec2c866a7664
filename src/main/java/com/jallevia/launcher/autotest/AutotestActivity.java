package com.jallevia.launcher.autotest;

import androidx.activity.ComponentActivity;

import unnamed.AutotestViewModel;

public class AutotestActivity extends ComponentActivity {
    private final AutotestViewModel viewModel = new AutotestViewModel();

    public final AutotestViewModel getViewModel() {
        return this.viewModel;
    }
}
