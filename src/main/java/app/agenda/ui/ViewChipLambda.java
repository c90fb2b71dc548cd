package app.agenda.ui;

import T.T1_2;
import T.k3_2;

import app.sync.CalendarView;

import java.util.ArrayList;

/**
 * A view entry of the drawer. Kind 0 is its label, kind 1 its icon: a list for the planning, one,
 * three or seven columns for the day, 3-day and week grids, a grid of squares for the month.
 */
public final class ViewChipLambda implements C3.e_2 {
    /** The icons, one per view in CalendarView order, built on first use. */
    public static final u0.f_2[] icons = new u0.f_2[5];

    public final int kind;
    public final CalendarView view;

    public ViewChipLambda(CalendarView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            switch (this.kind) {
                case 0:
                    k3_2.b(this.view.libelle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                    break;
                default:
                    T1_2.b(icon(this.view), null, null, 0L, composer, 48, 12);
                    break;
            }
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }

    /** The view's icon, drawn with filled rectangles in the 24 by 24 viewport. */
    public static synchronized u0.f_2 icon(CalendarView view) {
        u0.f_2 icon = icons[view.ordinal()];
        if (icon != null) {
            return icon;
        }
        u0.e_2 builder = new u0.e_2("AgendaMax." + view.name(), 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        p0.G_2 fill = new p0.G_2(p0.o_2.b);
        A1.q_2 path = new A1.q_2(24);
        switch (view) {
            case PLANNING:
                // three lines of a list
                for (int line = 0; line < 3; line++) {
                    rect(path, 3, 5 + 6 * line, 18, 2);
                }
                break;
            case JOUR:
                rect(path, 6, 3, 12, 18);
                break;
            case TROIS_JOURS:
                for (int column = 0; column < 3; column++) {
                    rect(path, 3 + 6.5F * column, 3, 5, 18);
                }
                break;
            case SEMAINE:
                for (int column = 0; column < 7; column++) {
                    rect(path, 2 + 3 * column, 3, 2, 18);
                }
                break;
            default:
                // three weeks of three days
                for (int row = 0; row < 3; row++) {
                    for (int column = 0; column < 3; column++) {
                        rect(path, 4 + 6 * column, 4 + 6 * row, 4, 4);
                    }
                }
                break;
        }
        u0.e_2.a(builder, (ArrayList) path.e, fill);
        icon = builder.b();
        icons[view.ordinal()] = icon;
        return icon;
    }

    /** A closed rectangle: move to its corner, then right, down, left. */
    private static void rect(A1.q_2 path, float x, float y, float width, float height) {
        path.z(x, y);
        path.v(width);
        path.H(height);
        path.v(-width);
        path.q();
    }
}
