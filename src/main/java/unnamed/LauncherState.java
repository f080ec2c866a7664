/*
 * Launcher screen states, with spring-loaded variants of the workspace, widgets and apps-customize
 * screens.
 */
package unnamed;

public enum LauncherState {
    NONE,

    WORKSPACE,
    APPS_CUSTOMIZE,

    APPS_CUSTOMIZE_SPRING_LOADED,
    WIDGETS,
    APPS,

    WIDGETS_SPRING_LOADED,
    WORKSPACE_SPRING_LOADED
}
