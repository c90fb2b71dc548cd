package app.agenda.ui;

/**
 * Restart block of AppTheme.Content: composes it again with the same content and flags.
 */
public final class RestartLambda implements C3.e_2 {
    public final int kind;
    public final e0.d_2 content;
    public final int changed;

    public RestartLambda(e0.d_2 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object force) {
        AppTheme.Content(this.content, (W.t_2) composer, W.b_2.y(this.changed | 1));
        return p3.o_2.a;
    }
}
