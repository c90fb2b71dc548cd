package app.callbacks;

import android.content.SharedPreferences;

import app.core.Wrapper;
import app.repo.RefreshTimer;

import functions.ComposableFunction1;

/**
 * Choice of the default agenda in the settings (kind 22): the chosen id is shown at once and
 * stored under "agenda_defaut", where new events take their agenda from.
 */
public final class SelectionCallbacks implements ComposableFunction1 {
    public final int kind;
    public final Wrapper preferences;
    public final RefreshTimer selected;

    public SelectionCallbacks(int kind, Wrapper preferences, RefreshTimer selected) {
        this.kind = kind;
        this.preferences = preferences;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object value) {
        long id = ((Number) value).longValue();
        this.selected.setLongValue(id);
        SharedPreferences.Editor editor = ((SharedPreferences) this.preferences.value).edit();
        editor.putLong("agenda_defaut", id);
        editor.apply();
        return p3.o_2.a;
    }
}
