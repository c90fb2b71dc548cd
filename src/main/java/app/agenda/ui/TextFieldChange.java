package app.agenda.ui;

/** Text field callbacks of the event form (7 title, 8 place, 9 description): keep the typed text. */
public final class TextFieldChange implements C3.c_2 {
    public final int kind;
    public final W.c0_2 state;

    public TextFieldChange(int kind, W.c0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f(Object text) {
        state.setValue((String) text);
        return p3.o_2.a;
    }
}
