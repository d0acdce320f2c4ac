/*
 * Robolectric tests that start MainActivity on the JVM, click its views and menu items, then check
 * which intent it launched and whether it finished.
 */
package misatix.sostec.so.misatix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each call builds a fresh activity, so the finishing state from one click never leaks into
     * the next check; only the URI part after its scheme is compared to the number.
     */
    private void assertDials(int viewId, String number) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(viewId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals(number, intent.getData().getSchemeSpecificPart());
        // Dialing must also close the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAFeeDialsItsCodeAndCloses() {
        assertDials(R.id.text_2, "*799*55501234*0.5#");
        assertDials(R.id.text_10, "*799*55501234*20#");
    }

    @Test
    public void exitItemClosesAndOtherItemsDoNot() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.getSupportActionBar());
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("Exit", menu.findItem(R.id.exit_item).getTitle());
        // The home item is expected to leave the activity running.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertFalse(activity.isFinishing());
        // Goes through the activity's own menu handling rather than calling onOptionsItemSelected
        // directly.
        shadowOf(activity).clickMenuItem(R.id.exit_item);
        assertTrue(activity.isFinishing());
    }
}
