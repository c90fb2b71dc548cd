package app.auth;

import app.event2.AccountInfo;
import app.sync.AgendaViewModel;

/**
 * The checkbox of a calendar in the drawer (kind 23): ticked shows the calendar, unticked hides it.
 */
public final class CheckLambda implements C3.c_2 {
    public final int kind;
    public final AgendaViewModel viewModel;
    public final AccountInfo accountInfo;

    public CheckLambda(int kind, AgendaViewModel viewModel, AccountInfo accountInfo) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.accountInfo = accountInfo;
    }

    @Override
    public final Object f(Object checked) {
        this.viewModel.setAgendaVisible(this.accountInfo, (Boolean) checked);
        return p3.o_2.a;
    }
}
