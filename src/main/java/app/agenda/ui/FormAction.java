/*
 * Click handler in which the action code decides what a() does with the shared state holder. Codes
 * 0–2 and 4–6 clear it to null, 3 stores "supprimer", and 7 and 8 store FALSE and TRUE. Codes 9
 * and 10 wrap the held C3.c_2 in a v.k_2 or a w.h_2, and any other code calls the held C3.a_2 and
 * returns its result cast to x.w_2.
 */
package app.agenda.ui;

public final class FormAction implements functions.ClickAction {
    public final int action;
    public final W.c0_2 state;

    public FormAction(int action, W.c0_2 state) {
        this.action = action;
        this.state = state;
    }

    @Override // C3.a_2
    public final Object a() {
        switch (this.action) {
            case 0:
                this.state.setValue(null);
                return p3.o_2.a;
            case 1:
                this.state.setValue(null);
                return p3.o_2.a;
            case 2:
                this.state.setValue(null);
                return p3.o_2.a;
            case 3:
                this.state.setValue("supprimer");
                return p3.o_2.a;
            case 4:
                this.state.setValue(null);
                return p3.o_2.a;
            case 5:
                this.state.setValue(null);
                return p3.o_2.a;
            case 6:
                this.state.setValue(null);
                return p3.o_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return p3.o_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return p3.o_2.a;
            case 9:
                return new v.k_2((C3.c_2) this.state.getValue());
            case 10:
                return new w.h_2((C3.c_2) this.state.getValue());
            default:
                // A holder whose value isn't a C3.a_2 gives a ClassCastException here.
                return (x.w_2) ((C3.a_2) this.state.getValue()).a();
        }
    }
}
