/*
 * Draws one fixed text label, chosen by an integer kind, through the three-argument c method of
 * C3.f_2. The constructor stores kind. Each call casts its second and third arguments to a W.t_2
 * composer and an Integer, tests that Integer's bits through N, and then either hands the label to
 * k3_2.b or calls Q. Kinds 0 to 28 map to short labels, several of them repeated, and any other
 * kind draws a longer hint text with extra arguments.
 */
package app.agenda.ui;

import T.k3_2;

/**
 * Each instance is bound to one label: kind is final, so the same instance draws the same text on
 * every call.
 */
public final class ButtonContent implements C3.f_2 {
    /**
     * Read only by the switch in c; values outside 0 to 28, negative ones included, all take the
     * default branch.
     */
    public final int kind;

    public ButtonContent(int kind){
        this.kind=kind;
    }

    /**
     * receiver is never read. composerArg must be a W.t_2 and changedArg an Integer, or the casts
     * throw ClassCastException, and a null changedArg throws NullPointerException when unboxed.
     * Every branch returns p3.o_2.a, so callers get the same value whatever kind is drawn.
     */
    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        // Declared once above the switch because all cases share one block scope, where a second
        // declaration of the same name in a later case would not compile; each case assigns both
        // before reading them.
        W.t_2 composer;
        int intValue;
        // Each kind draws one fixed label; the text is skipped when the composer can skip this group.
        switch(this.kind){
            // Kinds 0 and 2 draw the same "OK" label through identical branches, so changing one
            // label leaves the other as it is.
            case 0:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                // The second argument to N is false only when bit 0 of the Integer is clear and
                // bit 4 is set: 16 gives 16 & 17 = 16, so false, while 17, 0 or 1 give true. Bit 0
                // alone is passed as the first argument.
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Every plain case passes the label first, zeros, nulls and false in the
                    // middle positions, then the composer, 6, 0 and 131070; only the string
                    // differs between them.
                    k3_2.b("OK", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // When the condition fails, Q is the only call made on this path and no text
                    // reaches k3_2.b.
                    composer.Q();
                }
                // Each branch returns rather than breaks, so no case falls through into the next
                // label.
                return p3.o_2.a;
            // Annuler is repeated under kinds 1, 3, 4, 6, 14 and 26 in separate branches;
            // rewording it means editing every one of those branches that should change.
            case 1:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                // The test is recomputed from intValue in every case, so a caller passing 16 gets
                // Q for whichever kind it asks for.
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Annuler", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 2:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("OK", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 3:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Annuler", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 4:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Annuler", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            // Déconnecter is drawn by kinds 5, 11, 13 and 16, each with its own copy of this
            // branch.
            case 5:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Déconnecter", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 6:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Annuler", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            // This branch only draws text naming a one-minute delay; nothing in this class
            // schedules or times anything.
            case 7:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Tester un rappel (dans 1 minute)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            // Like kind 7, this branch draws text only and opens nothing itself.
            case 8:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Ouvrir les réglages de AgendaMax", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 9:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Rechercher une mise à jour", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            // Synchroniser is shared by kinds 10 and 15, each a separate branch with identical
            // arguments.
            case 10:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Synchroniser", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 11:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Déconnecter", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            // Kinds 12 and 19 draw two labels of the same form that differ only in the app they
            // name.
            case 12:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Masquer les agendas de l'appli Google Agenda", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 13:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Déconnecter", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 14:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Annuler", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 15:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Synchroniser", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 16:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Déconnecter", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 17:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Diagnostic", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 18:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Réenregistrer la surveillance", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 19:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Masquer les agendas de l'appli Outlook", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 20:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Fermer", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 21:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Enregistrer", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            // Kind 22 is the only numbered case that sets a colour: its third argument is non-zero
            // and its final int is 131066 instead of 131070.
            case 22:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // The colour is the s field of the T.i0_2 returned by composer.j(T.k0_2.a). It
                    // is read anew on every drawing call, not stored in the instance.
                    k3_2.b("Ajouter un rappel", null, ((T.i0_2) composer.j(T.k0_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 23:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Abandonner", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 24:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Continuer la saisie", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 25:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Supprimer", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            // This is the last copy of Annuler; kind 1 lists every kind that shares it.
            case 26:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Annuler", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            case 27:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Autoriser", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            // Kind 28 is the highest numbered label; a new label needs a new case above default,
            // or its kind would draw the hint text instead.
            case 28:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    k3_2.b("Ouvrir les réglages", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
            // Any kind without its own case lands here, for example 29 or -1, and draws the longer
            // hint text.
            default:
                composer = (W.t_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Unlike the plain cases, this call passes a second argument from
                    // androidx.compose.foundation.layout.b_2.j(i0.o_2.a, 16) and the same s colour
                    // as kind 22. It also passes 54 and 131064 where the plain cases pass 6 and
                    // 131070.
                    k3_2.b("Titre, lieu ou description, d'un an en arrière à deux ans en avant.", androidx.compose.foundation.layout.b_2.j(i0.o_2.a, 16), ((T.i0_2) composer.j(T.k0_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
                } else {
                    composer.Q();
                }
                return p3.o_2.a;
        }
    }
}
