package app.agenda.ui;

import app.event2.AccountInfo;
import app.sync.GalviNexState;
import app.sync.MicrosoftSyncState;

import T.k3_2;

/**
 * Contents picked by kind: 5 the date picker of the date dialog, 6 and 7 the labels of the
 * Microsoft and Google connect buttons ("Connexion…" while it runs), 8 the name of the event's
 * agenda in the form.
 */
public final class LabelContent implements C3.e_2, C3.f_2 {
    public final int kind;
    public final Object value;

    public LabelContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        return e(composer, changed);
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        String text;
        switch (this.kind) {
            case 5:
                Contents.DatePickerContent(value, composer, 0);
                return p3.o_2.a;
            case 6:
                text = ((MicrosoftSyncState) value).enCours ? "Connexion\u2026" : "Connecter Microsoft 365";
                break;
            case 7:
                text = ((GalviNexState) value).enCours ? "Connexion\u2026" : "Connecter Google Agenda";
                break;
            default:
                text = value != null ? ((AccountInfo) value).name : "Aucun agenda modifiable";
                break;
        }
        k3_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return p3.o_2.a;
    }
}
