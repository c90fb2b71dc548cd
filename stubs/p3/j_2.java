// Name the shrinker gave kotlin.Result.Failure: e is the exception.
package p3;

public final class j_2 implements java.io.Serializable {
    public final Throwable e;

    public j_2(Throwable exception) {
        this.e = exception;
    }
}
