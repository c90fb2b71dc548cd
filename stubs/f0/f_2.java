// Name the shrinker gave SaveableStateRegistryImpl, for the saver code merged into the files
// (declaration only): d() is performSave.
package f0;

public class f_2 {
    public java.util.Map d() {
        throw new UnsupportedOperationException("saveable internals run in the served library");
    }
}
