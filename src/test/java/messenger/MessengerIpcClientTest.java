package messenger;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The Paint wrapper reads back the stroke cap and join codes it was given. */
@RunWith(RobolectricTestRunner.class)
public class MessengerIpcClientTest {
    @Test
    public void strokeCapAndJoinReadBackAsSet() {
        MessengerIpcClient paint = new MessengerIpcClient(new Paint());
        paint.setStrokeCap2(1);
        paint.setStrokeJoin2(2);
        assertEquals(1, paint.getStrokeCap2());
        assertEquals(2, paint.getStrokeJoin2());
    }
}
