/*
 * Saves an integer setting chosen in the UI: invoke() first sets the Counter state, then writes
 * the same number to the wrapped SharedPreferences. Kind 0 stores it under "duree_defaut"; every
 * other kind stores it under "rappel_defaut".
 */
package app.agenda.ui;

import android.content.SharedPreferences;

import kotlin.Unit;
import functions.ComposableFunction1;
import app.core.Wrapper;
import app.repo.Counter;

public final class DefaultValueSaver implements ComposableFunction1 {
    public final int kind;
    public final Wrapper preferences;
    public final Counter state;

    public DefaultValueSaver(Wrapper preferences, Counter state, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Unboxes the argument, so a non-Integer value throws ClassCastException and null throws
        // NullPointerException before anything is set or saved.
        int amount = (Integer) value;
        switch (kind) {
            case 0:
                {
                    state.set(amount);
                    SharedPreferences prefs = (SharedPreferences) this.preferences.value;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("duree_defaut", amount);
                    // apply() writes in the background and reports no failure, so the Counter is
                    // updated even if the disk write never completes.
                    editor.apply();
                    break;
                }
            default:
                {
                    state.set(amount);
                    SharedPreferences prefs = (SharedPreferences) this.preferences.value;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("rappel_defaut", amount);
                    editor.apply();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
