// Name the shrinker gave kotlin.jvm.internal.Ref.LongRef: e is the element.
package D3;

public final class v_2 implements java.io.Serializable {
    public long e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
