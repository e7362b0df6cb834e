/*
 * Launches the app as a real start would, under native graphics so that drawing produces actual
 * pixels, and saves the window for inspection.
 */
package lorsavio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app: the launcher activity that the manifest names, drawn into target/screen.png. */
@RunWith (RobolectricTestRunner.class)
@GraphicsMode (GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	@SuppressWarnings ("unchecked")
	public void start () throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication ().getPackageManager ().getLaunchIntentForPackage (RuntimeEnvironment.getApplication ().getPackageName ());
		// The class is taken from the intent by name, so any launcher activity works; the cast is
		// unchecked because Class.forName returns Class<?>.
		Activity activity = Robolectric.buildActivity ((Class<Activity>) Class.forName (launch.getComponent ().getClassName ()), launch).setup ().get ();
		View screen = activity.getWindow ().getDecorView ();
		// Width and height come from the layout that setup() performed; a zero size would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap (screen.getWidth (), screen.getHeight (), Bitmap.Config.ARGB_8888);
		screen.draw (new Canvas (bitmap));
		try (FileOutputStream png = new FileOutputStream ("target/screen.png")) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress (Bitmap.CompressFormat.PNG, 100, png);
		}
		System.out.println ("Started " + activity + "; its screen is in target/screen.png");
	}
}
