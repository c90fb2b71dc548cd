package app.agenda.ui;

import T.k3_2;

import app.event2.AccountInfo;

/**
 * One item of the calendar menu of the event form. Kind 0 is the item text (name and account),
 * kind 1 the leading dot in the calendar's colour.
 */
public final class AccountItemLambda implements C3.e_2 {
    public final int kind;
    public final AccountInfo accountInfo;

    public AccountItemLambda(AccountInfo accountInfo, int kind) {
        this.kind = kind;
        this.accountInfo = accountInfo;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            AccountInfo info = this.accountInfo;
            switch (this.kind) {
                case 0:
                    // Same label as the default agenda choice of the settings: name · account.
                    k3_2.b(info.name + " \u00b7 " + info.accountName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 131070);
                    break;
                default:
                    // A 12 dp dot, clipped to a circle, filled with the calendar's colour
                    i0.r_2 dot = com.google.android.gms.internal.auth.g_2.j(
                            androidx.compose.foundation.layout.c_2.k(i0.o_2.a, 12), B.e_2.a);
                    t.c_2.b(composer, androidx.compose.foundation.a_2.a(dot, p0.B_2.c(info.color), p0.B_2.a));
                    break;
            }
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }
}
