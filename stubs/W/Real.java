// A wrapper that holds a real Compose object under a name of the files; Wrap.real() unwraps it.
package W;

public interface Real {
    Object real();
}
