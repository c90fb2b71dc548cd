/*
 * Draws Compose content tied to a MainActivity, and variant picks the layer. Variant 0 wraps a new
 * variant-1 ActivityContent in AppTheme.Content. Variant 1, or any non-zero value, shows
 * CalendarSyncStatusSection for the activity's view model, with a DeferredTask callback kept in
 * the composer. e takes the composer and an int flags value. When composer.N returns false, either
 * branch calls composer.Q instead of drawing, and both return the shared unit value.
 */
package app.sync;

import app.actions.DeferredTask;
import app.agenda.ui.AgendaScreensKt;
import app.agenda.ui.AppTheme;
import fr.telletia.agendamax.MainActivity;

public final class ActivityContent implements C3.e_2 {
    public final int variant;
    public final MainActivity activity;

    public ActivityContent(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int variant = this.variant;
        p3.o_2 unit = p3.o_2.a;
        boolean z = false;
        MainActivity mainActivity = this.activity;
        W.t_2 composer = (W.t_2) obj;
        int intValue = (Integer) obj2;
        switch (variant) {
            case 0: {
                int i = MainActivity.defaultValue;
                // z is never set to true, so this test reduces to (intValue & 3) != 2, the same
                // check the default branch makes.
                if (composer.N(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    AppTheme.Content(e0.i_2.d(1397438743, new ActivityContent(mainActivity, 1), composer), composer, 6);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                int i2 = MainActivity.defaultValue;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    AgendaViewModel agendaViewModel = mainActivity.getViewModel();
                    boolean changed = composer.h(mainActivity);
                    Object valueObject = composer.K();
                    // Recreate the remembered callback when the activity changed or nothing is remembered yet
                    if (changed || valueObject == W.n_2.a) {
                        valueObject = new DeferredTask(24, mainActivity);
                        composer.g0(valueObject);
                    }
                    // The stored value is cast to C3.a_2, so whatever sits in that slot must
                    // implement it.
                    AgendaScreensKt.CalendarSyncStatusSection(agendaViewModel, (C3.a_2) valueObject, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
