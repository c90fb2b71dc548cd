package app.sync;

import fr.telletia.agendamax.MainActivity;

/**
 * variant selects what a() yields. 0 gives the activity's default view-model factory, 1 its view-model
 * store, and any other value its default creation extras.
 */
public final class ActivityLazy extends D3.l_2 implements C3.a_2 {
    public final int variant;
    public final MainActivity activity;

    public ActivityLazy(MainActivity mainActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
