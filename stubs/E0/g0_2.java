// A merged lambda class of material3: kind 10 is the restore half of DatePickerState's saver (a
// list of selected millis, displayed month millis, first and last year, display mode, back to the
// state, with the selectable dates and locale it was made with).
package E0;

import java.util.List;
import java.util.Locale;

public final class g0_2 implements C3.c_2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public g0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object f(Object value) {
        if (kind != 10) throw new UnsupportedOperationException("g0_2 kind " + kind);
        List<?> list = (List<?>) value;
        return new T.o1_2((Long) list.get(0), (Long) list.get(1),
                new I3.d_2((Integer) list.get(2), (Integer) list.get(3)), (T.A0_2) first, (Locale) second, (Integer) list.get(4));
    }
}
