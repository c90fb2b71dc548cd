/*
 * Lays out agenda events inside a constrained box, turning each placement's start and end minutes
 * into a vertical offset and height on an hours scale, and its column into a horizontal slice of
 * the available width. Each event card gets a click action, remembered per placement and rebuilt
 * only when the click target or placement changes. When showCurrentTime is set, a remembered timer
 * and a launched effect supply the current time, which the zone converts to a marker position on
 * the same hours scale.
 */
package screens;

import app.sync.AgendaViewModel;
import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.auth.g_2;
import kotlin.Unit;
import app.prefs.SuspendTask;
import app.event2.Occurrence;
import functions.ClickAction;
import functions.ComposeFunction2;
import functions.ComposeFunction3;
import graphics.Shape;
import graphics.Shapes;
import app.auth.TaskRunner;
import layout.BoxWithConstraintsScope;
import layout.Boxes;
import material.ColorScheme;
import material.ColorSchemeLocal;
import metrics.Constraints;
import metrics.Density;
import app.repo.ComposerEmpty;
import runtime.Effects;
import runtime.EmptyToken;
import app.repo.RefreshTimer;
import runtime.SlotComposer;
import shape.RoundShapes;
import ui.Modifier;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;

public final class EventListLambda implements ComposeFunction3 {
    /**
     * Items are cast to EventPlacement as they are iterated, so every entry must be one.
     */
    public final List times;
    /**
     * Chooses between the current-time marker group and an empty group.
     */
    public final boolean showCurrentTime;
    /**
     * Used only to turn the timer's instant into a local time of day for the marker.
     */
    public final ZoneId zone;
    /**
     * Passed unchanged to every event card.
     */
    public final boolean highlighted;
    /**
     * Captured into each card's click action together with that card's placement.
     */
    public final AgendaViewModel onClick;

    public EventListLambda(List times, boolean showCurrentTime, ZoneId zone, boolean highlighted, AgendaViewModel onClick) {
        this.times = times;
        this.showCurrentTime = showCurrentTime;
        this.zone = zone;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o1;
        SlotComposer composer = (SlotComposer) o2;
        int changed = (Integer) o3;
        float hourHeight = app.agenda.ui.WeekCalendarKt.HOUR_HEIGHT;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller left bits 2 and 4 both clear, this fills one of them from whether the
        // scope changed, before the skip test reads them.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        boolean execute = composer.shouldExecute(changed & 1, (changed & 0x13) != 18);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            Density density = scope.density;
            long constraints = scope.constraints;
            float maxWidth;
            // An unbounded width has no pixel maximum to convert, so maxWidth falls back to
            // positive infinity.
            if (Constraints.hasBoundedWidth(constraints)) {
                maxWidth = density.toDp(Constraints.maxWidth(constraints));
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            // Read once, so every card on this pass is judged past or not against the same
            // instant.
            long now = System.currentTimeMillis();
            // Every start of a replace group here is matched by endReplaceGroup before invoke
            // returns.
            composer.startReplaceGroup(-971395255);
            Iterator iterator = times.iterator();
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposerEmpty.INSTANCE;
                if (!hasNext) {
                    break;
                }
                app.agenda.ui.EventPlacement placement = (app.agenda.ui.EventPlacement) iterator.next();
                int endMinute = placement.endMinute;
                int startMinute = placement.startMinute;
                // Example: start 540 and end 630 give 90 / 60 = 1.5 hour heights, and the start
                // offset is 540 / 60 = 9 hour heights; column 1 of 3 in a width of 300 starts at
                // 100 and is 100 wide.
                float height = (endMinute - startMinute) / 60.0F * hourHeight;
                Occurrence event = placement.event;
                // An event that has ended by now counts as past.
                boolean past = event.end <= now;
                // Place the event in its column, from its start time down for its duration.
                Modifier modifier = c_2.c(c_2.o(b_2.h(placement.column
                        * maxWidth / placement.columnCount, startMinute / 60.0F * hourHeight), maxWidth / placement.columnCount), height);
                float gap = 1;
                Modifier padded = b_2.n(modifier, gap, 0.0F, gap, gap, 2);
                AgendaViewModel onClick = this.onClick;
                // The non-short-circuit | makes both changedInstance calls run on every pass,
                // whatever the first one returns.
                boolean invalid = composer.changedInstance(onClick) | composer.changedInstance(placement);
                Object remembered = composer.rememberedValue();
                // The empty sentinel marks a first composition, so the action is created then or
                // when onClick or the placement changed.
                if (invalid || remembered == empty) {
                    remembered = new TaskRunner(21, onClick, placement);
                    composer.updateRememberedValue(remembered);
                }
                ClickAction action = (ClickAction) remembered;
                app.agenda.ui.WeekCalendarKt.EventCard(event, height, past, highlighted, padded, action, composer, 0);
            }
            composer.endReplaceGroup(false);
            if (this.showCurrentTime) {
                composer.startReplaceGroup(-47873921);
                Object remembered = composer.rememberedValue();
                // The timer is created once with the current time and reused on later passes.
                if (remembered == empty) {
                    long startMillis = System.currentTimeMillis();
                    RefreshTimer created = new RefreshTimer(startMillis);
                    composer.updateRememberedValue(created);
                    remembered = created;
                }
                RefreshTimer timer = (RefreshTimer) remembered;
                Object effect = composer.rememberedValue();
                // The effect is remembered once, so the same task, bound to the same timer, goes
                // to launchedEffect on every pass.
                if (effect == empty) {
                    effect = new SuspendTask(timer, null, 12);
                    composer.updateRememberedValue(effect);
                }
                Effects.launchedEffect(effect, composer, unit);
                // Current-time marker: a line with a dot at its start.
                LocalTime time = Instant.ofEpochMilli(timer.getLongValue()).atZone(zone).toLocalTime();
                // Example: 14:30 gives (30 + 840) / 60 = 14.5 hour heights from the top.
                int hourMinutes = time.getHour() * 60;
                float offset = (time.getMinute() + hourMinutes) / 60.0F * hourHeight;
                // The primary color of the current color scheme is shared by the line and the dot.
                long color = ((ColorScheme) composer.consume(ColorSchemeLocal.CURRENT)).primary;
                Modifier line = c_2.c(b_2.h(0, offset - 1)
                        .then(c_2.a), 2);
                Shape rectangle = Shapes.DEFAULT;
                Boxes.box(a_2.a(line, color, rectangle), composer, 0);
                Boxes.box(a_2.a(g_2.j(c_2.k(b_2.h(-4,
                        offset - 5), 10), RoundShapes.CIRCLE), color, rectangle), composer, 0);
                composer.endReplaceGroup(false);
                return unit;
            }
            // An empty group keeps a group at this position when the marker is not shown.
            composer.startReplaceGroup(-60666722);
            composer.endReplaceGroup(false);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
