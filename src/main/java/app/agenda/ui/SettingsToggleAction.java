/*
 * Serves two click actions whose four generic fields change meaning by variant, and the
 * constructor used fixes the variant. Variant 0 flips a reminder switch for one account, saves the
 * new value through the Wrapper and triggers a sync. Variant 1 hands an attendee text, a list and
 * two state holders to EventEditorKt.addAttendeeIfValid.
 */
package app.agenda.ui;

import android.content.Context;
import app.core.Wrapper;
import app.event2.AccountInfo;
import app.repo.MutableStateHolder;
import kotlin.Unit;
import functions.ClickAction;
import sync.SyncTrigger;

import java.util.List;

public final class SettingsToggleAction implements ClickAction, functions.ComposableFunction1 {
    public final int variant;
    public final Object receiver;
    public final Object payload;
    public final MutableStateHolder state;
    public final Object extra;

    /**
     * Sets variant 1: receiver is the text, payload the list, state the first holder and extra the
     * second holder.
     */
    public SettingsToggleAction(MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, String str, List list) {
        this.variant = 1;
        this.receiver = str;
        this.payload = list;
        this.state = mutableStateHolder;
        this.extra = mutableStateHolder2;
    }

    /**
     * Sets variant 0: receiver is the Wrapper, payload the account, extra the Context and state
     * the switch's Boolean holder.
     */
    public SettingsToggleAction(Wrapper wrapper, AccountInfo accountInfo, Context context, MutableStateHolder mutableStateHolder) {
        this.variant = 0;
        this.receiver = wrapper;
        this.payload = accountInfo;
        this.extra = context;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Wrapper wrapper = (Wrapper) this.receiver;
                AccountInfo accountInfo = (AccountInfo) this.payload;
                Context context = (Context) this.extra;
                MutableStateHolder mutableStateHolder = this.state;
                // The state is flipped before it is read back, so setReminder gets the new value:
                // false becomes true, setReminder(id, true) follows, and then the sync is
                // triggered.
                mutableStateHolder.setValue(Boolean.valueOf(!((Boolean) mutableStateHolder.getValue()).booleanValue()));
                wrapper.setReminder(accountInfo.id, ((Boolean) mutableStateHolder.getValue()).booleanValue());
                SyncTrigger.trigger(context);
                break;
            default:
                EventEditorKt.addAttendeeIfValid(this.state, (MutableStateHolder) this.extra, (String) this.receiver, (List) this.payload);
                break;
        }
        return Unit.INSTANCE;
    }

    /** As a switch's onCheckedChange: the state flips whatever the switch reports. */
    @Override
    public final Object invoke(Object checked) {
        return invoke();
    }
}
