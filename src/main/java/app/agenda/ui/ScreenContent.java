/*
 * Picks one section composable of the account and sync screens by kind and calls it with the
 * stored view model and action. Kind 0 draws ManageAccountSection, kind 2 DateSelectorField, and
 * kind 1 and any other kind CalendarSyncStatusSection. Every call passes
 * ComposeUtils.changedFlags(1) as the changed flags and does not read the second invoke()
 * argument.
 */
package app.agenda.ui;

import kotlin.Unit;
import functions.ClickAction;
import functions.ComposeFunction2;
import app.repo.ComposeUtils;
import runtime.SlotComposer;
import app.sync.AgendaViewModel;

public final class ScreenContent implements ComposeFunction2 {
    public final int kind;
    public final AgendaViewModel viewModel;
    public final C3.a_2 action;

    /**
     * The changed argument is not stored; only the kind, view model and action are kept.
     */
    public ScreenContent(AgendaViewModel viewModel, C3.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        SlotComposer composer = (SlotComposer) first;
        switch (kind) {
            case 0:
                {
                    int changed = ComposeUtils.changedFlags(1);
                    AgendaScreensKt.ManageAccountSection(viewModel, action, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = ComposeUtils.changedFlags(1);
                    AgendaScreensKt.CalendarSyncStatusSection(viewModel, action, composer, changed);
                    break;
                }
            case 2:
                {
                    int changed = ComposeUtils.changedFlags(1);
                    AgendaScreensKt.DateSelectorField(viewModel, action, composer, changed);
                    break;
                }
            default:
                {
                    int changed = ComposeUtils.changedFlags(1);
                    AgendaScreensKt.CalendarSyncStatusSection(viewModel, action, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
