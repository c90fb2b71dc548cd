// Stands in for androidx.concurrent's AbstractResolvableFuture statics; only library code merged into
// app.core.Wrapper uses them.
package futures;

public final class BaseFuture {
    public static AtomicHelper atomicHelper;

    private BaseFuture() {
    }

    public static void complete(results.ResultFuture future) {
        throw new UnsupportedOperationException("ResolvableFuture, served library only");
    }

    public abstract static class AtomicHelper {
        public abstract boolean casValue(results.ResultFuture future, Object expect, Object update);
    }
}
