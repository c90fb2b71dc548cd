package app.sync;

import androidx.lifecycle.W_2;

import fr.telletia.agendamax.MainActivity;

/**
 * variant selects what a() yields. 0 reads activity.u as W_2, 1 calls e(), and any other value
 * calls c().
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
                return (W_2) this.activity.u.getValue();
            case 1:
                return this.activity.e();
            default:
                return this.activity.c();
        }
    }
}
