/*
 * Pulls a numeric code out of incoming SMS and stores it under the code preference. While the
 * settings screen is open, its listener displays the new code.
 */
package lorsavio;

public class SmsReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
		"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
		"";
	static {
		mono.android.Runtime.register ("APAToken.SmsReceiver, APAToken", SmsReceiver.class, __md_methods);
	}
	public SmsReceiver ()
	{
		super ();
		if (getClass () == SmsReceiver.class) {
			mono.android.TypeManager.Activate ("APAToken.SmsReceiver, APAToken", "", this, new java.lang.Object[] {  });
		}
	}
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private void n_onReceive (android.content.Context context, android.content.Intent intent)
	{
		android.content.SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences (context);
		// An empty sms_sender, which is the default, accepts every sender; otherwise the
		// originating address must match it exactly.
		java.lang.String sender = SettingsActivity.setting (preferences, "sms_sender");
		for (android.telephony.SmsMessage message : android.provider.Telephony.Sms.Intents.getMessagesFromIntent (intent)) {
			// Takes the first run of digits, so "Code 4821, valid 5 min" yields "4821", and a body
			// without digits is skipped. Every message in the intent is checked, so a later match
			// overwrites an earlier one.
			java.util.regex.Matcher digits = java.util.regex.Pattern.compile ("[0-9]+").matcher (message.getMessageBody ());
			if ((sender.isEmpty () || sender.equals (message.getOriginatingAddress ())) && digits.find ())
				preferences.edit ().putString ("code", digits.group ()).apply ();
		}
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
