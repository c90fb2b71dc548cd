package app.widgets;

import widgets.refresh.WidgetRefresher;

/** The name SyncStopLambda calls WidgetRefresher by: refreshWidgets is inherited. */
public abstract class WidgetUpdater extends WidgetRefresher {
}
