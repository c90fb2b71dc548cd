// The state read by the merged library code of app.core.Wrapper.obtainSession (declaration only).
package agenda;

public class ViewState {
    public Object content;
}
