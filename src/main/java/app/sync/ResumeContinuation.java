/*
 * Stores the value it is resumed with and sets the sign bit of label, then calls
 * AgendaViewModel.loadEventsInRange again with bounds of zero and itself as the continuation.
 */
package app.sync;

public final class ResumeContinuation extends v3.c_2 {
    public String tag;
    public Object result;
    public int label;
    public final AgendaViewModel host;

    public ResumeContinuation(AgendaViewModel host, v3.c_2 continuationImpl) {
        super(continuationImpl);
        this.host = host;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return host.loadEventsInRange(0L, 0L, this);
    }
}
