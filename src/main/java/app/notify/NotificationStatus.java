package app.notify;

/**
 * What the settings show about reminders: notifications allowed, exact alarms allowed, and the
 * "rappels" channel active.
 */
public final class NotificationStatus {
    public final boolean notificationsEnabled;
    public final boolean exactAlarmsAllowed;
    public final boolean channelActive;

    public NotificationStatus(boolean notificationsEnabled, boolean exactAlarmsAllowed, boolean channelActive) {
        this.notificationsEnabled = notificationsEnabled;
        this.exactAlarmsAllowed = exactAlarmsAllowed;
        this.channelActive = channelActive;
    }
}
