/*
 * Deletes one app widget id through the launcher's appWidgetHost on its own thread named
 * "deleteAppWidgetId"; the deletion runs only once start() is called.
 */
package unnamed;

import com.jallevia.launcher.Launcher;

public final class AppWidgetDeleteThread extends Thread {

	private final Launcher launcher;

	private final int widgetId;

	public AppWidgetDeleteThread(Launcher launcher, int widgetId) {
		super("deleteAppWidgetId");
		this.widgetId = widgetId;
		this.launcher = launcher;
	}

	@Override
	public final void run() {
		this.launcher.appWidgetHost.deleteAppWidgetId(widgetId);
	}

}
