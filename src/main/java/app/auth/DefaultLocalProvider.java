/*
 * Supplies default values for composition locals, choosing the value by the kind fixed at
 * construction. perform() returns a new object, a shared constant or null, or it throws when a
 * local has no usable default, as kinds 3, 9 and 11 do. Any kind outside 0 to 22 returns a new
 * Placeholder.
 */
package app.auth;

import androidx.compose.foundation.c_2;

import app.agenda.ui.WeekCalendarKt;
import app.event2.Scheduler;
import app.overscroll.OverscrollDefaults;
import app.overscroll.OverscrollState;
import app.repo.CompositionLocalKey;
import app.repo.Preconditions;
import app.repo.StaticCompositionLocalKey;

import kotlin.Unit;

import coroutines.Dispatchers;

import exceptions.MissingValueException;

import functions.ClickAction;

import java.util.LinkedHashMap;

import lifecycle.LifecycleLocals;

import payloads.PayloadDefaults;
import payloads.SavedStateLocals;

import placeholders.Placeholder;

import providers.Defaults;
import providers.ProvidableLocals;
import providers.TimeSource;

import scheduling.Empty;
import scheduling.ScopeHolder;

import scrolling.ScrollDefaults;

import snapshots.SnapshotManager;

import statemaps.Locals;
import statemaps.StateMap;

import units.Timestamp;

import views.ViewLocals;
import views.ViewTreeLocals;

public final class DefaultLocalProvider implements ClickAction {
    public final int kind;

    public DefaultLocalProvider(int kind) {
        this.kind = kind;
    }

    // The unused reads below only make sure the holder classes are initialized.
    @Override
    public final Object perform() {
        switch (this.kind) {
            case 0: {
                StaticCompositionLocalKey local = TextLocals.local;
                return null;
            }
            case 1:
                // Kinds 1 and 2 each build a new zero Timestamp per call, so two callers never
                // receive the same instance.
                return new Timestamp(0L);
            case 2:
                return new Timestamp(0L);
            case 3:
                // Throws instead of returning a default, so reading this local without providing
                // it fails with this message; kind 9 does the same for the saved-state registry
                // owner.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4: {
                CompositionLocalKey local = LifecycleLocals.local;
                return null;
            }
            case 5: {
                ScopeHolder dispatcher = Dispatchers.defaultDispatcher;
                return Empty.NONE;
            }
            case 6:
                // A new TimeSource built from 1L is returned on each call.
                return new TimeSource(1L);
            case 7: {
                CompositionLocalKey local = ProvidableLocals.local;
                return null;
            }
            case 8:
                return Defaults.EMPTY;
            case 9:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 10: {
                StaticCompositionLocalKey local = SavedStateLocals.local;
                return PayloadDefaults.INSTANCE;
            }
            case 11:
                // Preconditions.error is called first; the MissingValueException keeps this branch
                // from returning a value if that call returns normally.
                Preconditions.error("Unexpected call to default provider");
                throw new MissingValueException();
            case 12:
                // Each call gets its own empty StateMap over a LinkedHashMap, so entries keep
                // insertion order and are never shared between two defaults.
                return new StateMap(new LinkedHashMap());
            case 13: {
                StaticCompositionLocalKey local = Locals.local;
                return null;
            }
            case 14: {
                StaticCompositionLocalKey local = ViewLocals.local;
                return null;
            }
            case 15: {
                StaticCompositionLocalKey local = ViewTreeLocals.local;
                return null;
            }
            case 16:
                // Builds a new SnapshotManager on a Scheduler created with 6 and starts it before
                // returning, so callers receive a manager that is already running.
                SnapshotManager snapshotManager = new SnapshotManager(new Scheduler(6));
                snapshotManager.start();
                return snapshotManager;
            case 17: {
                CompositionLocalKey local = c_2.a;
                return OverscrollDefaults.INSTANCE;
            }
            case 18:
                // A new OverscrollState is returned per call, while kind 17 returns the shared
                // OverscrollDefaults instance.
                return new OverscrollState();
            case 19: {
                float width = WeekCalendarKt.TIME_GUTTER_WIDTH;
                // Kinds 19 and 20 return the plain int constants 20000 and 2400, boxed as Integer
                // because perform() returns Object.
                return 20000;
            }
            case 20:
                return 2400;
            case 21: {
                float threshold = ScrollDefaults.threshold;
                // Kinds 21 and 22 read the same threshold but return different values: Unit for 21
                // and Boolean.TRUE for 22.
                return Unit.INSTANCE;
            }
            case 22: {
                float threshold = ScrollDefaults.threshold;
                return Boolean.TRUE;
            }
            default:
                return new Placeholder();
        }
    }
}
