package app.agenda.ui;

import T.D1_2;

/**
 * The top bar's menu action: kind 0 opens the drawer (see DrawerToggleLambda).
 */
public final class ScopeLaunchAction extends DrawerToggleLambda {
    public ScopeLaunchAction(N3.u_2 scope, D1_2 drawerState, int kind) {
        super(scope, drawerState, kind);
    }
}
