// Name the shrinker gave runtime helpers: r mutableStateOf, v Updater.set, f and g LaunchedEffect with
// one or two keys, k the composition coroutine scope of rememberCoroutineScope, y updateChangedFlags,
// w snapshotFlow.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
    private b_2() {
    }

    public static StateBox r(Object value) {
        return new StateBox(value);
    }

    /** Updater.set: applies the setter to the node when inserting or when the value changed. */
    public static void v(Object setter, Composer composer, Object value) {
        Object real = Wrap.real(value);
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, (Function2) setter);
        }
    }

    /** LaunchedEffect(key, block). */
    public static void f(Object block, Composer composer, Object key) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new V_2(context, (Function2) block));
        }
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void g(Object key1, Object key2, Object block, Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new V_2(context, (Function2) block));
        }
    }

    /** The scope rememberCoroutineScope remembers, cancelled when the composition forgets it. */
    public static N3.u_2 k(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** snapshotFlow(block). */
    public static FlowBox w(Object block) {
        return new FlowBox(androidx.compose.runtime.SnapshotStateKt.snapshotFlow((kotlin.jvm.functions.Function0<Object>) block));
    }

    /** updateChangedFlags. */
    public static int y(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** A composition scope under the project's scope names. */
    static final class RememberedScope implements N3.u_2, CoroutineScope, RememberObserver {
        private final CoroutineScope real;

        RememberedScope(CoroutineScope real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return real.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
            if (real instanceof RememberObserver) ((RememberObserver) real).onRemembered();
        }

        @Override
        public void onForgotten() {
            if (real instanceof RememberObserver) ((RememberObserver) real).onForgotten();
        }

        @Override
        public void onAbandoned() {
            if (real instanceof RememberObserver) ((RememberObserver) real).onAbandoned();
        }
    }
}
