/*
 * Drives the settings screen as a user would, starting from the launcher intent. Taps on the
 * on-screen keys edit the code, picker dialogs take typed text, and the scan button walks the
 * Bluetooth flow. Each test gets a fresh activity and checks both the shown labels and what was
 * written to the default shared preferences.
 */
package lorsavio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith (RobolectricTestRunner.class)
public class SettingsActivityTest
{
	// Resolved from the package manager, so the tests run whatever activity the manifest marks as
	// the launcher.
	private final Intent launch = RuntimeEnvironment.getApplication ().getPackageManager ()
		.getLaunchIntentForPackage (RuntimeEnvironment.getApplication ().getPackageName ());
	// setup() takes the activity from create through resume and makes it visible, so its views and
	// listeners are live before any test body runs.
	private final ActivityController<SettingsActivity> controller = Robolectric.buildActivity (SettingsActivity.class, launch).setup ();
	private final SettingsActivity activity = controller.get ();
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences (activity);
	private final BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter ();

	private String shown (int id)
	{
		return ((TextView) activity.findViewById (id)).getText ().toString ();
	}

	// Each character clicks every keyboard child whose label is exactly that character, so
	// characters with no key are skipped without error.
	private void type (String keys)
	{
		ViewGroup keyboard = activity.findViewById (R.id.keyboard);
		for (char key : keys.toCharArray ())
			for (int i = 0; i < keyboard.getChildCount (); i++)
				if (((TextView) keyboard.getChildAt (i)).getText ().equals (String.valueOf (key)))
					keyboard.getChildAt (i).performClick ();
	}

	// Opens the picker for that row and idles so the dialog shows. It types into the EditText that
	// is the first child of the dialog's custom area, presses the given button, and idles again so
	// the button's handler has run.
	private void pick (int id, String text, int button)
	{
		activity.findViewById (id).performClick ();
		shadowOf (Looper.getMainLooper ()).idle ();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog ();
		((EditText) ((ViewGroup) dialog.findViewById (androidx.appcompat.R.id.custom)).getChildAt (0)).setText (text);
		dialog.getButton (button).performClick ();
		shadowOf (Looper.getMainLooper ()).idle ();
	}

	@Test
	public void theLauncherShowsEverySettingWithItsDefault ()
	{
		assertEquals (SettingsActivity.class.getName (), launch.getComponent ().getClassName ());
		assertEquals ("", shown (R.id.code));
		assertEquals ("code_length: 6", shown (R.id.code_length));
		assertEquals ("blink_period: 0.5", shown (R.id.blink_period));
		assertEquals ("sms_sender: ", shown (R.id.sms_sender));
		assertEquals ("device: ", shown (R.id.device));
	}

	@Test
	public void typedKeysShowInTheCodeAndBackStoresIt ()
	{
		// The first < erases the 1, and the second hits an empty code and must do nothing, so only
		// 2345 remains.
		type ("1<<2345");
		assertEquals ("2345", shown (R.id.code));
		activity.onBackPressed ();
		assertEquals ("2345", preferences.getString ("code", null));
		assertTrue (activity.isFinishing ());
	}

	@Test
	public void theCodeStopsAtItsLengthAndTheCursorHidesWhenFull ()
	{
		// Written after the activity has started, so the length limit has to be read when keys are
		// typed, not only at creation.
		preferences.edit ().putString ("code_length", "3").apply ();
		type ("12");
		assertEquals (View.VISIBLE, activity.findViewById (R.id.cursor).getVisibility ());
		// Only the 3 fits; the 4 is dropped once three digits are in.
		type ("34");
		assertEquals ("123", shown (R.id.code));
		assertEquals (View.INVISIBLE, activity.findViewById (R.id.cursor).getVisibility ());
		type ("<");
		assertEquals (View.VISIBLE, activity.findViewById (R.id.cursor).getVisibility ());
	}

	@Test
	public void eachPickerStoresAndShowsItsParsedValue ()
	{
		// "04" is stored as 4 and "1" is shown as 1.0, so the period is kept as a decimal number,
		// while the sender keeps its text exactly as typed.
		pick (R.id.code_length, "04", AlertDialog.BUTTON_POSITIVE);
		pick (R.id.blink_period, "1", AlertDialog.BUTTON_POSITIVE);
		pick (R.id.sms_sender, "Bank 1", AlertDialog.BUTTON_POSITIVE);
		assertEquals ("code_length: 4", shown (R.id.code_length));
		assertEquals ("blink_period: 1.0", shown (R.id.blink_period));
		assertEquals ("Bank 1", preferences.getString ("sms_sender", null));
	}

	@Test
	public void textThatDoesNotParseAndCancelChangeNothing ()
	{
		pick (R.id.code_length, "abc", AlertDialog.BUTTON_POSITIVE);
		pick (R.id.blink_period, "", AlertDialog.BUTTON_POSITIVE);
		pick (R.id.sms_sender, "Bank", AlertDialog.BUTTON_NEGATIVE);
		// Neither unparseable text nor an empty field writes a key, and the negative button
		// discards text that would otherwise be stored.
		assertFalse (preferences.contains ("code_length") || preferences.contains ("blink_period") || preferences.contains ("sms_sender"));
		assertEquals ("code_length: 6", shown (R.id.code_length));
	}

	@Test
	public void aFoundDeviceIsListedAndATapChoosesIt ()
	{
		activity.findViewById (R.id.scan).performClick ();
		Intent request = shadowOf (activity).getNextStartedActivityForResult ().intent;
		// With the adapter off, scanning first asks for Bluetooth to be enabled. The test turns
		// the adapter on itself before answering RESULT_OK, as a user's acceptance would.
		assertEquals (BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction ());
		bluetooth.enable ();
		shadowOf (activity).receiveResult (request, Activity.RESULT_OK, null);
		assertTrue (bluetooth.isDiscovering ());
		BluetoothDevice device = bluetooth.getRemoteDevice ("00:11:22:33:AA:BB");
		activity.sendBroadcast (new Intent (BluetoothDevice.ACTION_FOUND).putExtra (BluetoothDevice.EXTRA_DEVICE, device));
		// Idling delivers the found-device broadcast, so the list has an entry at position 0 for
		// the tap.
		shadowOf (Looper.getMainLooper ()).idle ();
		ListView devices = activity.findViewById (R.id.devices);
		devices.performItemClick (null, 0, 0);
		assertEquals ("00:11:22:33:AA:BB", preferences.getString ("device", null));
		assertEquals ("device: 00:11:22:33:AA:BB", shown (R.id.device));
	}

	@Test
	public void aRefusedRequestDoesNotScan ()
	{
		activity.findViewById (R.id.scan).performClick ();
		shadowOf (activity).receiveResult (shadowOf (activity).getNextStartedActivityForResult ().intent, Activity.RESULT_CANCELED, null);
		assertFalse (bluetooth.isDiscovering ());
	}

	@Test
	public void scanWithBluetoothOnDiscoversAndDestroyStopsAndUnregisters ()
	{
		bluetooth.enable ();
		activity.findViewById (R.id.scan).performClick ();
		// With Bluetooth already on, no enable request is made and discovery begins at once.
		assertNull (shadowOf (activity).getNextStartedActivityForResult ());
		assertTrue (bluetooth.isDiscovering ());
		// Destroying the activity must cancel discovery and unregister the found-device receiver;
		// the application's receiver list confirms the receiver is gone.
		controller.destroy ();
		assertFalse (bluetooth.isDiscovering ());
		assertTrue (shadowOf (activity.getApplication ()).getReceiversForIntent (new Intent (BluetoothDevice.ACTION_FOUND)).isEmpty ());
	}
}
