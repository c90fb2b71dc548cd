/*
 * Handles a dialog button click on the agenda view model. Every kind first sets showDialog to
 * false; then kind 0 marks the GalviNex state and launches sync action 2, kind 1 marks the
 * Microsoft sync state and launches sync action 3, and any other kind undoes the last action. The
 * coroutines run in the view model scope, not in the dialog's composition.
 */
package app.agenda.ui;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import coroutines.CoroutineBuilders;
import functions.ClickAction;
import app.repo.MutableStateHolder;
import app.sync.AgendaViewModel;
import app.sync.SyncActionCoroutine;

public final class DismissAction implements ClickAction {
    public final int kind;
    public final AgendaViewModel viewModel;
    public final MutableStateHolder showDialog;

    public DismissAction(AgendaViewModel viewModel, MutableStateHolder showDialog, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The dialog is closed before the refresh and launch, so it is already hidden
                    // when the sync work begins.
                    showDialog.setValue(Boolean.FALSE);
                    AgendaViewModel viewModel = this.viewModel;
                    viewModel.refreshGalviNexState(true);
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            new SyncActionCoroutine(viewModel, null, 2), 3);
                    break;
                }
            case 1:
                {
                    showDialog.setValue(Boolean.FALSE);
                    AgendaViewModel viewModel = this.viewModel;
                    viewModel.refreshMicrosoftSyncState(true);
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            new SyncActionCoroutine(viewModel, null, 3), 3);
                    break;
                }
            default:
                showDialog.setValue(Boolean.FALSE);
                this.viewModel.undoLastAction();
                break;
        }
        return Unit.INSTANCE;
    }
}
