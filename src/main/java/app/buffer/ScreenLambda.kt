/*
 * Implements one two-argument function object whose behaviour is fixed by the caseIndex given at
 * construction, so one class serves many call sites that each need a different lambda. The when
 * expression on caseIndex sends the two untyped arguments to one branch. Branches 0 to 8 are small
 * value helpers, including a saver step that wraps a restored value in mutableStateOf and a walk
 * that gathers saved state from a scatter map. Branches 9 onward treat first as a W.t_2 and second
 * as an Int flag word. No state is kept between calls except the icon values that some branches
 * fill lazily in static fields of other classes.
 */
package app.buffer

import E0.O
import G0.C_2
import N3.n0_2
import R0.K_2
import R0.T_2
import T.T1_2
import T.i0_2
import T.k3_2
import W.N0_2
import W.c0_2
import W.k0_2
import W.p0_2
import W0.x_2
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import i.G_2
import java.time.LocalDate
import app.overscroll.f0_2

/**
 * caseIndex is read on every invoke and never changed. Any value outside 0 to 28, negatives
 * included, falls to the else branch, so a wrong index gets that branch's behaviour instead of an
 * error unless its casts fail.
 */
class ScreenLambda(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Read before the dispatch on every call, but only branches 17, 19 and the else branch use
        // it, each time as the first argument to c_2.k.
        val modifier = i0.o_2.a
        return when (caseIndex) {
            // The casts are checked only at run time, so a first argument that is not an Int fails
            // here. For example, first = 4 returns 5.
            0 -> (first as Int) + 1
            1 -> {
                var result = first
                // Returns first unchanged unless second is an n0_2. In that case a non-Int first
                // counts as 1: first = null gives 2, first = 3 gives 4, and first = 0 returns
                // second itself instead of a number.
                if (second is n0_2) {
                    val count = (first as? Int) ?: 1
                    result = if (count == 0) second else count + 1
                }
                result
            }
            // Prefers first, which must be an n0_2 or null or the cast fails. When first is null
            // the result is second if that is an n0_2, otherwise null.
            2 -> (first as n0_2?) ?: (second as? n0_2)
            // Identity on the first argument; second is ignored.
            3 -> first
            4 -> {
                val scope = first as f0.c_2
                val value = second as x_2
                // Both K_2.a calls receive the same scope. One builds from value.a and the other
                // from value.b wrapped in T_2, and whatever e4.k_2.m returns for the pair is the
                // branch result.
                e4.k_2.m(
                    K_2.a(value.a, K_2.a, scope),
                    K_2.a(T_2(value.b), K_2.p, scope)
                )
            }
            5 -> {
                val scope = first as f0.c_2
                val state = second as c0_2
                // Only g0.o_2 states get past this check, because the policy read below comes from
                // that type's a(). Any other c0_2 ends the call with this exception.
                if (state !is g0.o_2) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                val value = state.value
                // The inner value goes through the function held in x_2.d.f with the same scope. A
                // null result makes the branch return null. Any other result is wrapped in a new
                // state that reuses the original state's policy.
                val saved = (x_2.d.f as Function2<Any?, Any?, Any?>).invoke(scope, value)
                if (saved != null) {
                    val policy = state.a() as N0_2<Any?>
                    androidx.compose.runtime.mutableStateOf(saved, policy)
                } else {
                    null
                }
            }
            6 -> {
                val holder = second as f0.e_2
                // first is not used in this branch. The holder's map e is changed in place and,
                // when it is not empty, returned as the result, so callers get the same map object
                // that the holder keeps.
                val savedStates = holder.e as MutableMap<Any?, Any?>
                val registries: G_2 = holder.f
                val keys = registries.b
                val values = registries.c
                val metadata = registries.a
                // Each Long in metadata covers eight slots, one byte each. lastIndex is size - 2,
                // so a metadata array of fewer than two Longs skips the walk entirely and only the
                // emptiness check below runs.
                val lastIndex = metadata.size - 2
                // Walks every occupied slot of the scatter map and stores each registry's saved state
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // The mask sets a byte's top bit only when that byte has its top bit set
                        // and its lowest bit clear. A group is skipped when all eight bytes match.
                        // For example, a byte of 0x80 matches, while 0x05, whose top bit is clear,
                        // forces the group to be scanned.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before lastIndex and 7 for the group at
                            // lastIndex. With lastIndex = 1, group 0 gives inv(-1) = 0, which
                            // shifts to 0, so 8. Group 1 gives inv(0) = -1, whose top bit shifts
                            // down to 1, so 7.
                            val slotsInGroup = 8 - ((group - lastIndex).inv() ushr 31)
                            for (i in 0 until slotsInGroup) {
                                // A low byte below 128 has its top bit clear and marks an occupied
                                // slot. Its key and value sit at group * 8 + i; for group 2 and i
                                // = 3 that is index 19.
                                if ((0xffL and slot) < 128L) {
                                    val index = (group shl 3) + i
                                    val key = keys[index]
                                    val saved = (values[index] as f0.f_2).d()
                                    // A registry that now returns an empty map drops any entry
                                    // stored earlier under its key, so the holder keeps no old
                                    // state for it.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, saved)
                                    }
                                }
                                // Brings the next slot's byte into the low eight bits. The
                                // arithmetic shift fills the top with copies of the sign bit,
                                // which the low-byte test never reads.
                                slot = slot shr 8
                            }
                            // Only the group at lastIndex has fewer than eight slots, so scanning
                            // it ends the walk.
                            if (slotsInGroup != 8) {
                                break
                            }
                        }
                        // Ends the walk when the final group was skipped by the mask test and so
                        // never reached the short-group break.
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // An empty map is reported as null rather than returned.
                if (savedStates.isEmpty()) null else savedStates
            }
            // Returns second and ignores first.
            7 -> second
            // Casts second to f0_2 and returns the result of g() on its a field; first is ignored.
            8 -> (second as f0_2).a.g()
            9 -> {
                val composer = first as W.t_2
                val changed = second as Int
                // N receives bit 0 of changed and whether the low two bits differ from 2. For
                // changed = 2 that is (0, false), for 3 it is (1, true), and for 0 it is (0,
                // true). When N returns true, the fixed label goes to k3_2.b with default
                // arguments and flag 6; otherwise only Q is called.
                if (composer.N(1 and changed, (changed and 3) != 2)) {
                    k3_2.b("Réglages", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Q()
                }
                Unit
            }
            10 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // Unlike the text branches, this one passes an icon value and a label to
                    // T1_2.b, with 48 and 12 as its trailing ints instead of 6 and 131070.
                    T1_2.b(com.google.android.gms.internal.auth.g_2.s(), "Retour", null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
                Unit
            }
            // This branch and the next three differ only in their French string. They form two
            // pairs, each a question followed by its explanatory sentence.
            11 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(1 and changed, (changed and 3) != 2)) {
                    k3_2.b("Déconnecter Microsoft 365 ?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Q()
                }
                Unit
            }
            12 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(1 and changed, (changed and 3) != 2)) {
                    k3_2.b("Tes agendas Outlook disparaîtront de AgendaMax (rien n'est supprimé chez Microsoft).", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Q()
                }
                Unit
            }
            13 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(1 and changed, (changed and 3) != 2)) {
                    k3_2.b("Déconnecter Google ?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Q()
                }
                Unit
            }
            14 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(1 and changed, (changed and 3) != 2)) {
                    k3_2.b("Tes agendas Google disparaîtront de AgendaMax (rien n'est supprimé chez Google).", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Q()
                }
                Unit
            }
            15 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(1 and changed, (changed and 3) != 2)) {
                    k3_2.b("Diagnostic Microsoft 365", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Q()
                }
                Unit
            }
            16 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // Uses the same icon source, e4.k_2.z(), as branches 17 and 19, but passes
                    // null where those pass a sized modifier.
                    T1_2.b(e4.k_2.z(), "Fermer", null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
                Unit
            }
            17 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // Here c_2.k builds a modifier from the shared modifier with 18, and the
                    // trailing ints become 432 and 8 instead of 48 and 12.
                    T1_2.b(e4.k_2.z(), "Retirer ce rappel", androidx.compose.foundation.layout.c_2.k(modifier, 18), 0L, composer, 432, 8)
                } else {
                    composer.Q()
                }
                Unit
            }
            18 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(1 and changed, (changed and 3) != 2)) {
                    k3_2.b("Abandonner les modifications ?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Q()
                }
                Unit
            }
            19 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    T1_2.b(e4.k_2.z(), "Retirer ce participant", androidx.compose.foundation.layout.c_2.k(modifier, 18), 0L, composer, 432, 8)
                } else {
                    composer.Q()
                }
                Unit
            }
            20 -> {
                val composer = first as W.t_2
                val changed = second as Int
                // The test is inverted: when N returns true nothing else is called, so this branch
                // calls Q only when N returns false.
                if (!composer.N(1 and changed, (changed and 3) != 2)) {
                    composer.Q()
                }
                Unit
            }
            21 -> {
                val composer = first as W.t_2
                val changed = second as Int
                // Same call as branch 10, so indices 10 and 21 behave identically.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    T1_2.b(com.google.android.gms.internal.auth.g_2.s(), "Retour", null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
                Unit
            }
            22 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // Icon vector is built once and cached
                    var icon = F3.a_2.b
                    // The builder runs only while F3.a_2.b is null. Once the field is set, every
                    // later call reuses the stored value, from this or any other ScreenLambda
                    // instance, so a change to the coordinates below reaches only a field that has
                    // not yet been filled.
                    if (icon == null) {
                        val builder = u0.e_2("Outlined.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = u0.G_2.a
                        val fill = p0.G_2(p0.o_2.b)
                        val path = A1.q_2(24)
                        path.z(14.06f, 9.02f)
                        path.y(0.92f, 0.92f)
                        path.x(5.92f, 19.0f)
                        path.x(5.0f, 19.0f)
                        path.H(-0.92f)
                        path.y(9.06f, -9.06f)
                        path.z(17.66f, 3.0f)
                        path.s(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f)
                        path.y(-1.83f, 1.83f)
                        path.y(3.75f, 3.75f)
                        path.y(1.83f, -1.83f)
                        path.s(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.y(-2.34f, -2.34f)
                        path.s(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f)
                        path.q()
                        path.z(14.06f, 6.19f)
                        path.x(3.0f, 17.25f)
                        path.x(3.0f, 21.0f)
                        path.v(3.75f)
                        path.x(17.81f, 9.94f)
                        path.y(-3.75f, -3.75f)
                        path.q()
                        // The calls recorded on path are read back from path.e and handed to
                        // u0.e_2.a with the fill built above. builder.b() then produces the value
                        // that is cached and passed to T1_2.b.
                        u0.e_2.a(builder, path.e as ArrayList<Any?>, fill)
                        icon = builder.b()
                        F3.a_2.b = icon
                    }
                    T1_2.b(icon, "Modifier", null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
                Unit
            }
            23 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    var icon = y0.c_2.c
                    // Same lazy build as branch 22, cached in y0.c_2.c instead.
                    if (icon == null) {
                        val builder = u0.e_2("Outlined.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = u0.G_2.a
                        val fill = p0.G_2(p0.o_2.b)
                        val path = A1.q_2(24)
                        path.z(6.0f, 19.0f)
                        path.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.v(8.0f)
                        path.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.x(18.0f, 7.0f)
                        path.x(6.0f, 7.0f)
                        path.H(12.0f)
                        path.q()
                        path.z(8.0f, 9.0f)
                        path.v(8.0f)
                        path.H(10.0f)
                        path.x(8.0f, 19.0f)
                        path.x(8.0f, 9.0f)
                        path.q()
                        path.z(15.5f, 4.0f)
                        path.y(-1.0f, -1.0f)
                        path.v(-5.0f)
                        path.y(-1.0f, 1.0f)
                        path.x(5.0f, 4.0f)
                        path.H(2.0f)
                        path.v(14.0f)
                        path.x(19.0f, 4.0f)
                        path.v(-3.5f)
                        path.q()
                        u0.e_2.a(builder, path.e as ArrayList<Any?>, fill)
                        icon = builder.b()
                        y0.c_2.c = icon
                    }
                    T1_2.b(icon, "Supprimer", null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
                Unit
            }
            24 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    k3_2.b("Événement répété", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Q()
                }
                Unit
            }
            25 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    k3_2.b("Supprimer cet événement ?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Q()
                }
                Unit
            }
            26 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    var icon = J2.b_2.a_3
                    // F3.a_2 and J2.b_2 each hold two of the four icons built in these branches
                    // (fields b and a, and a_3 and b). Each field must stay tied to one builder
                    // name, or one branch would pick up another's icon.
                    if (icon == null) {
                        val builder = u0.e_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = u0.G_2.a
                        val fill = p0.G_2(p0.o_2.b)
                        val path = A1.q_2(24)
                        path.z(19.0f, 13.0f)
                        path.v(-6.0f)
                        path.H(6.0f)
                        path.v(-2.0f)
                        path.H(-6.0f)
                        path.u(5.0f)
                        path.H(-2.0f)
                        path.v(6.0f)
                        path.G(5.0f)
                        path.v(2.0f)
                        path.H(6.0f)
                        path.v(6.0f)
                        path.H(2.0f)
                        path.q()
                        u0.e_2.a(builder, path.e as ArrayList<Any?>, fill)
                        icon = builder.b()
                        J2.b_2.a_3 = icon
                    }
                    T1_2.b(icon, "Nouvel événement", null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
                Unit
            }
            27 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    var icon = F3.a_2.a
                    // Uses F3.a_2.a, the sibling of the field branch 22 fills, so the two icons
                    // are stored apart.
                    if (icon == null) {
                        val builder = u0.e_2("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = u0.G_2.a
                        val fill = p0.G_2(p0.o_2.b)
                        val path = A1.q_2(24)
                        path.z(3.0f, 18.0f)
                        path.v(18.0f)
                        path.H(-2.0f)
                        path.x(3.0f, 16.0f)
                        path.H(2.0f)
                        path.q()
                        path.z(3.0f, 13.0f)
                        path.v(18.0f)
                        path.H(-2.0f)
                        path.x(3.0f, 11.0f)
                        path.H(2.0f)
                        path.q()
                        path.z(3.0f, 6.0f)
                        path.H(2.0f)
                        path.v(18.0f)
                        path.x(21.0f, 6.0f)
                        path.x(3.0f, 6.0f)
                        path.q()
                        u0.e_2.a(builder, path.e as ArrayList<Any?>, fill)
                        icon = builder.b()
                        F3.a_2.a = icon
                    }
                    T1_2.b(icon, "Menu", null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
                Unit
            }
            28 -> {
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    var icon = J2.b_2.b
                    // Stored in J2.b_2.b, next to the field that branch 26 fills.
                    if (icon == null) {
                        val builder = u0.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = u0.G_2.a
                        val fill = p0.G_2(p0.o_2.b)
                        val path = A1.q_2(24)
                        path.z(15.5f, 14.0f)
                        path.v(-0.79f)
                        path.y(-0.28f, -0.27f)
                        path.r(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        path.r(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        path.B(3.0f, 5.91f, 3.0f, 9.5f)
                        path.B(5.91f, 16.0f, 9.5f, 16.0f)
                        path.s(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        path.y(0.27f, 0.28f)
                        path.H(0.79f)
                        path.y(5.0f, 4.99f)
                        path.x(20.49f, 19.0f)
                        path.y(-4.99f, -5.0f)
                        path.q()
                        path.z(9.5f, 14.0f)
                        path.r(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                        path.B(7.01f, 5.0f, 9.5f, 5.0f)
                        path.B(14.0f, 7.01f, 14.0f, 9.5f)
                        path.B(11.99f, 14.0f, 9.5f, 14.0f)
                        path.q()
                        u0.e_2.a(builder, path.e as ArrayList<Any?>, fill)
                        icon = builder.b()
                        J2.b_2.b = icon
                    }
                    T1_2.b(icon, "Rechercher", null, 0L, composer, 48, 12)
                } else {
                    composer.Q()
                }
                Unit
            }
            else -> {
                // Reached for every caseIndex outside 0 to 28. It sets up a bordered node and
                // passes today's day number to k3_2.b inside it.
                val composer = first as W.t_2
                val changed = second as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val sized = androidx.compose.foundation.layout.c_2.k(modifier, 22)
                    // The colour is the q field of the value that composer.j returns for T.k0_2.a,
                    // read on each run of this branch rather than fixed in code.
                    val color = (composer.j(T.k0_2.a) as i0_2).q
                    val shape = B.e_2.a(5)
                    val brush = p0.G_2(color)
                    val bordered = sized.d(androidx.compose.ui.Modifier.border(1.8f.dp, brush.real, W.Wrap.real(shape) as androidx.compose.ui.graphics.Shape))
                    val measurePolicy: O = t.l_2.d(i0.c_2.i, false)
                    // keyHash is compared with K() below to decide whether it must be written
                    // again.
                    val keyHash = composer.T.hashCode()
                    val localMap: p0_2 = composer.l()
                    val materialized = i0.a_2.c(composer, bordered)
                    val constructor: C_2 = G0.h_2.b
                    // Box node: start the node, then set policy, locals, key hash and modifier
                    composer.Z()
                    // S picks the path. When true, a new node is made from constructor; otherwise
                    // j0() is called. The same setters follow on both paths.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    W.b_2.v(G0.h_2.e, composer, measurePolicy)
                    W.b_2.v(G0.h_2.d, composer, localMap)
                    val setKeyHash = G0.h_2.f
                    // The key hash is written on the S path or when K() returns a different value,
                    // so an unchanged hash costs no write.
                    if (composer.S || composer.K() != keyHash) {
                        A.c_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    W.b_2.v(G0.h_2.c, composer, materialized)
                    // LocalDate.now() uses the system default time zone and is read each time this
                    // branch runs. The day is printed without padding, so the 7th shows "7" and
                    // the 31st shows "31".
                    k3_2.b(LocalDate.now().dayOfMonth.toString(), null, 0L, e4.c_2.B(11), V0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                    // Closes what Z() opened. It must come after the k3_2.b call so that the call
                    // falls between the opening and this closing step.
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
        }
    }
}
