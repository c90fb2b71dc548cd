/*
 * Runs one of 29 numbered actions on a single stored target, chosen by kind, and returns that
 * action's result. Most actions cast the target to one expected type and either read a value,
 * invalidate nodes, toggle state, post or launch work, or send an intent. Both entry points, the
 * function call and the click callback, reach the same dispatch. Nothing is kept between calls
 * except the two constructor values, so a wrong target type for a kind fails only when the task is
 * invoked.
 */
package app.actions

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.O
import androidx.lifecycle.a0_2
import brushes.PaintBrush
import brushes.ShaderBrush
import channels.ClosedMarker
import channels.ValueChannel
import compat.ActivityOptionsApi34
import defaults.FallbackValues
import executors.HostTask
import executors.TaskHost
import fr.telletia.agendamax.MainActivity
import geometry.SizeValue
import gestures.PendingEvent
import gestures.ScrollOrientation
import gestures.ScrollingNode
import indication.DrawNode
import indication.ExpandableState
import input.InputConnectionSource
import input.ViewRef
import jobs.ContinuationImpl
import jobs.CoroutineLaunch
import lists.ListScrollState
import lists.VisibleItem
import lookup.NodeLookup
import nodes.TrackedNode
import nodeupdates.NodeInvalidation
import painters.BrushPainter
import results.PermissionLauncher
import runtime.RecomposeScheduler
import runtime.SchedulerState
import saveable.BundleStateProvider
import saveable.SaveableHolder
import selection.ClosableSession
import selection.SelectionController
import snapshots.ChangeObserver
import snapshots.ScopeMap
import styling.NodeStyle
import styling.NodeStyleSnapshot
import styling.StyleLocals
import styling.StyledNode
import tasks.UpdateBlock
import text.StyledText
import textfield.ScrollerPosition
import textfield.TextLayoutHolder
import textnodes.AnnotatedTextNode
import textnodes.TextNode
import units.PackedSize
import units.SizeProvider
import java.util.concurrent.CancellationException

/**
 * No-argument function whose behaviour on [target] is selected by [kind].
 */
class DeferredTask(val kind: Int, val target: Any?) : () -> Any?, functions.ClickAction {

    /**
     * Builds a kind-18 task whose invocation returns the brush's shader; the size argument is
     * accepted but not stored.
     */
    constructor(brush: PaintBrush, size: Long) : this(18, brush)

    /**
     * The click callback runs the same dispatch as a direct call.
     */
    override fun a(): Any? = invoke()

    /**
     * Every branch casts the target to its own expected type, so a mismatched kind and target
     * throws ClassCastException here. Any kind above 28, or a negative one, takes the final
     * branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val node = target as ToggleableNode
                // Flips the value by handing the negated value to the node's callback rather than
                // assigning it, so the callback decides what changes.
                node.onValueChange(!node.value)
                return Unit
            }
            1 -> return target as StyledText
            // A new scroller position always starts at offset zero.
            2 -> return ScrollerPosition(target as ScrollOrientation, 0.0f)
            3 -> return (target as TextLayoutHolder).currentLayout()
            4 -> {
                // The size arrives as a packed Long and is wrapped without being unpacked.
                val size = (target as SizeProvider).packedSize()
                return PackedSize(size)
            }
            5 -> return (target as SelectionController).snapshot()
            6 -> {
                (target as ClosableSession).close()
                return Unit
            }
            7 -> {
                val actionIntent = (target as RemoteAction).actionIntent
                // A cancelled intent is logged, on every version.
                try {
                    // On API 34 and later, the intent is sent with an options bundle built by the
                    // compat helper; older versions send it with no options.
                    if (Build.VERSION.SDK_INT >= 34) {
                        actionIntent.send(ActivityOptionsApi34.configure(ActivityOptions.makeBasic()).toBundle())
                    } else {
                        actionIntent.send()
                    }
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                }
                // Returns Unit whether the send succeeded or was cancelled, so callers cannot tell
                // the two apart.
                return Unit
            }
            8 -> {
                val node = target as TrackedNode
                // A detached node is not resolved at all; the shared empty fallback is returned in
                // its place.
                return if (node.isAttached) NodeLookup.resolve(node) else FallbackValues.empty
            }
            9 -> return target as ViewParent
            10 -> {
                // Looks up the input method service from the context of the referenced view.
                val systemService = ((target as ViewRef).view as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            11 -> {
                val source = target as InputConnectionSource
                // The connection is created with fullEditor set to false.
                return BaseInputConnection(source.view, false)
            }
            12 -> {
                val node = target as TextNode
                // Drops the cached layout before invalidating, so the next measure and draw
                // rebuild it, then invalidates semantics, measurement and draw in that order;
                // returns true.
                node.cachedLayout = null
                NodeInvalidation.invalidateSemantics(node)
                NodeInvalidation.invalidateMeasurement(node)
                NodeInvalidation.invalidateDraw(node)
                return true
            }
            13 -> {
                // Same steps as kind 12, for the annotated text node.
                val node = target as AnnotatedTextNode
                node.cachedLayout = null
                NodeInvalidation.invalidateSemantics(node)
                NodeInvalidation.invalidateMeasurement(node)
                NodeInvalidation.invalidateDraw(node)
                return true
            }
            14 -> {
                val host = target as TaskHost
                // The host task runs later on the host's executor, not inside this call.
                host.executor().post(HostTask(host, 0))
                return Unit
            }
            15 -> {
                val expanded = (target as ExpandableState).expanded
                // The state must hold a Boolean, or the cast throws; each call flips it once.
                expanded.value = !(expanded.value as Boolean)
                return Unit
            }
            16 -> {
                NodeInvalidation.invalidateDraw(target as DrawNode)
                return Unit
            }
            17 -> {
                val scheduler = target as RecomposeScheduler
                // The awaiter is taken under the lock before the state check, so it is cleared
                // from the scheduler even when the shutdown exception is thrown.
                val awaiter = synchronized(scheduler.stateLock) {
                    val pending = scheduler.takeFrameAwaiter()
                    // Any state ordered at or before ShuttingDown throws a CancellationException
                    // that carries the scheduler's close cause.
                    if ((scheduler.stateFlow.value as SchedulerState).compareTo(SchedulerState.ShuttingDown) <= 0) {
                        val cause = scheduler.closeCause
                        val exception =
                            CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(cause)
                        throw exception
                    }
                    pending
                }
                // The awaiter, if there is one, is resumed only after the synchronized block has
                // exited.
                if (awaiter != null) {
                    (awaiter as ContinuationImpl).resume(Unit)
                }
                return Unit
            }
            18 -> return (target as ShaderBrush).shader
            19 -> return O.h(target as a0_2)
            20 -> {
                val painter = target as BrushPainter
                val sizeState = painter.sizeState
                // No shader while the size is unspecified or empty
                val shader: Shader? =
                    if ((sizeState.value as SizeValue).packedValue == 9205357640488583168L ||
                        SizeValue.isEmpty((sizeState.value as SizeValue).packedValue)
                    ) {
                        null
                    } else {
                        // Otherwise the brush's own shader is returned unchanged.
                        painter.brush.shader
                    }
                return shader
            }
            21 -> {
                val holder = target as SaveableHolder
                val saver = holder.saver
                // Saving requires a value; a null value throws IllegalArgumentException instead of
                // reaching the saver.
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                return saver.save(holder, value)
            }
            22 -> {
                val provider = target as BundleStateProvider
                val bundle: Bundle = com.google.android.gms.internal.auth.l_2.d(*arrayOf<Pair<String, Any?>>())
                provider.registry.saveInto(bundle)
                // The registry writes its entries into the bundle, and an empty bundle is returned
                // as null.
                return if (bundle.isEmpty) null else bundle
            }
            23 -> {
                val observer = target as ChangeObserver
                // Repeats until drainChanges returns false, so changes that arrive during a
                // notification pass get another pass.
                do {
                    synchronized(observer.lock) {
                        // When a pass is already sending notifications, this one skips notifying
                        // and goes straight to drainChanges.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val maps = observer.observedMaps
                                val content = maps.content
                                val size = maps.size
                                for (index in 0 until size) {
                                    val map = content[index] as ScopeMap
                                    val invalidated = map.invalidated
                                    val onChanged = map.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Each metadata Long holds the control bytes of eight slots;
                                    // lastIndex is the last group that is walked, and a metadata
                                    // array of length 1 gives -1, which skips the walk.
                                    val lastIndex = metadata.size - 2
                                    // Walk the occupied slots of each metadata group
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            var slot = metadata[i]
                                            // A group that passes this mask test as equal is
                                            // skipped whole; any other group has its slots checked
                                            // one by one.
                                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                                // Gives 8 for every group before lastIndex and 7 for
                                                // the group at lastIndex: with i=0 and lastIndex=2,
                                                // (i-lastIndex).inv() is 1, shifted right gives 0,
                                                // so the count is 8; with i=2 the inv is -1, shifted
                                                // gives 1, so the count is 7.
                                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    // A control byte below 128 marks a filled slot, and
                                                    // its element sits at index group*8+j; shifting
                                                    // right by 8 moves the next slot's byte into place.
                                                    if ((slot and 0xffL) < 128L) {
                                                        onChanged(elements[(i shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // A short count only happens at lastIndex, which
                                                // ends the walk.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (i == lastIndex) {
                                                break
                                            }
                                            i++
                                        }
                                    }
                                    // Each map's invalidated set is emptied after its callbacks
                                    // have run.
                                    invalidated.clear()
                                }
                            } finally {
                                // The flag is reset even if a callback throws, so later passes can
                                // notify again.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                return Unit
            }
            24 -> {
                val updater = (target as MainActivity).maj
                // The started flag is set before launching, so repeated invocations launch the
                // update block only once per updater.
                if (!updater.started) {
                    updater.started = true
                    CoroutineLaunch.launch(
                        O.g(updater.activity as MainActivity),
                        null,
                        UpdateBlock(updater, null, 8),
                        3
                    )
                }
                return Unit
            }
            25 -> {
                val node = target as StyledNode
                // Reads the current style local for this node; a null style clears both the style
                // and its three-colour snapshot.
                val style = NodeInvalidation.currentValueOf(node, StyleLocals.current) as NodeStyle?
                node.style = style
                node.styleSnapshot =
                    if (style != null) NodeStyleSnapshot(style.primary, style.secondary, style.tertiary) else null
                return Unit
            }
            26 -> {
                (target as PermissionLauncher).launch(
                    arrayOf(
                        "android.permission.READ_CALENDAR",
                        "android.permission.WRITE_CALENDAR",
                        "android.permission.POST_NOTIFICATIONS"
                    )
                )
                return Unit
            }
            27 -> {
                val state = target as ListScrollState
                val firstIndex = state.position.index.current()
                // Pairs the first index from the position with the index of the last visible item.
                // When no item is visible, the last index is 0, giving a pair such as (5, 0).
                val lastItem = (state.layoutInfo().visibleItems as List<*>).lastOrNull() as VisibleItem?
                val lastIndex = if (lastItem != null) lastItem.index else 0
                return Pair(firstIndex, lastIndex)
            }
            28 -> {
                val result = (target as ValueChannel).poll()
                // A poll that returns the closed marker is reported as null, as is an empty poll.
                return (if (result is ClosedMarker) null else result) as PendingEvent?
            }
            else -> return (target as ScrollingNode).state
        }
    }
}
