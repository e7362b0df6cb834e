/*
 * Feeds raw SMS PDUs through the SMS_RECEIVED broadcast. A message from the configured sender must
 * put its first run of digits into both the stored and the shown code, and any other message must
 * leave the code key unwritten.
 */
package lorsavio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;
import java.util.HexFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class SmsReceiverTest
{
	/** SMS-DELIVER PDUs from 5551234: "Code 4711, not 99" and "Hello". */
	private static final String CODE = "00040781551532F400006221510000000011C337B90CA2DD623116C8FDA6837239";
	private static final String NO_DIGITS = "00040781551532F400006221510000000005C8329BFD06";

	private final SettingsActivity activity = Robolectric.buildActivity (SettingsActivity.class).setup ().get ();
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences (activity);

	private void receive (String pdu)
	{
		// Builds the broadcast the way the platform does, with a 3gpp format extra and a pdus
		// array holding each PDU as bytes; idling then lets the receiver run.
		activity.sendBroadcast (new Intent ("android.provider.Telephony.SMS_RECEIVED").putExtra ("format", "3gpp")
			.putExtra ("pdus", new Object[] { HexFormat.of ().parseHex (pdu) }));
		shadowOf (Looper.getMainLooper ()).idle ();
	}

	@Test
	public void theFirstDigitsOfAnSmsBecomeTheShownCode ()
	{
		preferences.edit ().putString ("sms_sender", "5551234").apply ();
		// Only 4711 is taken, not the later 99, so the first run of digits wins.
		receive (CODE);
		assertEquals ("4711", preferences.getString ("code", null));
		assertEquals ("4711", ((TextView) activity.findViewById (R.id.code)).getText ().toString ());
	}

	@Test
	public void anotherSenderOrNoDigitsChangeNothing ()
	{
		// Received while sms_sender is still unset; CODE then arrives while the setting names a
		// different sender.
		receive (NO_DIGITS);
		preferences.edit ().putString ("sms_sender", "5550000").apply ();
		receive (CODE);
		assertFalse (preferences.contains ("code"));
	}
}
