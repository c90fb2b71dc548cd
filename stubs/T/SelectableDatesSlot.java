// The selectable dates of a real date picker state (T.q1_2.c): setValue writes them, as
// rememberDatePickerState does on every pass.
package T;

import androidx.compose.material3.BaseDatePickerStateImpl;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.SelectableDates;

public final class SelectableDatesSlot {
    private final DatePickerState state;

    public SelectableDatesSlot(DatePickerState state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getSelectableDates();
    }

    public void setValue(Object value) {
        ((BaseDatePickerStateImpl) state).setSelectableDates((SelectableDates) W.Wrap.real(value));
    }
}
