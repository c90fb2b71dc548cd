/*
 * Forwards one value to an AuthCallback. Kind 0 reads the timestamp of a TimedEvent and passes it
 * to onEvent. Any other kind reads milliseconds from a PrefsTimestamp and passes them to onResult.
 */
package app.auth;

import app.prefs.PrefsTimestamp;
import app.prefs.PrefsTimestamps;

import kotlin.Unit;

import events.TimedEvent;

import functions.ComposableFunction1;

public final class ResultConsumer implements ComposableFunction1 {
    public final int kind;
    public final AuthCallback target;

    public ResultConsumer(AuthCallback authCallback, int kind) {
        this.kind = kind;
        this.target = authCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long timestamp = ((TimedEvent) obj).timestamp;
                this.target.onEvent(timestamp);
                break;
            default:
                PrefsTimestamp prefsTimestamp = (PrefsTimestamp) obj;
                // The millisecond value is read, with false as the second argument, and delivered
                // before release() runs, so the PrefsTimestamp is not read after it has been
                // released.
                long millis = PrefsTimestamps.readMillis(prefsTimestamp, false);
                this.target.onResult(millis);
                prefsTimestamp.release();
                break;
        }
        return Unit.INSTANCE;
    }
}
