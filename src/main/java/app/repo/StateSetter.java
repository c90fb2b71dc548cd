package app.repo;

import functions.ClickAction;

/**
 * Puts a value into a state. Kind 7 (an item of the recurrence menu) also closes the menu; kind 0
 * (a line of the scope dialog) only sets the value. As a one-argument function (a checkbox's
 * change) it ignores the argument.
 */
public final class StateSetter implements ClickAction, C3.c_2 {
    public final int kind;
    public final Object value;
    public final MutableStateHolder target;
    public final MutableStateHolder menu;

    public StateSetter(Object value, MutableStateHolder target, MutableStateHolder menu, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        this.target.setValue(this.value);
        if (this.kind == 7) {
            this.menu.setValue(Boolean.FALSE);
        }
        return p3.o_2.a;
    }

    @Override
    public final Object f(Object ignored) {
        return invoke();
    }
}
