/*
 * Configures the shared picker dialog for free-text settings. It uses a text keyboard and stores
 * whatever is typed.
 */
package fentarel;

public class StringValuePickerDialogFragment
	extends fentarel.ValuePickerDialogFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = "";
	private java.util.ArrayList refList;
	static {
		mono.android.Runtime.register ("APAToken.Dialogs.StringValuePickerDialogFragment, APAToken", StringValuePickerDialogFragment.class, __md_methods);
	}
	public StringValuePickerDialogFragment ()
	{
		super ();
		if (getClass () == StringValuePickerDialogFragment.class) {
			mono.android.TypeManager.Activate ("APAToken.Dialogs.StringValuePickerDialogFragment, APAToken", "", this, new java.lang.Object[] {  });
		}
	}
	public StringValuePickerDialogFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == StringValuePickerDialogFragment.class) {
			mono.android.TypeManager.Activate ("APAToken.Dialogs.StringValuePickerDialogFragment, APAToken", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}
	protected int inputType ()
	{
		return android.text.InputType.TYPE_CLASS_TEXT;
	}
	protected java.lang.String parse (java.lang.String text)
	{
		// Returns the text unchanged and never throws, so an empty entry is stored as the empty
		// string. For sms_sender, that empty value makes SmsReceiver accept messages from any
		// sender.
		return text;
	}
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
