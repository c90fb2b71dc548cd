/*
 * Implements one suspending lambda class whose kind field selects which of its bodies runs. The
 * constructors fill kind and the captured fields. Calling e asks m for a fresh copy bound to the
 * completion, and then runs that copy's o from label 0. The method o is a state machine for each
 * kind: label records where it stopped, and receiver and arg1 are reused to carry locals across a
 * suspension. Copies made by m carry the same captured values, and for several kinds they take the
 * invocation's input as their receiver.
 */
package app.coroutines2

import C.U_2
import C.e0_2
import D3.w_2
import E0.I_2
import H0.Q
import N.B_2
import N.d0_2
import N.f0_2
import N.k0_2
import N.v_2
import N3.E_2
import N3.W_2
import N3.u_2
import Q3.C_2
import Q3.D_2
import Q3.F_2
import Q3.G_2
import Q3.H_2
import Q3.K_2
import R0.T_2
import T.p1_2
import W.R0_2
import W.c0_2
import W.r0_2
import a.a_2
import app.sync.AgendaViewModel
import app.sync.EventEdition as EditorArgs
import app.sync.EventFetchLambda as FetchByIdTask
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import app.event2.Occurrence
import app.event2.Saisie
import i.n_2
import i.z_2
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import l.c_2
import l.e_2
import l.j_2
import app.overscroll.S_2
import p.F0_2
import p.d_2
import p.h_2
import p.q0_2
import app.agenda.ui.DatedItem as AgendaItem
import app.agenda.ui.OccurrenceItem as EventItem
import app.agenda.ui.DayHeaderItem as HeaderItem
import app.agenda.ui.CalendarSearchCoroutine as SearchTask
import v.A_2

/**
 * Suspend lambda shared by several call sites: [kind] selects the body that runs and
 * how the captured values in [receiver], [arg1], [arg2] and [arg3] are read.
 */
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SuspendLambdaTask : v3.i_2, C3.e_2 {
    /**
     * Resume point for the body that o runs. It is 0 on the first entry and is set before each
     * suspending call, so that the next call to o continues after that call. A label a body does
     * not expect throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set once by a constructor; it picks both the copy that m builds and the branch that o takes.
     * Any value outside 0 to 12 runs the last branch of o, and m always copies such an instance
     * with kind 13.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because kinds 1 and 10 also use it as scratch space across a suspension. Kind 1
     * parks the session here, and kind 10 parks the holder.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Captured by the constructor and only read afterwards; kinds 8, 11 and 12 keep a state holder
     * here.
     */
    @JvmField
    val arg2: Any?

    @JvmField
    val arg3: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Builds kind 7. arg1 is the factory called with the scope, arg2 is the shared slot for the
     * current session, and arg3 is the block run with that session's value.
     */
    constructor(transform: C3.c_2, sessions: AtomicReference<*>, block: C3.e_2, continuation: t3.c_2?) : super(2, continuation) {
        kind = 7
        arg1 = transform as D3.l_2
        arg2 = sessions
        arg3 = block
    }

    /**
     * Builds kind 1. receiver and arg1 start as null and are filled by o while the lock is held.
     */
    constructor(session: v_2, block: C3.e_2, continuation: t3.c_2?) : super(2, continuation) {
        kind = 1
        arg2 = session
        arg3 = block as v3.i_2
    }

    /**
     * Builds kind 10. The holder is not given here: m sets it as receiver from the invocation
     * input.
     */
    constructor(viewModel: AgendaViewModel, occurrence: Occurrence, continuation: t3.c_2?) : super(2, continuation) {
        kind = 10
        arg2 = viewModel
        arg3 = occurrence
    }

    /**
     * General constructor for kinds whose receiver is fixed when they are built, such as 2, 3, 5,
     * 6, 8 and 12.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: t3.c_2?, kind: Int) : super(2, continuation) {
        this.kind = kind
        receiver = first
        arg1 = second
        arg2 = third
        arg3 = fourth
    }

    /**
     * General constructor that leaves receiver null. For kinds 0, 4, 9 and 13, m sets it from the
     * invocation input.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: t3.c_2?, kind: Int) : super(2, continuation) {
        this.kind = kind
        arg1 = first
        arg2 = second
        arg3 = third
    }

    /**
     * Starts one invocation. The copy from m carries its own label, so this instance never
     * advances, and the copy's o gets the unit value as its first result.
     */
    override fun e(input: Any?, completion: Any?): Any? {
        val task = m(input, completion as t3.c_2) as SuspendLambdaTask
        if (kind == 0) {
            // This body never completes normally.
            task.o(p3.o_2.a)
            return u3.a_2.COROUTINE_SUSPENDED
        }
        return task.o(p3.o_2.a)
    }

    /**
     * Copies the captured values into a new instance bound to continuation, each in the slot where
     * o reads it back. For kinds 0, 4, 7, 9, 10 and the default, value becomes the copy's
     * receiver, which o then reads as the scope, the command or the holder. The other kinds keep
     * the receiver they were built with.
     */
    override fun m(value: Any?, continuation: t3.c_2): t3.c_2 {
        return when (kind) {
            0 -> {
                val task = SuspendLambdaTask(arg1 as C3.c_2, arg2 as L.c_2, arg3 as L.o_2, continuation, 0)
                task.receiver = value
                task
            }
            // Uses the three-argument constructor that always sets kind 1, so arg1 and receiver
            // start empty again.
            1 -> SuspendLambdaTask(arg2 as v_2, arg3 as v3.i_2 as C3.e_2, continuation)
            2 -> SuspendLambdaTask(receiver as d0_2, arg1 as w_2, arg2 as w_2, arg3 as D3.v_2, continuation, 2)
            3 -> SuspendLambdaTask(receiver as N0.d_2, arg1 as ScrollCaptureSession, arg2 as Rect, arg3 as Consumer<*>, continuation, 3)
            4 -> {
                val task = SuspendLambdaTask(arg1 as Q3.d_2, arg2 as K_2, arg3 as Float?, continuation, 4)
                task.receiver = value
                task
            }
            5 -> SuspendLambdaTask(receiver as H_2, arg1 as Q3.d_2, arg2 as K_2, arg3 as Float?, continuation, 5)
            6 -> SuspendLambdaTask(receiver as A_2, arg1 as C3.c_2, arg2 as U.r_2, arg3 as I3.d_2, continuation, 6)
            7 -> {
                val task = SuspendLambdaTask(arg1 as D3.l_2 as C3.c_2, arg2 as AtomicReference<*>, arg3 as C3.e_2, continuation)
                task.receiver = value
                task
            }
            // The receiver is passed on uncast; o compares it as the animation target.
            8 -> SuspendLambdaTask(receiver, arg1 as c_2, arg2 as c0_2, arg3 as c0_2, continuation, 8)
            9 -> {
                val task = SuspendLambdaTask(arg1 as EditorArgs, arg2 as Saisie, arg3 as n0.n_2, continuation, 9)
                task.receiver = value
                task
            }
            10 -> {
                val task = SuspendLambdaTask(arg2 as AgendaViewModel, arg3 as Occurrence, continuation)
                task.receiver = value
                task
            }
            11 -> SuspendLambdaTask(arg1 as c0_2, arg2 as Context, arg3 as c0_2, continuation, 11)
            12 -> SuspendLambdaTask(receiver as List<*>?, arg1 as A_2, arg2 as c0_2, arg3 as c0_2, continuation, 12)
            else -> {
                // Every kind not listed above maps to 13 here, so the copy runs the default branch
                // of o.
                val task = SuspendLambdaTask(arg1 as h_2, arg2 as F0_2, arg3 as d_2, continuation, 13)
                task.receiver = value
                task
            }
        }
    }

    /**
     * Runs the body picked by kind. On first entry a body reads its inputs from the fields, sets
     * label, and returns the suspended marker if a call suspends. When called again, result holds
     * that call's outcome. Each body ends by returning the unit value or a computed value, or by
     * throwing.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun o(result: Any?): Any? {
        val unit = p3.o_2.a
        val suspended = u3.a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        a_2.K(result)
                        val scope = receiver as Q
                        val onGesture = arg1 as C3.c_2
                        val callback = arg2 as L.c_2
                        val tracker = arg3 as L.o_2
                        // The block gets the scope, the callback and both captured values. Its
                        // outcome is never read, because the body throws after it on both labels.
                        val detect = U_2(scope, onGesture, callback, tracker, null, 2)
                        label = 1
                        if (N3.w_2.g(detect, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a_2.K(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw D1.o_2()
            }
            // Holds the session's lock while it obtains a classifier, then releases it. It then
            // runs the classify block under a 200 limit and returns that call's value; label 3
            // returns the value handed back after a suspension.
            1 -> {
                val mutex: V3.a_2
                val classifier: TextClassifier?
                when (label) {
                    0, 1 -> {
                        val session: v_2
                        if (label == 0) {
                            a_2.K(result)
                            session = arg2 as v_2
                            val lock = session.e
                            mutex = lock
                            // The lock and the session are parked in receiver and arg1 so that
                            // label 1 can read them back after the lock call suspends.
                            receiver = mutex
                            arg1 = session
                            label = 1
                            if (lock.d(this) === suspended) {
                                return suspended
                            }
                        } else {
                            session = arg1 as v_2
                            mutex = receiver as V3.a_2
                            a_2.K(result)
                        }
                        // Reuses a live classifier, otherwise creates one within 300 ms; the lock is released on failure.
                        classifier = try {
                            val current = session.f
                            if (current != null && !current.isDestroyed) {
                                current
                            } else {
                                val create = N.t_2(session, null, 0)
                                // arg1 is cleared because label 2 needs only the lock, kept in
                                // receiver so that it can be released.
                                receiver = mutex
                                arg1 = null
                                label = 2
                                val created = N3.w_2.A(300L, create, this)
                                if (created === suspended) {
                                    return suspended
                                }
                                created as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            (mutex as V3.c_2).f(null)
                            throw e
                        }
                    }
                    // Resumes after the create call. The classifier arrives as result, and a
                    // failure here still releases the lock before it is rethrown.
                    2 -> {
                        mutex = receiver as V3.a_2
                        classifier = try {
                            a_2.K(result)
                            result as TextClassifier?
                        } catch (e: Throwable) {
                            (mutex as V3.c_2).f(null)
                            throw e
                        }
                    }
                    3 -> {
                        a_2.K(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (mutex as V3.c_2).f(null)
                // The lock is released on every path that reaches this line, so the classify block
                // runs without it. classifier can be null when the create call produced none.
                val classify = e0_2(classifier, arg3 as C3.e_2, null)
                // The scratch fields are cleared so that the finished state no longer refers to
                // the lock or the session.
                receiver = null
                arg1 = null
                label = 3
                return N3.w_2.A(200L, classify, this)
            }
            // Asks the manager's session for a suggested range for the current text and range. If
            // the suggestion differs from the current range, it builds a selection for the
            // selectable found under the id in idRef and pushes it to the registrar and the
            // manager. With no session, nothing changes.
            2 -> {
                val rangeRef = arg2 as w_2
                val textRef = arg1 as w_2
                val idRef = arg3 as D3.v_2
                val manager = receiver as d0_2
                val registrar: k0_2 = manager.a
                val range: T_2?
                when (label) {
                    0 -> {
                        a_2.K(result)
                        val session = manager.w
                        if (session == null) {
                            range = null
                        } else {
                            val text = textRef.e as CharSequence
                            val current = (rangeRef.e as T_2).a
                            label = 1
                            // Empty text, or a range for which T_2.c returns true, skips the
                            // lookup. found is then null rather than the suspended marker, so the
                            // code goes on with no range even though label was already set.
                            val found = if (text.length == 0 || T_2.c(current)) {
                                null
                            } else {
                                val suggest = N.u_2(current, session, text, null)
                                // The nested task is this class's kind 1 body, so the suggest
                                // block runs under the session's lock with the 300 and 200 limits
                                // described there.
                                N3.w_2.z(session.a_3, SuspendLambdaTask(session, suggest, null), this)
                            }
                            if (found === suspended) {
                                return suspended
                            }
                            range = found as T_2?
                        }
                    }
                    1 -> {
                        a_2.K(result)
                        range = result as T_2?
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (range != null) {
                    val packed = range.a
                    // When the suggested packed value equals the current range, nothing is
                    // applied.
                    if (!T_2.a(packed, rangeRef.e)) {
                        val selectable = registrar.c.e(idRef.e) as N.q_2?
                        // Applies the new range only if the text has not changed meanwhile.
                        if (selectable != null && selectable.d() === textRef.e) {
                            val layout = selectable.c.a() as R0.Q?
                            if (layout != null) {
                                // The packed range holds the start in the high 32 bits and the end in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                val startDirection = f0_2.u(layout, start)
                                val startAnchor = N.A_2(startDirection, start, idRef.e)
                                // For example, the packed value 0x0000000500000009 gives start 5
                                // and end 9.
                                val end = (packed and 0xffffffffL).toInt()
                                val endDirection = f0_2.u(layout, end)
                                val endAnchor = N.A_2(endDirection, end, idRef.e)
                                val selection = B_2(startAnchor, endAnchor, false)
                                n_2.a
                                // A new map holding only this id's selection replaces
                                // registrar.k's value, so entries for other ids are not carried
                                // over.
                                val map = z_2()
                                map.h(idRef.e, selection)
                                registrar.k.value = map
                                manager.d.f(selection)
                                manager.t = null
                            }
                        }
                    }
                }
                return unit
            }
            // Turns the four edges of the requested Rect into a d1.k_2 and passes it with the
            // callback and session to N0.d_2.a. The area it returns goes to the consumer through
            // p0.B_2.s, and the consumer is called only when that call completes.
            3 -> {
                val area: d1.k_2
                when (label) {
                    0 -> {
                        a_2.K(result)
                        val callback = receiver as N0.d_2
                        val session = arg1 as ScrollCaptureSession
                        val rect = arg2 as Rect
                        val left = rect.left
                        val top = rect.top
                        val right = rect.right
                        val bottom = rect.bottom
                        val requested = d1.k_2(left, top, right, bottom)
                        label = 1
                        val captured = N0.d_2.a(callback, session, requested, this)
                        if (captured === suspended) {
                            return suspended
                        }
                        area = captured as d1.k_2
                    }
                    1 -> {
                        a_2.K(result)
                        area = result as d1.k_2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (arg3 as Consumer<Any?>).accept(p0.B_2.s(area))
                return unit
            }
            // Handles one command chosen by the ordinal of receiver. Ordinal 0 collects upstream
            // into shared, ordinal 1 does nothing, ordinal 2 stores initial into shared through h
            // with null as the first argument, and any other ordinal throws.
            4 -> {
                val shared = arg2 as K_2
                when (label) {
                    0 -> {
                        a_2.K(result)
                        when ((receiver as C_2).ordinal) {
                            0 -> {
                                val upstream = arg1 as Q3.d_2
                                label = 1
                                if (upstream.c(shared, this) === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {
                            }
                            2 -> {
                                // A value identical to the marker Q3.A_2.a_3 is refused with this
                                // error instead of being stored.
                                val initial = arg3 as Float?
                                if ((initial as Any?) === Q3.A_2.a_3) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                shared.h(null, initial)
                            }
                            else -> throw D1.o_2()
                        }
                    }
                    1 -> a_2.K(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Picks how upstream feeds shared from the started value. D_2.a collects at once
            // (label 1). D_2.b first waits on the subscription flow (label 2) and then collects
            // (label 3). Any other value feeds its commands to kind 4 handlers (label 4).
            5 -> {
                val upstream = arg1 as Q3.d_2
                val shared = arg2 as K_2
                when (label) {
                    0 -> {
                        a_2.K(result)
                        val started = receiver as H_2
                        if (started === D_2.a) {
                            label = 1
                            if (upstream.c(shared, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if (started !== D_2.b) {
                            // Follows the start/stop commands derived from the subscriber count.
                            val subscriptions = shared.g()
                            // The command flow comes from started and the subscription flow of
                            // shared, and is passed through the G_2 filter and Q3.A_2.f twice
                            // before it is used.
                            val command = F_2(started, null)
                            Q3.p_2.a
                            val context = t3.i_2.e
                            val overflow = P3.a_2.SUSPEND
                            val commands = R3.j_2(command, subscriptions, context, -2, overflow)
                            val dropStop = G_2(2, null, 0)
                            val distinct = Q3.A_2.f(Q3.A_2.f(L.n_2(commands, dropStop)))
                            val initial = arg3 as Float?
                            val handler = SuspendLambdaTask(upstream, shared, initial, null, 4)
                            // Each command reaches a kind 4 task built with the same upstream,
                            // shared and initial, so the command's ordinal picks between
                            // collecting, doing nothing and storing initial.
                            label = 4
                            val latest = Q3.o_2(handler, null)
                            val collected = Q3.A_2.e(R3.j_2(latest, distinct, context, -2, overflow), 0).c(R3.o_2.e, this)
                            if (collected === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // If the wait below returns without suspending, control falls through past
                        // the label switch to the collection that sets label 3.
                        val subscriptions = shared.g()
                        val waitForSubscriber = Q3.t_2(2, null)
                        label = 2
                        if (Q3.A_2.h(subscriptions, waitForSubscriber, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        a_2.K(result)
                        return unit
                    }
                    2 -> a_2.K(result)
                    // Both later stages end once their collection has completed, with nothing more
                    // to do.
                    3, 4 -> {
                        a_2.K(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached from label 0 when the wait did not suspend, or from label 2 when it did.
                label = 3
                if (upstream.c(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Collects a flow built by W.b_2.w from listState, using a collector built from
            // listState, callback, model and range. The body finishes only when that collection
            // returns.
            6 -> {
                when (label) {
                    0 -> {
                        a_2.K(result)
                        val listState = receiver as A_2
                        val callback = arg1 as C3.c_2
                        val model = arg2 as U.r_2
                        val range = arg3 as I3.d_2
                        label = 1
                        p1_2.a
                        val collected = W.b_2.w(I_2(9, listState)).c(C.T_2(listState, callback, model, range, 2), this)
                        if (collected === suspended) {
                            return suspended
                        }
                    }
                    1 -> a_2.K(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Keeps the newest session in the shared reference. A new session swaps itself in,
            // waits on the previous session's job, and runs the block with its own value. It then
            // clears the reference only if the reference still holds it; that clearing also runs
            // before any error is rethrown.
            7 -> {
                val sessions = arg2 as AtomicReference<Any?>
                val session: i0.t_2
                val value: Any?
                if (label == 2) {
                    session = receiver as i0.t_2
                    value = try {
                        a_2.K(result)
                        result
                    } catch (e: Throwable) {
                        // Retries while compareAndSet fails and the slot still holds this session.
                        // It stops once the slot is cleared or a different session has taken it.
                        while (!sessions.compareAndSet(session, null) && sessions.get() === session) {
                        }
                        throw e
                    }
                } else {
                    when (label) {
                        0 -> {
                            a_2.K(result)
                            val scope = receiver as u_2
                            // The session pairs a job made from the scope's i() with the value the
                            // factory returns for that scope.
                            val job: W_2 = N3.w_2.m(scope.i())
                            val created = (arg1 as C3.c_2).f(scope)
                            session = i0.t_2(job, created)
                            // A previous session is cancelled and awaited before this one runs.
                            val previous = sessions.getAndSet(session) as i0.t_2?
                            if (previous != null) {
                                // Only the previous session's job is passed to N3.w_2.f. This
                                // session is kept in receiver so that label 1 can read it back.
                                val previousJob = previous.a
                                receiver = session
                                label = 1
                                if (N3.w_2.f(previousJob, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        1 -> {
                            session = receiver as i0.t_2
                            a_2.K(result)
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = try {
                        val block = arg3 as C3.e_2
                        val sessionValue = session.b
                        receiver = session
                        label = 2
                        // The block's value becomes this body's return value, but only after the
                        // slot has been cleared below.
                        val returned = block.e(sessionValue, this)
                        if (returned === suspended) {
                            return suspended
                        }
                        returned
                    } catch (e: Throwable) {
                        while (!sessions.compareAndSet(session, null) && sessions.get() === session) {
                        }
                        throw e
                    }
                }
                // Clears the slot unless a newer session has replaced this one.
                while (!sessions.compareAndSet(session, null) && sessions.get() === session) {
                }
                return value
            }
            // Returns at once when D3.k_2.a finds the target equal to the animatable's current
            // value, and the listener is not called on that path. Otherwise it calls c_2.c with
            // the target and the spec read from arg2's state, and then passes animatable.d() to
            // the listener in arg3's state, if one is set.
            8 -> {
                val animatable = arg1 as c_2
                when (label) {
                    0 -> {
                        a_2.K(result)
                        if (D3.k_2.a(receiver, animatable.e.getValue())) {
                            return unit
                        }
                        val target = receiver
                        val specState: R0_2 = arg2 as c0_2
                        e_2.a
                        val spec = specState.value as j_2
                        label = 1
                        if (c_2.c(animatable, target, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a_2.K(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val listenerState: R0_2 = arg3 as c0_2
                e_2.a
                val listener = listenerState.value as C3.c_2?
                if (listener != null) {
                    listener.f(animatable.d())
                }
                return unit
            }
            // Calls N3.w_2.h with 200 and then n0.n_2.b on the target. A failure from that last
            // call is caught and handed to a_2.r, so it never ends the body.
            9 -> {
                val scope = receiver as u_2?
                when (label) {
                    0 -> {
                        a_2.K(result)
                        // Runs only when nothing is set yet and the text is still blank.
                        if ((arg1 as EditorArgs).ev != null || !L3.i_2.p0((arg2 as Saisie).titre)) {
                            return unit
                        }
                        receiver = scope
                        label = 1
                        if (N3.w_2.h(200L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a_2.K(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only on the label 0 path that passed the check, or on resuming at label
                // 1.
                val target = arg3 as n0.n_2
                try {
                    n0.n_2.b(target)
                } catch (e: Throwable) {
                    a_2.r(e)
                }
                return unit
            }
            // Looks up the occurrence's event id through a FetchByIdTask run with U3.d_2.g, and
            // stores the outcome in the holder that was passed in as receiver.
            10 -> {
                val holder: r0_2
                val loaded: Any?
                when (label) {
                    0 -> {
                        a_2.K(result)
                        holder = receiver as r0_2
                        val viewModel = arg2 as AgendaViewModel
                        val id = (arg3 as Occurrence).eventId
                        // The holder moves from receiver to arg1 before suspending, so label 1
                        // reads it from there.
                        receiver = null
                        arg1 = holder
                        label = 1
                        E_2.a
                        loaded = N3.w_2.z(U3.d_2.g, FetchByIdTask(viewModel, id, null), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        holder = arg1 as r0_2
                        a_2.K(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Any loaded value, including null, replaces the holder's value.
                holder.value = loaded
                return unit
            }
            // Calls N3.w_2.h with 250, then searches with the query holder and stores the result
            // in the results holder (arg3). Label 2 is the resume point after the search suspends.
            11 -> {
                val query = arg1 as c0_2
                when (label) {
                    0 -> {
                        a_2.K(result)
                        label = 1
                        if (N3.w_2.h(250L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a_2.K(result)
                    // The results holder was parked in receiver before the search and is the same
                    // object as arg3.
                    2 -> {
                        val pending = receiver as c0_2
                        a_2.K(result)
                        pending.value = result as List<*>?
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // For example, if L3.i_2.D0 yields a string of length 1, matches stays null and
                // the results become null. At length 2 or more the search runs.
                val results = arg3 as c0_2
                var matches: List<*>? = null
                // Searches only once the trimmed query has at least two characters; otherwise the results are cleared.
                if (L3.i_2.D0(query.value as String).toString().length >= 2) {
                    E_2.a
                    val io = U3.d_2.g
                    val context = arg2 as Context
                    // The task gets the query holder itself, not a copy of its string.
                    val search = SearchTask(context, query, null, 1)
                    receiver = results
                    label = 2
                    val found = N3.w_2.z(io, search, this)
                    if (found === suspended) {
                        return suspended
                    }
                    matches = found as List<*>?
                }
                // The results are set to the search outcome, or to null when the query was too
                // short.
                results.value = matches
                return unit
            }
            // Scrolls the list to the first event dated on or after the pending date. It then
            // clears the pending date and sets arg3's holder to true. With no date or no item list
            // it returns at once and leaves both holders unchanged.
            12 -> {
                val pendingDate = arg2 as c0_2
                when (label) {
                    0 -> {
                        a_2.K(result)
                        val date = pendingDate.value as LocalDate? ?: return unit
                        val items = receiver as List<*>? ?: return unit
                        // Index of the first event on or after the date, or -1.
                        val iterator = items.iterator()
                        var index = 0
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1
                                break
                            }
                            // Every item must be an AgendaItem. Only an EventItem can stop the
                            // scan, and index counts every item, headers included.
                            val item = iterator.next() as AgendaItem
                            if (item is EventItem && !item.date.isBefore(date)) {
                                break
                            }
                            index++
                        }
                        val listState = arg1 as A_2
                        var target: Int
                        // For example, with a match at index 3 and a HeaderItem at index 2, the
                        // target is 2. If index 2 holds something else, the target is 3. A match
                        // at index 0 scrolls to 0; no match (a date after the last event) to the end.
                        if (index > 0) {
                            target = index - 1
                            // Prefers the header right above the event when there is one.
                            if (items[target] !is HeaderItem) {
                                target = Math.max(index, 0)
                            }
                        } else {
                            // An empty list with no match gives target max(-1, 0), which is 0. A
                            // three-item list with no match gives 2.
                            target = if (index < 0) Math.max(items.size - 1, 0) else 0
                        }
                        label = 1
                        // The holders are updated only after this call returns, whether or not it
                        // suspends.
                        if (A_2.j(listState, target, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a_2.K(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs after the scroll, so an early return above leaves the date pending and the
                // flag untouched.
                pendingDate.value = null
                (arg3 as c0_2).value = true
                return unit
            }
            else -> {
                // Sets node.B to true and runs a block built from state, node, params and a new
                // job through node.t.f at the Default priority. On every exit it sets node.B and
                // node.y to false and calls tracker.a.
                val node = arg1 as h_2
                val tracker = node.w
                // Only the first entry creates the job from the receiver scope. When resuming at
                // label 1 the job is null, because the block already holds it.
                val fresh = label == 0
                val job: W_2? = if (fresh) {
                    a_2.K(result)
                    N3.w_2.m((receiver as u_2).i())
                } else if (label == 1) {
                    null
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (fresh) {
                        node.B = true
                        val scroller: q0_2 = node.t
                        val priority = S_2.Default
                        val state = arg2 as F0_2
                        val params = arg3 as d_2
                        val block = U_2(state, node, params, job, null, 5)
                        label = 1
                        if (scroller.f(priority, block, this) === suspended) {
                            return suspended
                        }
                    } else {
                        a_2.K(result)
                    }
                    // Called only when the block finishes without throwing, before the same
                    // cleanup as the failure paths.
                    tracker.b()
                } catch (e: CancellationException) {
                    // Only a cancellation is passed on as the cause.
                    node.B = false
                    tracker.a(e)
                    node.y = false
                    throw e
                } catch (e: Throwable) {
                    // A failure other than cancellation reports null to tracker.a, the same as the
                    // success path.
                    node.B = false
                    tracker.a(null)
                    node.y = false
                    throw e
                }
                // The success path resets the node in the same order as the failure paths.
                node.B = false
                tracker.a(null)
                node.y = false
                return unit
            }
        }
    }
}
