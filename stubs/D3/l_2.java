// Name the shrinker gave kotlin.jvm.internal.Lambda: the base of compiled lambdas, by arity.
package D3;

import kotlin.jvm.internal.Lambda;

public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
