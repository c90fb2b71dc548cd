// Stands in for runtime-saveable's SaveableHolder; only library code merged into DeferredTask.kt (kind 21) uses it (the served library does that work, so it only has to compile).
package saveable;

public final class SaveableHolder {
    public Saver saver;
    public Object value;

    // runtime-saveable's Saver
    public interface Saver {
        Object save(Object scope, Object value);
    }
}
