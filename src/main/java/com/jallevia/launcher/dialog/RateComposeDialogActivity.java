/*
 * Compose-based rating screen: onCreate applies the default system bar style to this activity and
 * then sets RateContent, wrapped in a ComposableLambdaHolder, as its content.
 */
package com.jallevia.launcher.dialog;

import android.os.Bundle;

import unnamed.ComponentActivity;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposeUtils;
import unnamed.RateContent;
import unnamed.SystemBarStyler;

public final class RateComposeDialogActivity extends ComponentActivity {
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarStyler.applyDefaultSystemBarStyle(this);
        RateContent content = new RateContent(4,this);
        ComposeUtils.setContent(this, new ComposableLambdaHolder(content, true, -64225406));
    }
}
