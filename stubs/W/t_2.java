// The composer adapter: every composer name of the files (W.t_2, app.repo.UiComposer, app.repo.Composer,
// runtime.SlotComposer) is this object. It hands every member of androidx.compose.runtime.Composer to the
// real composer and adds the obfuscated ones. The fields the files read (S inserting, T compound key
// hash, R the effect coroutine context, and the readable twins) are refreshed after each call that can
// change them. A block stored in the scope that r() returns is handed to the real scope's updateScope
// at the next call or when the calling lambda ends (flush).
package W;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class t_2 extends app.repo.UiComposer {
    private static final Map<Composer, t_2> ADAPTERS = new WeakHashMap<>();

    private final Composer c0;
    /**
     * S and T are copies taken by refresh(), so they hold only as of the last call that refreshes
     * them. Calls such as startDefaults, apply, changed or recordSideEffect leave them unchanged,
     * unlike Composer.inserting and compoundKeyHash, which are read live.
     */
    public boolean S;
    public long T;
    public t3.h_2 R;
    /** Tooling data of the merged library code; the served library reads its own. */
    public F0_2 c;
    public boolean C;

    private u0_2 pendingHolder;
    private ScopeUpdateScope pendingScope;

    private t_2(Composer real) {
        this.c0 = real;
        this.R = t3.h_2.of(real.getApplyCoroutineContext());
        refresh();
    }

    /** The adapter of a real composer, made once. */
    public static t_2 of(Object composer) {
        if (composer instanceof t_2) return (t_2) composer;
        synchronized (ADAPTERS) {
            return ADAPTERS.computeIfAbsent((Composer) composer, t_2::new);
        }
    }

    /** Flushes the adapter of a composer, if it has one. */
    public static void flushOf(Object composer) {
        t_2 adapter;
        if (composer instanceof t_2) {
            adapter = (t_2) composer;
        } else {
            synchronized (ADAPTERS) {
                adapter = ADAPTERS.get(composer);
            }
        }
        if (adapter != null) adapter.flush();
    }

    /** Hands a stored restart block to the real scope. */
    public void flush() {
        u0_2 holder = pendingHolder;
        ScopeUpdateScope scope = pendingScope;
        if (holder == null || scope == null) return;
        pendingHolder = null;
        pendingScope = null;
        Object block = holder.d;
        if (block == null) return;
        Function2<Object, Object, Object> f = (Function2<Object, Object, Object>) block;
        // The restart block is wrapped so that, on recomposition, it gets this composer's adapter
        // rather than the real composer. Afterwards flushOf hands on any restart block the
        // recomposed body stored through its own r(), because no later adapter call in that body
        // would flush it.
        scope.updateScope((composer, changed) -> {
            f.invoke(of(composer), changed);
            flushOf(composer);
            return Unit.INSTANCE;
        });
    }

    private void refresh() {
        S = c0.getInserting();
        T = c0.getCompositeKeyHashCode();
        inserting = S;
        compoundKey = T;
        compoundKeyHash = T;
    }

    // Obfuscated members.

    /** shouldExecute with the flags first. */
    public boolean N(int changed, boolean parametersChanged) {
        flush();
        boolean result = c0.shouldExecute(parametersChanged, changed);
        refresh();
        return result;
    }

    /** rememberedValue, with Composer.Empty given as W.n_2.a. */
    public Object K() {
        flush();
        Object value = c0.rememberedValue();
        return value == Composer.Companion.getEmpty() ? n_2.a : value;
    }

    public void g0(Object value) {
        flush();
        c0.updateRememberedValue(value);
    }

    public void W(int key) {
        startReplaceGroup(key);
    }

    /** endNode (true) or endReplaceGroup (false). */
    public void p(boolean node) {
        if (node) endNode();
        else endReplaceGroup();
    }

    public void Q() {
        skipToGroupEnd();
    }

    public t_2 X(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup: the block stored in d of the returned scope recomposes the function. */
    public u0_2 r() {
        flush();
        ScopeUpdateScope scope = c0.endRestartGroup();
        refresh();
        if (scope == null) return null;
        pendingHolder = new u0_2();
        pendingScope = scope;
        return pendingHolder;
    }

    public void Z() {
        startReusableNode();
    }

    public void k(Object factory) {
        createNode((Function0<Object>) factory);
    }

    public void j0() {
        useNode();
    }

    /** consume of a CompositionLocal under any of its names. */
    public Object j(Object local) {
        flush();
        if (local instanceof S0_2) return ((S0_2) local).adapt(c0.consume(((S0_2) local).real));
        return c0.consume((CompositionLocal<Object>) local);
    }

    /**
     * Unlike currentCompositionLocalMap, which gives the map itself, each call wraps it in a new
     * p0_2. Two results are therefore never the same object, even for the same map.
     */
    public p0_2 l() {
        flush();
        return new p0_2(c0.getCurrentCompositionLocalMap());
    }

    public boolean h(Object value) {
        flush();
        return c0.changedInstance(value);
    }

    public boolean f(Object value) {
        flush();
        return c0.changed(value);
    }

    public boolean d(int value) {
        flush();
        return c0.changed(value);
    }

    public boolean e(long value) {
        flush();
        return c0.changed(value);
    }

    public boolean g(boolean value) {
        flush();
        return c0.changed(value);
    }

    public boolean c(float value) {
        flush();
        return c0.changed(value);
    }

    /** Tooling data of the merged library code. */
    public Collection<Object> D() {
        return Collections.emptyList();
    }

    // Calls the files make under readable names.

    @Override
    public boolean shouldExecute(int changed, boolean parametersChanged) {
        return N(changed, parametersChanged);
    }

    @Override
    public p0_2 currentLocalMap() {
        return l();
    }

    @Override
    public p0_2 currentContext() {
        return l();
    }

    @Override
    public void end(boolean node) {
        p(node);
    }

    @Override
    public Object consume(Object local) {
        return j(local);
    }

    @Override
    public boolean changedLong(Object value) {
        return f(value);
    }

    @Override
    public boolean changedInt(Object value) {
        return f(value);
    }

    // Members of androidx.compose.runtime.Composer, handed to the real composer.

    @Override
    public Applier<?> getApplier() {
        return c0.getApplier();
    }

    @Override
    public boolean getInserting() {
        return c0.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return c0.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return c0.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return c0.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return c0.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return c0.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return c0.getCompositeKeyHashCode();
    }

    @Override
    public void startReplaceableGroup(int key) {
        flush();
        c0.startReplaceableGroup(key);
        refresh();
    }

    @Override
    public void endReplaceableGroup() {
        flush();
        c0.endReplaceableGroup();
        refresh();
    }

    @Override
    public void startReplaceGroup(int key) {
        flush();
        c0.startReplaceGroup(key);
        refresh();
    }

    @Override
    public void endReplaceGroup() {
        flush();
        c0.endReplaceGroup();
        refresh();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        flush();
        c0.startMovableGroup(key, dataKey);
        refresh();
    }

    @Override
    public void endMovableGroup() {
        flush();
        c0.endMovableGroup();
        refresh();
    }

    @Override
    public void startDefaults() {
        c0.startDefaults();
    }

    @Override
    public void endDefaults() {
        c0.endDefaults();
    }

    @Override
    public Composer startRestartGroup(int key) {
        flush();
        c0.startRestartGroup(key);
        refresh();
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        flush();
        ScopeUpdateScope scope = c0.endRestartGroup();
        refresh();
        return scope;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        c0.insertMovableContent(value, parameter);
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        c0.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        c0.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        c0.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        c0.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        flush();
        c0.skipToGroupEnd();
        refresh();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        c0.deactivateToEndGroup(changed);
        refresh();
    }

    @Override
    public void skipCurrentGroup() {
        flush();
        c0.skipCurrentGroup();
        refresh();
    }

    @Override
    public void startNode() {
        flush();
        c0.startNode();
        refresh();
    }

    @Override
    public void startReusableNode() {
        flush();
        c0.startReusableNode();
        refresh();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        flush();
        c0.createNode(factory);
        refresh();
    }

    @Override
    public void useNode() {
        flush();
        c0.useNode();
        refresh();
    }

    @Override
    public void endNode() {
        flush();
        c0.endNode();
        refresh();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        flush();
        c0.startReusableGroup(key, dataKey);
        refresh();
    }

    @Override
    public void endReusableGroup() {
        flush();
        c0.endReusableGroup();
        refresh();
    }

    @Override
    public void disableReusing() {
        c0.disableReusing();
    }

    @Override
    public void enableReusing() {
        c0.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return c0.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        flush();
        c0.endToMarker(marker);
        refresh();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        c0.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return c0.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        flush();
        return c0.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        flush();
        c0.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return c0.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return c0.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return c0.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return c0.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return c0.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return c0.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return c0.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return c0.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return c0.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return c0.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        c0.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        flush();
        return c0.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        c0.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return c0.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        flush();
        return c0.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        flush();
        c0.startProviders(values);
        refresh();
    }

    @Override
    public void endProviders() {
        flush();
        c0.endProviders();
        refresh();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        flush();
        c0.startProvider(value);
        refresh();
    }

    @Override
    public void endProvider() {
        flush();
        c0.endProvider();
        refresh();
    }

    @Override
    public CompositionData getCompositionData() {
        return c0.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        c0.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return c0.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return c0.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return c0.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        c0.disableSourceInformation();
    }
}
