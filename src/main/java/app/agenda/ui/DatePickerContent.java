/*
 * Supplies composable content for the agenda's dialogs and date field, one body per kind. Kinds 0
 * to 2 each draw a button whose click handler is a DismissAction, kept in the composer slot and
 * rebuilt only when the view model changes; kinds 0 and 1 use the disconnect label and kind 2 the
 * cancel label. Any other kind, which is what the two-argument constructor gives, emits a
 * clickable row showing the selected date's month and year beside a calendar icon, and a click
 * runs a remembered FormAction built on the dialog state. Each body skips to the end of its group
 * when shouldExecute returns false.
 */
package app.agenda.ui;

import app.event2.FrenchDateFormat;
import kotlin.jvm.internal.Intrinsics;
import composeutil.NodeHelpers;
import kotlin.Unit;
import functions.ClickAction;
import functions.ComposeFunction2;
import helpers.ErrorHandler;
import layout.Arrangements;
import layout.RowPolicies;
import layout.RowPolicy;
import material.AppButton;
import material.AppIcon;
import material.AppText;
import node.NodeConstructor;
import node.NodeSetters;
import node.NodeUpdater;
import app.repo.ComposeUtils;
import runtime.ComposerConstants;
import app.repo.EmptyMarker;
import runtime.LocalMap;
import app.repo.MutableStateHolder;
import runtime.SlotComposer;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierFactory;
import ui.UiModifier;
import ui.VerticalAlignment;
import app.sync.AgendaViewModel;

import java.time.YearMonth;
import java.time.temporal.TemporalAccessor;

public final class DatePickerContent implements ComposeFunction2 {
    public final int kind;
    /**
     * State shared with the click handlers: every DismissAction kind sets it to false, and the
     * row's FormAction receives it.
     */
    public final MutableStateHolder showDialog;
    public final AgendaViewModel viewModel;

    /**
     * This constructor always sets kind 3, which falls to the default branch, the month row.
     */
    public DatePickerContent(MutableStateHolder showDialog, AgendaViewModel viewModel) {
        kind = 3;
        this.showDialog = showDialog;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerConstants.EMPTY;
        AgendaViewModel viewModel = this.viewModel;
        MutableStateHolder showDialog = this.showDialog;
        switch (kind) {
            case 0:
                {
                    SlotComposer composer = (SlotComposer) first;
                    int changed = (Integer) second;
                    // The first argument is changed & 1, and the second is false exactly when the
                    // two low bits are 2: for changed = 6, 6 & 3 = 2 gives false, while changed =
                    // 1 gives true.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        boolean invalid = composer.changed(viewModel);
                        // rememberedValue() returns what the slot held after the last composition,
                        // or EMPTY on the first; the handler is rebuilt when the slot is EMPTY or
                        // composer.changed reports a different view model, so the button never
                        // keeps a handler for a replaced view model.
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // Kind 0 here maps to DismissAction kind 1, which closes the dialog
                            // and starts the Microsoft sync path.
                            onClick = new DismissAction(viewModel, showDialog, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        AppButton.button((ClickAction) onClick, null, false, null, null, null,
                                AgendaScreensKt.disconnectLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SlotComposer composer = (SlotComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        boolean invalid = composer.changed(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // Kind 1 maps to DismissAction kind 0, the GalviNex path, under the
                            // same disconnect label.
                            onClick = new DismissAction(viewModel, showDialog, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        AppButton.button((ClickAction) onClick, null, false, null, null, null,
                                AgendaScreensKt.disconnectLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    SlotComposer composer = (SlotComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        boolean invalid = composer.changed(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // DismissAction kind 2 takes its default branch: close the dialog and
                            // undo the last action.
                            onClick = new DismissAction(viewModel, showDialog, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        AppButton.button((ClickAction) onClick, null, false, null, null, null,
                                AgendaScreensKt.cancelLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SlotComposer composer = (SlotComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object onClick = composer.rememberedValue();
                        // Unlike the buttons, only the EMPTY check guards this slot, so the first
                        // FormAction is kept for this group even if a later call passes a
                        // different dialog state.
                        if (onClick == empty) {
                            onClick = new FormAction(8, (W.c0_2) showDialog);
                            composer.updateRememberedValue(onClick);
                        }
                        ClickAction action = (ClickAction) onClick;
                        UiModifier modifier = androidx.compose.foundation.layout.b_2.l(
                                androidx.compose.foundation.a_2.c(EmptyModifier.INSTANCE, false, null, action, 15),
                                0.0F, 4, 1);
                        VerticalAlignment alignment = Alignments.ROW_VERTICAL;
                        RowPolicy rowPolicy = RowPolicies.create(Arrangements.DEFAULT, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierFactory.materialize(composer, modifier);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // Row holding the month label and the calendar icon
                        composer.startReusableNode();
                        // While inserting, a new layout node is created; on recomposition the
                        // existing node is reused, and the setters below only update its
                        // properties.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.setProperty(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposeUtils.setProperty(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                        NodeUpdater setKeyHash = NodeSetters.SET_KEY_HASH;
                        // The key hash is written on insertion or when the remembered value
                        // differs from the current hash, so an unchanged hash is not set again on
                        // every recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUtils.setProperty(NodeSetters.SET_MODIFIER, composer, materialized);
                        // YearMonth.from throws DateTimeException unless the selected value
                        // carries a year and a month, as a LocalDate does.
                        YearMonth month = YearMonth.from((TemporalAccessor) viewModel.selectedDate.getValue());
                        AppText.text(FrenchDateFormat.formatMonthYear(month), null, 0L, 0L, null, 0L, null, null, 0L, 2,
                                false, 1, 0, null, composer, 0, 3120, 120830);
                        AppIcon.icon(ErrorHandler.calendarIcon(), "Choisir une date", null, 0L, composer, 48, 12);
                        // end(true) closes the node opened by startReusableNode, so the month text
                        // and icon emitted in between become its children.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Constructor for an explicit kind; its parameter order differs from the other constructor,
     * with the view model before the dialog state.
     */
    public DatePickerContent(AgendaViewModel viewModel, MutableStateHolder showDialog, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }
}
