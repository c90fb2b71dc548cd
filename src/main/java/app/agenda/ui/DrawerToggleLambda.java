/*
 * Launches a coroutine in scope that moves the drawer, so a tap returns at once while the
 * animation runs. Move is a hand-written state machine: at label 0 it starts open or close, and at
 * label 1 it resumes after a suspension and finishes.
 */
package app.agenda.ui;

import T.D1_2;

/**
 * Opens (kind 0) or closes (kind 1) the navigation drawer: the animation is a suspending call, so
 * it runs in a coroutine of the given scope.
 */
public class DrawerToggleLambda implements C3.a_2 {
    public final int kind;
    public final N3.u_2 scope;
    public final D1_2 drawerState;

    public DrawerToggleLambda(N3.u_2 scope, D1_2 drawerState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object a() {
        // Kind 0 maps to open, and any other kind maps to close. The null and 3 arguments are
        // passed to N3.w_2.s as they are.
        N3.w_2.s(this.scope, null, new Move(this.drawerState, this.kind == 0, null), 3);
        return p3.o_2.a;
    }

    /** The coroutine body: drawerState.open() or drawerState.close(). */
    static final class Move extends v3.i_2 implements C3.e_2 {
        public final D1_2 drawerState;
        public final boolean open;
        public int label;

        Move(D1_2 drawerState, boolean open, t3.c_2 completion) {
            super(2, completion);
            this.drawerState = drawerState;
            this.open = open;
        }

        @Override
        public final t3.c_2 m(Object value, t3.c_2 completion) {
            return new Move(this.drawerState, this.open, completion);
        }

        @Override
        public final Object e(Object scope, Object completion) {
            return ((Move) m(scope, (t3.c_2) completion)).o(p3.o_2.a);
        }

        @Override
        public final Object o(Object result) {
            switch (this.label) {
                case 0: {
                    a.a_2.K(result);
                    // label is set before the call, so that if the call suspends, the resumed o
                    // takes case 1 and returns instead of moving the drawer a second time.
                    this.label = 1;
                    Object moved = this.open ? this.drawerState.open(this) : this.drawerState.close(this);
                    if (moved == u3.a_2.COROUTINE_SUSPENDED) {
                        return moved;
                    }
                    break;
                }
                case 1:
                    a.a_2.K(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return p3.o_2.a;
        }
    }
}
