/*
 * Configures the shared picker dialog for decimal settings. The keyboard is numeric and accepts a
 * decimal point, and the typed text is normalised through a double before the base dialog stores
 * it.
 */
package fentarel;

public class DoubleValuePickerDialogFragment
	extends fentarel.ValuePickerDialogFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = "";
	private java.util.ArrayList refList;
	static {
		mono.android.Runtime.register ("APAToken.Dialogs.DoubleValuePickerDialogFragment, APAToken", DoubleValuePickerDialogFragment.class, __md_methods);
	}
	public DoubleValuePickerDialogFragment ()
	{
		super ();
		// Activates the managed peer only when the object is exactly this class, so each subclass
		// activates itself once under its own type name.
		if (getClass () == DoubleValuePickerDialogFragment.class) {
			mono.android.TypeManager.Activate ("APAToken.Dialogs.DoubleValuePickerDialogFragment, APAToken", "", this, new java.lang.Object[] {  });
		}
	}
	public DoubleValuePickerDialogFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == DoubleValuePickerDialogFragment.class) {
			mono.android.TypeManager.Activate ("APAToken.Dialogs.DoubleValuePickerDialogFragment, APAToken", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}
	protected int inputType ()
	{
		return android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL;
	}
	protected java.lang.String parse (java.lang.String text)
	{
		// Round-trips through a double, so "1.50" becomes "1.5" and "2" becomes "2.0". Empty or
		// non-numeric text throws NumberFormatException, which the base dialog catches, leaving
		// the setting as it was.
		return java.lang.String.valueOf (java.lang.Double.parseDouble (text));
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
