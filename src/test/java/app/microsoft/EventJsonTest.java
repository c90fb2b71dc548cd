package app.microsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Graph recurrence patterns mapped to RRULE text. */
@RunWith(RobolectricTestRunner.class)
public class EventJsonTest {

    private static String rule(String json) throws Exception {
        return EventJson.buildRecurrence(new JSONObject(json));
    }

    @Test
    public void recurrencePatterns() throws Exception {
        assertEquals("FREQ=WEEKLY;BYDAY=MO,WE;INTERVAL=2;UNTIL=20261231", rule("{pattern:{type:'weekly',interval:2,daysOfWeek:['Monday','wednesday']},"
                + "range:{type:'endDate',endDate:'2026-12-31'}}"));
        assertEquals("FREQ=MONTHLY;BYMONTHDAY=15;COUNT=5", rule("{pattern:{type:'absoluteMonthly',interval:1,dayOfMonth:15},range:{type:'numbered',numberOfOccurrences:5}}"));
        assertEquals("FREQ=MONTHLY;BYDAY=-1FR", rule("{pattern:{type:'relativeMonthly',daysOfWeek:['friday'],index:'last'},range:{type:'noEnd'}}"));
        assertEquals("FREQ=YEARLY;BYMONTH=3;BYDAY=2SU", rule("{pattern:{type:'relativeYearly',month:3,daysOfWeek:['sunday'],index:'second'}}"));
        assertNull(rule("{pattern:{type:'hourly'}}"));
        assertNull(EventJson.buildRecurrence(null));
    }
}
