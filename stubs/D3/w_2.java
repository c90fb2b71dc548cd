// Name the shrinker gave kotlin.jvm.internal.Ref.ObjectRef: e is the element.
package D3;

public final class w_2 implements java.io.Serializable {
    public Object e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
