/*
 * Sends one calendar sync request for an AccountInfo and a flag through
 * CalendarRepository.syncRequest, using the appContext of an AgendaViewModel. e builds a copy
 * through m, which keeps the scope in receiver. It then runs the copy's o with the unit value and
 * returns unit whatever o gives. Any Throwable from syncRequest is caught and passed to a.a_2.r,
 * whose result is dropped, so a failed request never reaches the caller.
 */
package app.sync;

import app.event2.AccountInfo;
import app.event2.CalendarRepository;

public final class SyncCoroutine extends v3.i_2 implements C3.e_2 {

    public Object receiver;

    public final AgendaViewModel viewModel;

    public final AccountInfo account;

    public final boolean flag;

    public SyncCoroutine(AgendaViewModel agendaViewModel, AccountInfo accountInfo, boolean flag, t3.c_2 continuation) {
        super(2, continuation);
        this.viewModel = agendaViewModel;
        this.account = accountInfo;
        this.flag = flag;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        SyncCoroutine syncCoroutine = (SyncCoroutine) m((N3.u_2) obj, (t3.c_2) obj2);
        p3.o_2 unit = p3.o_2.a;
        // The value o returns is ignored here.
        syncCoroutine.o(unit);
        return unit;
    }

    @Override
    public final t3.c_2 m(Object obj, t3.c_2 continuation) {
        AccountInfo accountInfo = this.account;
        boolean flag = this.flag;
        SyncCoroutine syncCoroutine = new SyncCoroutine(this.viewModel, accountInfo, flag, continuation);
        syncCoroutine.receiver = obj;
        return syncCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        N3.u_2 scope = (N3.u_2) this.receiver;
        a.a_2.K(obj);
        AgendaViewModel agendaViewModel = this.viewModel;
        AccountInfo accountInfo = this.account;
        boolean flag = this.flag;
        try {
            String[] projection = CalendarRepository.PROJECTION;
            CalendarRepository.syncRequest(agendaViewModel.appContext(), accountInfo, flag);
        } catch (Throwable th) {
            a.a_2.r(th);
        }
        return p3.o_2.a;
    }
}
