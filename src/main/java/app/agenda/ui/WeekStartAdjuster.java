/*
 * Holds two unrelated one-argument functions, picked by the constructor used. Variant 0 maps a
 * date to the start of its week when count is 7 and returns it unchanged otherwise. Variant 1
 * reads the current snapshot and its observer, then calls step on a StepSequence several times in
 * a row, starting at count.
 */
package app.agenda.ui;

import kotlin.Unit;
import controllers.ViewController;
import functions.ComposableFunction1;
import kotlin.jvm.internal.Intrinsics;
import prefetch.StepSequence;
import snapshots.Composition;
import snapshots.SnapshotSupport;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

public final class WeekStartAdjuster implements ComposableFunction1 {
    public final int variant;
    public final int count;

    public WeekStartAdjuster(int count) {
        this.variant = 0;
        this.count = count;
    }

    /**
     * The ViewController argument is not stored; only the int is kept, as count.
     */
    public WeekStartAdjuster(ViewController viewController, int i) {
        this.variant = 1;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LocalDate localDate = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(localDate, "d");
                // A seven-day view always starts on Monday
                return this.count == 7 ? localDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : localDate;
            default:
                StepSequence stepSequence = (StepSequence) obj;
                Composition compositionCurrentSnapshot = SnapshotSupport.currentSnapshot();
                ComposableFunction1 observer = compositionCurrentSnapshot != null ? compositionCurrentSnapshot.getObserver() : null;
                // The observer is null when there is no current snapshot. takeSnapshot and
                // restoreSnapshot run before any stepping.
                SnapshotSupport.restoreSnapshot(compositionCurrentSnapshot, SnapshotSupport.takeSnapshot(compositionCurrentSnapshot), observer);
                int i = stepSequence.stepCount;
                // -1 stands for the default of two steps
                if (i == -1) {
                    i = 2;
                }
                for (int i2 = 0; i2 < i; i2++) {
                    // Steps are consecutive from count: count 5 with stepCount 3 calls step(5),
                    // step(6) and step(7), and with stepCount -1 it calls step(5) and step(6).
                    stepSequence.step(this.count + i2);
                }
                return Unit.INSTANCE;
        }
    }
}
