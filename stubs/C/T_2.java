// Stands in for the flow collector of material3's DatePicker that reports the displayed month (kind 2);
// only library code merged into SuspendLambdaTask.kt (kind 6) builds it.
package C;

public final class T_2 {
    public T_2(Object listState, Object onDisplayedMonthChange, Object calendarModel, Object yearRange, int kind) {
    }
}
