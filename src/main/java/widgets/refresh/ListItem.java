package widgets.refresh;

/** One row of the widget list: a message, a day header or an event (see WidgetRefresher). */
public abstract class ListItem {
}
