// Name the shrinker gave ComposableLambdaImpl: holds a real ComposableLambda (real) whose body calls the
// project's block with the composer seen as the adapter (W.t_2) and the other arguments under the
// project's names (W.Wrap), so it can be handed to real composables as @Composable content. It is also
// the readable lambdas.ContentLambda.
package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Unlike ComposableLambdaImpl, each arity gets its own real lambda: real for the composer alone,
 * and real3 and real4, built on the first call with one or two arguments, all with the same key
 * and tracked flag. update does nothing when handed the same block object; otherwise it refreshes
 * real and any arity already built. The invoke methods give Unit, while e, c and k give what the
 * real lambda returns.
 */
public class d_2 implements lambdas.ContentLambda, Function2<Object, Object, kotlin.Unit>, Function3<Object, Object, Object, kotlin.Unit>,
        Function4<Object, Object, Object, Object, kotlin.Unit> {
    public final ComposableLambdaImpl real;
    private ComposableLambdaImpl real3, real4;
    private final int key;
    private final boolean tracked;
    private Object block;

    public d_2(int key, Object block, boolean tracked) {
        this.block = block;
        this.key = key;
        this.tracked = tracked;
        this.real = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, tracked, new Body(this));
    }

    private ComposableLambdaImpl r3() {
        if (real3 == null) real3 = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, tracked,
                (Function3<Object, Object, Object, Object>) (a, c, ch) -> new Body(this).invoke(a, c, ch));
        return real3;
    }

    private ComposableLambdaImpl r4() {
        if (real4 == null) real4 = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, tracked,
                (Function4<Object, Object, Object, Object, Object>) (a, b, c, ch) -> new Body(this).invoke(a, b, c, ch));
        return real4;
    }

    /** Takes a new block; the real lambda invalidates what read it. */
    public void update(Object block) {
        if (this.block != block) {
            this.block = block;
            real.update(new Body(this));
            if (real3 != null) real3.update((Function3<Object, Object, Object, Object>) (a, c, ch) -> new Body(this).invoke(a, c, ch));
            if (real4 != null) real4.update((Function4<Object, Object, Object, Object, Object>) (a, b, c, ch) -> new Body(this).invoke(a, b, c, ch));
        }
    }

    public Object e(Object composer, Object changed) {
        return real.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object changed) {
        real.invoke((Composer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }

    public Object c(Object p1, Object composer, Object changed) {
        return r3().invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public kotlin.Unit invoke(Object p1, Object composer, Object changed) {
        r3().invoke(p1, (Composer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }

    public Object k(Object p1, Object p2, Object composer, Object changed) {
        return r4().invoke(p1, p2, (Composer) composer, (Integer) changed);
    }

    @Override
    public kotlin.Unit invoke(Object p1, Object p2, Object composer, Object changed) {
        r4().invoke(p1, p2, (Composer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }

    /** The body the real lambda runs: the project's block of this arity. */
    private static final class Body implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object> {
        private final d_2 owner;

        Body(d_2 owner) {
            this.owner = owner;
        }

        private Object done(Object composer, Object result) {
            W.t_2.flushOf(composer);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return done(composer, ((Function2<Object, Object, Object>) owner.block).invoke(W.t_2.of(composer), changed));
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return done(composer, ((Function3<Object, Object, Object, Object>) owner.block).invoke(W.Wrap.arg(p1), W.t_2.of(composer), changed));
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return done(composer, ((Function4<Object, Object, Object, Object, Object>) owner.block)
                    .invoke(W.Wrap.arg(p1), W.Wrap.arg(p2), W.t_2.of(composer), changed));
        }
    }
}
