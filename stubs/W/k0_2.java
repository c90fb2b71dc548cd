// Another name of MutableState.
package W;

public interface k0_2 extends c0_2, app.repo.StateHolder {
}
