package app.listactions;

/**
 * The remove button of a reminder row of the event form (kind 1): that reminder (minutes) leaves
 * the list.
 */
public final class IndexedListAction implements C3.a_2 {
    public final int kind;
    public final int value;
    public final g0.r_2 list;

    public IndexedListAction(int value, int kind, g0.r_2 list) {
        this.kind = kind;
        this.value = value;
        this.list = list;
    }

    @Override
    public final Object a() {
        this.list.remove(Integer.valueOf(this.value));
        return p3.o_2.a;
    }
}
