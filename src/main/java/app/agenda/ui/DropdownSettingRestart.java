/*
 * Calls DropdownSetting again with the label, the current value, the options and the onSelect
 * captured when the block was built, so a recomposition of that scope redraws the setting with
 * those same arguments. The flags come from W.b_2.y(changed | 1), and force is unused.
 */
package app.agenda.ui;

import app.agenda.ui.AgendaScreensKt;

import java.util.List;

/** Restart block of DropdownSetting. */
public final class DropdownSettingRestart implements C3.e_2 {
    public final String label;
    public final String value;
    public final List options;
    public final C3.c_2 onSelect;
    public final int changed;

    public DropdownSettingRestart(String label, String value, List options, C3.c_2 onSelect, int changed) {
        this.label = label;
        this.value = value;
        this.options = options;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object force) {
        AgendaScreensKt.DropdownSetting(label, value, options, onSelect, (W.t_2) composer, W.b_2.y(changed | 1));
        return p3.o_2.a;
    }
}
