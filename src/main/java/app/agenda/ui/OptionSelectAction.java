package app.agenda.ui;

import java.util.List;

/**
 * A pick in the attendee suggestions menu: the address joins the attendees (once), the suggestions
 * are cleared and the menu closes.
 */
public final class OptionSelectAction implements C3.a_2 {
    public final W.c0_2 expanded;
    public final W.c0_2 options;
    public final String key;
    public final List selected;

    public OptionSelectAction(W.c0_2 expanded, W.c0_2 options, String key, List selected) {
        this.expanded = expanded;
        this.options = options;
        this.key = key;
        this.selected = selected;
    }

    @Override
    public final Object a() {
        if (!this.selected.contains(this.key)) {
            this.selected.add(this.key);
        }
        this.options.setValue(q3.s_2.e);
        this.expanded.setValue(Boolean.FALSE);
        return p3.o_2.a;
    }
}
