// Stands in for material3's CalendarModel; only library code merged into SuspendLambdaTask.kt (kind 6,
// the DatePicker's displayed-month update) casts to it.
package U;

public interface r_2 {
}
