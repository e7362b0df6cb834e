/*
 * Appends each discovered Bluetooth device to the devices list of the activity it was built with.
 * SettingsActivity registers it for ACTION_FOUND and unregisters it in onDestroy. Only the
 * constructor that takes an activity sets the field that onReceive reads.
 */
package lorsavio;

public class BluetoothDeviceDiscoveredReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
		"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
		"";
	static {
		mono.android.Runtime.register ("APAToken.BluetoothDeviceDiscoveredReceiver, APAToken", BluetoothDeviceDiscoveredReceiver.class, __md_methods);
	}
	public BluetoothDeviceDiscoveredReceiver ()
	{
		super ();
		if (getClass () == BluetoothDeviceDiscoveredReceiver.class) {
			mono.android.TypeManager.Activate ("APAToken.BluetoothDeviceDiscoveredReceiver, APAToken", "", this, new java.lang.Object[] {  });
		}
	}
	public BluetoothDeviceDiscoveredReceiver (android.app.Activity activity)
	{
		super ();
		if (getClass () == BluetoothDeviceDiscoveredReceiver.class) {
			mono.android.TypeManager.Activate ("APAToken.BluetoothDeviceDiscoveredReceiver, APAToken", "Android.App.Activity, Mono.Android", this, new java.lang.Object[] { activity });
		}
		this.activity = activity;
	}
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private android.app.Activity activity;

	private void n_onReceive (android.content.Context context, android.content.Intent intent)
	{
		android.bluetooth.BluetoothDevice device = intent.getParcelableExtra (android.bluetooth.BluetoothDevice.EXTRA_DEVICE);
		// The adapter must be the ArrayAdapter<String> that SettingsActivity installs. Each row is
		// the address, followed by a space and the name when the device has one.
		// SettingsActivity's item click keeps the text before the first space, so the address has
		// to stay first. Every broadcast adds a row, so a device reported twice appears twice.
		android.widget.ListView devices = activity.findViewById (R.id.devices);
		((android.widget.ArrayAdapter<java.lang.String>) devices.getAdapter ()).add (device.getAddress () + (device.getName () == null ? "" : " " + device.getName ()));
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
