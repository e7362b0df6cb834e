/*
 * Configures the shared picker dialog for whole-number settings. It uses a plain numeric keyboard
 * and normalises the text through an int before the base dialog stores it.
 */
package fentarel;

public class IntValuePickerDialogFragment
	extends fentarel.ValuePickerDialogFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = "";
	private java.util.ArrayList refList;
	static {
		mono.android.Runtime.register ("APAToken.Dialogs.IntValuePickerDialogFragment, APAToken", IntValuePickerDialogFragment.class, __md_methods);
	}
	public IntValuePickerDialogFragment ()
	{
		super ();
		if (getClass () == IntValuePickerDialogFragment.class) {
			mono.android.TypeManager.Activate ("APAToken.Dialogs.IntValuePickerDialogFragment, APAToken", "", this, new java.lang.Object[] {  });
		}
	}
	public IntValuePickerDialogFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == IntValuePickerDialogFragment.class) {
			mono.android.TypeManager.Activate ("APAToken.Dialogs.IntValuePickerDialogFragment, APAToken", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}
	protected int inputType ()
	{
		// Uses the number class with neither the decimal nor the signed flag.
		return android.text.InputType.TYPE_CLASS_NUMBER;
	}
	protected java.lang.String parse (java.lang.String text)
	{
		// parseInt("007") gives "7". Empty text, or a value beyond int range such as "9999999999",
		// throws NumberFormatException, and the base dialog keeps the old setting.
		// CodeKeyboardHandler later reads code_length with parseInt, so it accepts what this
		// dialog stores.
		return java.lang.String.valueOf (java.lang.Integer.parseInt (text));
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
