/*
 * Shows each stored preference and lets the user change it. The code is entered through the keypad
 * handler, while code_length, blink_period and sms_sender use typed picker dialogs. The device is
 * chosen from a Bluetooth discovery list. Every edit goes to the default SharedPreferences, and a
 * change listener redraws the matching TextView. Writes from the dialogs, the device list and
 * SmsReceiver therefore all appear with no extra calls. onDestroy undoes the registrations that
 * onCreate makes.
 */
package lorsavio;

public class SettingsActivity
	extends androidx.appcompat.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
		"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
		"n_onDestroy:()V:GetOnDestroyHandler\n" +
		"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
		"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
		"";
	static {
		mono.android.Runtime.register ("APAToken.SettingsActivity, APAToken", SettingsActivity.class, __md_methods);
	}
	public SettingsActivity ()
	{
		super ();
		if (getClass () == SettingsActivity.class) {
			mono.android.TypeManager.Activate ("APAToken.SettingsActivity, APAToken", "", this, new java.lang.Object[] {  });
		}
	}
	public SettingsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SettingsActivity.class) {
			mono.android.TypeManager.Activate ("APAToken.SettingsActivity, APAToken", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private void n_onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (R.layout.settings);
		preferences = android.preference.PreferenceManager.getDefaultSharedPreferences (this);
		// Initial fill. Each key must also be the resource name of a TextView id, because show
		// finds the view by that name.
		for (java.lang.String key : new java.lang.String[] { "code", "code_length", "blink_period", "sms_sender", "device" })
			show (key);
		// Kept in a field so it stays reachable while registered and can be passed to unregister
		// later; it redraws whichever key changed.
		listener = (changed, key) -> show (key);
		preferences.registerOnSharedPreferenceChangeListener (listener);
		// Constructed only for its side effects: the handler wires the keypad and keeps its own
		// view references, and no reference to it is held here.
		new lorsavio.CodeKeyboardHandler (this, findViewById (R.id.code), findViewById (R.id.cursor));
		// Each button's id name doubles as the preference key, so the code_length button edits
		// "code_length".
		pick (R.id.code_length, fentarel.IntValuePickerDialogFragment::new);
		pick (R.id.blink_period, fentarel.DoubleValuePickerDialogFragment::new);
		pick (R.id.sms_sender, fentarel.StringValuePickerDialogFragment::new);
		receiver = new lorsavio.BluetoothDeviceDiscoveredReceiver (this);
		registerReceiver (receiver, new android.content.IntentFilter (android.bluetooth.BluetoothDevice.ACTION_FOUND));
		android.widget.ListView devices = findViewById (R.id.devices);
		devices.setAdapter (new android.widget.ArrayAdapter<java.lang.String> (this, android.R.layout.simple_list_item_1));
		// Stores the text before the first space, which BluetoothDeviceDiscoveredReceiver makes
		// the device address.
		devices.setOnItemClickListener ((parent, view, position, id) ->
			preferences.edit ().putString ("device", ((java.lang.String) parent.getItemAtPosition (position)).split (" ")[0]).apply ());
		findViewById (R.id.scan).setOnClickListener (view -> {
			// If Bluetooth is off, asks the user to enable it; onActivityResult starts discovery
			// when that request returns RESULT_OK.
			if (bluetooth.isEnabled ())
				bluetooth.startDiscovery ();
			else
				startActivityForResult (new android.content.Intent (android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
		});
	}

	private static final int REQUEST_ENABLE_BLUETOOTH = 1;
	private final android.bluetooth.BluetoothAdapter bluetooth = android.bluetooth.BluetoothAdapter.getDefaultAdapter ();
	private android.content.SharedPreferences preferences;
	private android.content.SharedPreferences.OnSharedPreferenceChangeListener listener;
	private lorsavio.BluetoothDeviceDiscoveredReceiver receiver;

	/** The value stored under key, or its default. */
	public static java.lang.String setting (android.content.SharedPreferences preferences, java.lang.String key)
	{
		// Defaults are "6" for code_length, "0.5" for blink_period and the empty string for any
		// other key. A stored value always wins, even an empty one.
		return preferences.getString (key, key.equals ("code_length") ? "6" : key.equals ("blink_period") ? "0.5" : "");
	}

	private void show (java.lang.String key)
	{
		// Finds the view whose id name equals the key. The code view shows the bare value, and the
		// others show "key: value", such as "code_length: 6".
		int id = getResources ().getIdentifier (key, "id", getPackageName ());
		((android.widget.TextView) findViewById (id)).setText ((id == R.id.code ? "" : key + ": ") + setting (preferences, key));
	}

	private void pick (int id, java.util.function.Supplier<fentarel.ValuePickerDialogFragment> picker)
	{
		findViewById (id).setOnClickListener (view -> {
			// The id name serves as the preference key, the dialog title and the fragment tag.
			java.lang.String key = getResources ().getResourceEntryName (id);
			android.os.Bundle arguments = new android.os.Bundle ();
			arguments.putString ("key", key);
			arguments.putString ("title", key);
			// Builds a fresh dialog on every click. Arguments must be set before show, because
			// onCreateDialog reads them.
			fentarel.ValuePickerDialogFragment dialog = picker.get ();
			dialog.setArguments (arguments);
			dialog.show (getSupportFragmentManager (), key);
		});
	}


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private void n_onDestroy ()
	{
		// Releases the receiver and listener that onCreate registered, and stops any running
		// discovery, before the base teardown.
		unregisterReceiver (receiver);
		preferences.unregisterOnSharedPreferenceChangeListener (listener);
		bluetooth.cancelDiscovery ();
		super.onDestroy ();
	}


	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private void n_onBackPressed ()
	{
		// Saves the typed code before leaving; the change listener then writes the same text back
		// into the code view.
		preferences.edit ().putString ("code", ((android.widget.TextView) findViewById (R.id.code)).getText ().toString ()).apply ();
		super.onBackPressed ();
	}


	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		n_onActivityResult (requestCode, resultCode, data);
	}

	private void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		super.onActivityResult (requestCode, resultCode, data);
		if (requestCode == REQUEST_ENABLE_BLUETOOTH && resultCode == RESULT_OK)
			bluetooth.startDiscovery ();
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
