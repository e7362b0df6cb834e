/*
 * Checks the cursor's blink timing on the real settings screen: the main looper's clock is
 * advanced, then onDraw is called by hand and a canvas subclass records whether the text was
 * drawn.
 */
package lorsavio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class BlinkingCursorTextViewTest
{
	private final BlinkingCursorTextView cursor = Robolectric.buildActivity (SettingsActivity.class).setup ().get ().findViewById (R.id.cursor);

	/** Whether the cursor draws its text (TextView's own drawing saves the canvas) after that time. */
	private boolean drawnAfter (long millis)
	{
		shadowOf (Looper.getMainLooper ()).idleFor (Duration.ofMillis (millis));
		// A one-element array, because the anonymous canvas can only capture effectively final
		// locals.
		boolean[] drawn = { false };
		cursor.onDraw (new Canvas ()
		{
			@Override
			public int save ()
			{
				drawn[0] = true;
				return super.save ();
			}
		});
		return drawn[0];
	}

	@Test
	public void theCursorShowsInTheOnHalfOfEachPeriodAndATouchRestartsIt ()
	{
		assertTrue (drawnAfter (0));
		// The clock adds up: 260 ms falls in the off half (250 to 500 with the default 0.5
		// period), 510 falls in the next on half and 760 in the next off half.
		assertFalse (drawnAfter (260));
		assertTrue (drawnAfter (250));
		assertFalse (drawnAfter (250));
		assertTrue (cursor.onTouchEvent (MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
		assertTrue (drawnAfter (0));
	}
}
