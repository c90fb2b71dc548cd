// The init lambda of rememberDatePickerState: a() makes the date picker state (T.q1_2) from the
// initial selected and displayed dates, year range, selectable dates, locale and display mode.
package T;

import java.util.Locale;

public final class o1_2 implements C3.a_2 {
    private final Long selected;
    private final Long displayed;
    private final Object yearRange;
    private final Object selectableDates;
    private final Locale locale;
    private final int displayMode;

    public o1_2(Long selected, Long displayed, Object yearRange, Object selectableDates, Locale locale, int displayMode) {
        this.selected = selected;
        this.displayed = displayed;
        this.yearRange = yearRange;
        this.selectableDates = selectableDates;
        this.locale = locale;
        this.displayMode = displayMode;
    }

    @Override
    public Object a() {
        return new q1_2(selected, displayed, yearRange, displayMode, selectableDates, locale);
    }
}
