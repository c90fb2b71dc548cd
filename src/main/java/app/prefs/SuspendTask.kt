/*
 * Runs one of many unrelated suspending jobs, picked by caseIndex in a single when block, each
 * casting capturedValue to the type that job expects. Callers choose the job through the primary
 * constructor or the shortcut constructors that fix the index. A capturedValue of the wrong type
 * for its index fails with a cast error only when invoke runs. Cases 11 and 12 loop with while
 * (true), case 13 loops while the scope is active, and others collect an interaction flow and
 * return whatever collect yields.
 */
package app.prefs

import android.app.AlertDialog
import android.widget.Magnifier
import android.widget.Toast
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import app.anim.OffsetHolder
import app.collect.ChannelTask
import app.collect.InteractionCollector
import app.collect.PressTracker
import app.collect.RefCollector
import app.collections.InteractionBuffer
import app.data.Repository
import app.db.EntryDao
import app.foundation.FrameAction
import app.foundation.HoverNode
import app.foundation.MagnifierNode
import app.foundation.RequestNode
import app.layout.ScopedAction
import app.layout.ScopedBlock
import app.pager.EventQueue
import app.repo.RefreshTimer
import app.repo.VersionChecker
import app.requests.NodeRequests
import app.sheet.InteractionNode
import app.sheet.SwitchAnimation
import app.sheet.SwitchNode
import app.sheet.SwitchState
import app.sync.AppVersion
import app.update.UpdateFetch
import fr.telletia.agendamax.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Suspending task whose behaviour is selected by [caseIndex], working on [capturedValue].
 */
class SuspendTask(var capturedValue: Any?, val caseIndex: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * Wraps a plain suspend lambda; index 3 just calls it and returns Unit.
     */
    constructor(block: suspend () -> Unit) : this(block, 3)

    /**
     * Has no captured value; index 13 waits on frames while the launching scope stays active.
     */
    constructor() : this(null, 13)

    /** As the grids build it, to hand to LaunchedEffect. */
    constructor(capturedValue: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, caseIndex: Int) : this(capturedValue, caseIndex)

    /**
     * The unchecked casts cover the lambda and animation state types, whose generic arguments are
     * erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                val node = capturedValue as PointerInputNode
                val legacy = node.legacyHandler
                // When a legacy handler is set, it runs instead of the event handler, never
                // alongside it.
                if (legacy != null) {
                    legacy(node)
                } else {
                    val handler = node.eventHandler
                    with(handler) { node.invoke() }
                }
                return Unit
            }
            1 -> {
                val action = capturedValue as ScopedAction
                // ScopedBlock runs inside a child scope, so this returns only after every
                // coroutine it starts has finished.
                coroutineScope(ScopedBlock(action, null, 0))
                return Unit
            }
            2 -> {
                val tracker = capturedValue as PressTracker
                // A new buffer on each invocation keeps pressed interactions from one launch out
                // of the next.
                val pressed = InteractionBuffer()
                val interactions = tracker.interactionSource.interactions
                return interactions.collect(InteractionCollector(0, pressed, tracker))
            }
            3 -> {
                (capturedValue as suspend () -> Unit)()
                return Unit
            }
            4 -> {
                // Only the first emission of the observed flow is taken; if the flow completes
                // without one, an empty list is returned.
                val group = ((capturedValue as Repository).source.dao as EntryDao).observe().firstOrNull()
                return if (group != null) group.items() else emptyList<Any?>()
            }
            5 -> {
                val node = capturedValue as SwitchNode
                // The selection has to change before the target is read below, so with selectEnd
                // set the animation heads for the end anchor.
                if (node.selectEnd) {
                    node.switchState.select(1)
                }
                val state = node.switchState
                val target = state.targetFor(if (state.selection.index() == 0) state.startValue else state.endValue)
                val mutex = state.mutex
                // PreventUserInput priority keeps user-driven mutations from interrupting this
                // animation while it runs.
                mutex.mutate(MutatePriority.PreventUserInput, SwitchAnimation(state, target, null, 1))
                return Unit
            }
            6 -> {
                val state = capturedValue as SwitchState
                val selection = state.selection
                // Animate only when the current offset is not already at the selected anchor
                if ((selection.index() != 0 || SwitchState.snap(state.offsetAnimation.valueState.value.toFloat()) != SwitchState.snap(state.startValue))
                    && (selection.index() != 1 || SwitchState.snap(state.offsetAnimation.valueState.value.toFloat()) != SwitchState.snap(state.endValue))) {
                    // Any selection index other than 0 targets endValue.
                    val target = if (selection.index() == 0) state.targetFor(state.startValue) else state.targetFor(state.endValue)
                    val mutex = state.mutex
                    mutex.mutate(MutatePriority.PreventUserInput, SwitchAnimation(state, target, null, 0))
                }
                return Unit
            }
            7 -> {
                val lastRef = Ref.ObjectRef<Any?>()
                val node = capturedValue as InteractionNode
                val interactions = node.interactionSource.interactions
                return interactions.collect(InteractionCollector(7, lastRef, node))
            }
            8 -> {
                val checker = capturedValue as VersionChecker
                // The fetch runs on the IO dispatcher, and busy is cleared once it returns,
                // whether or not a version came back.
                val info: AppVersion? = withContext(Dispatchers.IO, UpdateFetch(checker, null, 1))
                checker.busy = false
                val activity = checker.activity as MainActivity
                // A null result gives the user a long error toast instead of a dialog.
                if (info == null) {
                    Toast.makeText(activity, "Serveur injoignable, r\u00e9essaie plus tard", Toast.LENGTH_LONG).show()
                } else if (info.code > 13) {
                    VersionChecker.showUpdate(checker, info)
                } else {
                    AlertDialog.Builder(activity).setTitle("AgendaMax est \u00e0 jour").setMessage("Version 1.3")
                        .setPositiveButton("OK", null).show()
                }
                return Unit
            }
            9 -> {
                // Three fresh refs give RefCollector per-launch storage, so nothing carries over
                // between launches.
                val firstRef = Ref.ObjectRef<Any?>()
                val secondRef = Ref.ObjectRef<Any?>()
                val thirdRef = Ref.ObjectRef<Any?>()
                val node = capturedValue as HoverNode
                val interactions = node.interactionSource.interactions
                return interactions.collect(RefCollector(firstRef, secondRef, thirdRef, node, 3))
            }
            10 -> {
                val node = capturedValue as RequestNode
                NodeRequests.request(node, null)
                return Unit
            }
            11 -> {
                val node = capturedValue as MagnifierNode
                // Refresh the magnifier on the next frame after each draw signal
                while (true) {
                    // Suspends until a draw signal arrives; when there is no channel, the loop
                    // goes straight on.
                    node.drawSignals?.receive()
                    if (node.magnifier != null) {
                        withFrameMillis(FrameAction(1))
                        // The magnifier is read again after the frame because it may have been
                        // cleared while waiting.
                        val platformMagnifier = node.magnifier
                        if (platformMagnifier != null) {
                            (platformMagnifier.magnifier as Magnifier).update()
                        }
                    }
                }
            }
            12 -> {
                // Tick at the start of every minute
                while (true) {
                    val minute = 60000L
                    // Waits until the next minute boundary: at 12,345,678 ms the remainder is
                    // 45,678, so the delay is 14,322 ms and the tick lands at 12,360,000; the time
                    // is read again afterwards.
                    delay(minute - System.currentTimeMillis() % minute)
                    (capturedValue as RefreshTimer).setTime(System.currentTimeMillis())
                }
            }
            13 -> {
                // Waits one frame per pass and stops looping once the scope is no longer active.
                while (scope.isActive) {
                    withFrameNanos(FrameAction(1))
                }
                return Unit
            }
            14 -> {
                val events = (capturedValue as EventQueue).events
                // The channel task runs in a child scope, so this returns only when it and its
                // children finish.
                return coroutineScope(ChannelTask(events, null, 25))
            }
            else -> {
                // Reached for index 15 and any other value not matched above, including negative
                // ones.
                val animation = (capturedValue as OffsetHolder).offsetState as AnimationState<Float, AnimationVector1D>
                // Springs the offset back to 0 with stiffness 400, settling once within 0.5 of the
                // target.
                animation.animateTo(0f, spring(stiffness = 400f, visibilityThreshold = 0.5f))
                return Unit
            }
        }
    }
}
