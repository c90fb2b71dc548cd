package widgets.refresh;

/** Layout class of one widget size; WidgetRefresher picks layouts and number sizes by this order. */
public enum WidgetSizeClass {
    ETROITE,
    COMPACTE,
    LARGE,
    HAUTE
}
