/*
 * Receives each new window state the service builds on a configuration change.
 */
package com.midelor.adaptive.api;

public interface AdaptiveWindowListener {
    void onWindowStateChanged(AdaptiveWindowState state);
}
