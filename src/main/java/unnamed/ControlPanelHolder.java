package unnamed;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * Holds the control-center panel a music control view opens and updates.
 */
public final class ControlPanelHolder {
    public ControlCenterPanel panel;
}
