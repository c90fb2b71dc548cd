package items;

import app.agenda.ui.AgendaScreensKt;
import app.agenda.ui.OccurrenceItem;
import app.repo.Composer;
import app.repo.ComposerEmpty;
import app.sync.AgendaViewModel;
import functions.ComposeFunction3;

/**
 * Item content of the planning list. Kind 3 draws one occurrence row of an OccurrenceItem, under
 * the date of the item, opening the occurrence on click.
 */
public final class ItemContent implements ComposeFunction3 {
    public final int kind;
    public final OccurrenceItem item;
    public final AgendaViewModel viewModel;

    public ItemContent(int kind, OccurrenceItem item, AgendaViewModel viewModel) {
        this.kind = kind;
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (kind != 3) {
            throw new IllegalStateException("ItemContent kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only bits 0 and 4 decide: the row is skipped when they equal 16 and the composer allows
        // skipping.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The click action is rebuilt when the view model or the item changes.
            boolean invalid = composer.changedInstance(viewModel) | composer.changed(item);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == ComposerEmpty.Empty) {
                onClick = new app.auth.TaskRunner(23, viewModel, item);
                composer.updateRememberedValue(onClick);
            }
            AgendaScreensKt.AgendaEventRow(item.event, item.date, (C3.a_2) onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
