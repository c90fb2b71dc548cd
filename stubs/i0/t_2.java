// Name the shrinker gave a session of SessionMutex (a its job, b its value), for the text input code
// merged into app.coroutines2.SuspendLambdaTask (declaration only).
package i0;

public final class t_2 {
    public final Object a;
    public final Object b;

    public t_2(Object job, Object value) {
        this.a = job;
        this.b = value;
    }
}
