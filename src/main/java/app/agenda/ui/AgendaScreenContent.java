/*
 * Dispatches on a fixed variant to one of several composable bodies of the agenda screens, all
 * driven by the same AgendaViewModel. Variants 1, 4, 8, 9, 11, 12 and any unlisted value discard
 * the incoming change mask and call a screen function from AgendaScreensKt with a mask computed by
 * ComposeUtils.updateChangedFlags(1). The other variants first ask the composer whether to run and
 * skip the group if not. Variant 0 builds a scaffold whose content is another instance of this
 * class with variant 3, so instances nest. Variants 2, 3, 5, 7 and 10 remember an AccountActions
 * callback keyed on the view model.
 */
package app.agenda.ui;

import app.repo.ComposeUtils;
import app.repo.Composer;
import app.repo.ComposerEmpty;
import app.repo.CompositionLocalKey;
import app.sync.AgendaViewModel;
import kotlin.Unit;
import functions.ClickAction;
import functions.ComposeFunction2;
import lambdas.ComposableLambdaFactory;
import material.AppColors;
import material.AppScaffold;
import material.ColorSchemeKt;
import material.IconCompose;
import material.ModalSheet;

/**
 * Implements the two-argument compose function: invoke takes the Composer and an Integer change
 * mask, and every branch ends by returning Unit.INSTANCE.
 */
public final class AgendaScreenContent implements ComposeFunction2 {
    /**
     * Chosen once at construction and selects the switch branch in invoke; values outside 0 to 11
     * fall to the default branch, which renders the same as 12.
     */
    public final int variant;
    public final AgendaViewModel viewModel;

    /**
     * Takes the view model first and the variant second; the three-argument constructor below
     * takes the variant last and ignores its middle int.
     */
    public AgendaScreenContent(AgendaViewModel agendaViewModel, int i) {
        this.variant = i;
        this.viewModel = agendaViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // shouldExecute receives bit 0 of the mask and whether its two low bits differ
                // from 2. A mask of 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true).
                // When it returns false, skipCurrentGroup runs instead of the scaffold.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The content slot is a composable lambda with a fixed key wrapping variant 3
                    // of this class, so the scaffold body is the SheetDialog branch below; 390 and
                    // 250 are literal masks.
                    AppScaffold.Scaffold(AgendaScreensKt.contentCache06, null, ComposableLambdaFactory.composableLambda(460455715, new AgendaScreenContent(this.viewModel, 3), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming mask is only cast, which throws if it is not an Integer, and then
                // dropped; the callee always gets the mask computed from 1.
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
                AgendaScreensKt.OutlookAgendaSection(this.viewModel, composer2, iUpdateChangedFlags);
                // break leads to the shared return of Unit.INSTANCE at the end of the method.
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    AgendaViewModel agendaViewModel = this.viewModel;
                    // The AccountActions callback is rebuilt only when the view model differs from
                    // the one the composer saw last, or when nothing is remembered yet
                    // (ComposerEmpty.Empty). Otherwise the remembered instance is reused, so
                    // ModalBottomSheet gets the same callback object across recompositions.
                    boolean zChanged = composer3.changed(agendaViewModel);
                    Object objRememberedValue = composer3.rememberedValue();
                    if (zChanged || objRememberedValue == ComposerEmpty.Empty) {
                        // Action code 9 here; the other remembering branches use 0, 10, 11 and 15,
                        // each fixed per variant.
                        objRememberedValue = new AccountActions(agendaViewModel, 9);
                        composer3.updateRememberedValue(objRememberedValue);
                    }
                    ModalSheet.ModalBottomSheet((ClickAction) objRememberedValue, null, false, null, null, null, AgendaScreensKt.contentCache23, composer3, 805306368, 510);
                } else {
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    AgendaViewModel agendaViewModel2 = this.viewModel;
                    boolean zChanged2 = composer4.changed(agendaViewModel2);
                    Object objRememberedValue2 = composer4.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == ComposerEmpty.Empty) {
                        objRememberedValue2 = new AccountActions(agendaViewModel2, 0);
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    // Same remember-then-show steps as variant 2, but with SheetDialog, action 0
                    // and contentCache07 as its content.
                    ModalSheet.SheetDialog((ClickAction) objRememberedValue2, null, false, null, AgendaScreensKt.contentCache07, composer4, 196608, 30);
                } else {
                    composer4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(1);
                AgendaScreensKt.GoogleAgendaSection(this.viewModel, composer5, iUpdateChangedFlags2);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    AgendaViewModel agendaViewModel3 = this.viewModel;
                    boolean zChanged3 = composer6.changed(agendaViewModel3);
                    Object objRememberedValue3 = composer6.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == ComposerEmpty.Empty) {
                        objRememberedValue3 = new AccountActions(agendaViewModel3, 10);
                        composer6.updateRememberedValue(objRememberedValue3);
                    }
                    ModalSheet.SheetDialog((ClickAction) objRememberedValue3, null, false, null, AgendaScreensKt.contentCache38, composer6, 196608, 30);
                } else {
                    composer6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    // Unlike variant 8, which passes the mask derived from 1, this call passes 0
                    // and runs only when shouldExecute allows it; the composer is cast to W.t_2
                    // for the call.
                    AgendaScreensKt.WelcomeScreen(this.viewModel, (W.t_2) composer7, 0);
                } else {
                    composer7.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    AgendaViewModel agendaViewModel4 = this.viewModel;
                    boolean zChanged4 = composer8.changed(agendaViewModel4);
                    Object objRememberedValue4 = composer8.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == ComposerEmpty.Empty) {
                        objRememberedValue4 = new AccountActions(agendaViewModel4, 11);
                        composer8.updateRememberedValue(objRememberedValue4);
                    }
                    ClickAction clickAction = (ClickAction) objRememberedValue4;
                    // The colour local is read twice, once for primary and once for secondary, and
                    // both go to Icon together with the remembered action 11.
                    CompositionLocalKey compositionLocalKey = ColorSchemeKt.LocalAppColors;
                    IconCompose.Icon(clickAction, null, null, ((AppColors) composer8.consume(compositionLocalKey)).primary, ((AppColors) composer8.consume(compositionLocalKey)).secondary, null, composer8, 12582912);
                } else {
                    composer8.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = ComposeUtils.updateChangedFlags(1);
                AgendaScreensKt.WelcomeScreen(this.viewModel, (W.t_2) composer9, iUpdateChangedFlags3);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = ComposeUtils.updateChangedFlags(1);
                AgendaScreensKt.CalendarEditorFields(this.viewModel, composer10, iUpdateChangedFlags4);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    AgendaViewModel agendaViewModel5 = this.viewModel;
                    boolean zChanged5 = composer11.changed(agendaViewModel5);
                    Object objRememberedValue5 = composer11.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == ComposerEmpty.Empty) {
                        objRememberedValue5 = new AccountActions(agendaViewModel5, 15);
                        composer11.updateRememberedValue(objRememberedValue5);
                    }
                    ModalSheet.SheetDialog((ClickAction) objRememberedValue5, null, false, null, AgendaScreensKt.contentCache63, composer11, 196608, 30);
                } else {
                    composer11.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags5 = ComposeUtils.updateChangedFlags(1);
                AgendaScreensKt.MonthCalendarView(this.viewModel, composer12, iUpdateChangedFlags5);
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags6 = ComposeUtils.updateChangedFlags(1);
                AgendaScreensKt.PlanningView(this.viewModel, composer13, iUpdateChangedFlags6);
                break;
            // Any variant not listed, negative values included, renders PlanningView exactly as
            // variant 12 does.
            default:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags7 = ComposeUtils.updateChangedFlags(1);
                AgendaScreensKt.PlanningView(this.viewModel, composer14, iUpdateChangedFlags7);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The middle int is ignored; the variant comes from the last argument.
     */
    public AgendaScreenContent(AgendaViewModel agendaViewModel, int i, int i1) {
        this.variant = i1;
        this.viewModel = agendaViewModel;
    }
}
