package app.repo;

import app.event2.AccountInfo;
import app.sync.AgendaViewModel;
import app.sync.CalendarView;

/**
 * Menu and drawer picks, chosen by kind. Kind 5: an option of a settings menu goes to its callback
 * and the menu closes. Kind 9: a calendar of the event form's menu becomes the chosen one and the
 * menu closes. Kind 10: a view of the drawer is shown and the drawer closes.
 */
public final class RepoLambda implements C3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RepoLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 5:
                ((C3.c_2) this.first).f(this.second);
                ((W.c0_2) this.third).setValue(Boolean.FALSE);
                break;
            case 9:
                ((W.i0_2) this.second).h(((AccountInfo) this.first).id);
                ((W.c0_2) this.third).setValue(Boolean.FALSE);
                break;
            default:
                ((AgendaViewModel) this.first).setView((CalendarView) this.second);
                ((C3.a_2) this.third).a();
                break;
        }
        return p3.o_2.a;
    }
}
