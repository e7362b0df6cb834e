/*
 * Edits a single string preference in an alert dialog. The subclass supplies the EditText input
 * type and a parse step, and OK writes the parsed text back to the default SharedPreferences.
 * onAttach fills the preferences field that onCreateDialog reads and writes, so it has to run
 * first; the Fragment lifecycle calls them in that order. The arguments bundle must carry "key",
 * the preference to edit, and "title".
 */
package fentarel;

public abstract class ValuePickerDialogFragment
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
		"n_onAttach:(Landroid/content/Context;)V:GetOnAttach_Landroid_content_Context_Handler\n" +
		"n_onCreateDialog:(Landroid/os/Bundle;)Landroid/app/Dialog;:GetOnCreateDialog_Landroid_os_Bundle_Handler\n" +
		"";
	static {
		mono.android.Runtime.register ("APAToken.Dialogs.ValuePickerDialogFragment, APAToken", ValuePickerDialogFragment.class, __md_methods);
	}
	public ValuePickerDialogFragment ()
	{
		super ();
		if (getClass () == ValuePickerDialogFragment.class) {
			mono.android.TypeManager.Activate ("APAToken.Dialogs.ValuePickerDialogFragment, APAToken", "", this, new java.lang.Object[] {  });
		}
	}
	public ValuePickerDialogFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ValuePickerDialogFragment.class) {
			mono.android.TypeManager.Activate ("APAToken.Dialogs.ValuePickerDialogFragment, APAToken", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}
	public void onAttach (android.content.Context context)
	{
		n_onAttach (context);
	}

	private android.content.SharedPreferences preferences;

	private void n_onAttach (android.content.Context context)
	{
		super.onAttach (context);
		preferences = android.preference.PreferenceManager.getDefaultSharedPreferences (context);
	}


	public android.app.Dialog onCreateDialog (android.os.Bundle savedInstanceState)
	{
		return n_onCreateDialog (savedInstanceState);
	}

	private android.app.Dialog n_onCreateDialog (android.os.Bundle savedInstanceState)
	{
		// requireArguments throws IllegalStateException when no bundle was set;
		// SettingsActivity.pick always sets one before show.
		java.lang.String key = requireArguments ().getString ("key");
		android.widget.EditText value = new android.widget.EditText (requireContext ());
		value.setInputType (inputType ());
		// Prefills the field with the stored value or its default from SettingsActivity.setting,
		// for example "0.5" for blink_period.
		value.setText (lorsavio.SettingsActivity.setting (preferences, key));
		return new androidx.appcompat.app.AlertDialog.Builder (requireContext ())
			.setTitle (requireArguments ().getString ("title"))
			.setView (value)
			.setPositiveButton (android.R.string.ok, (dialog, which) -> {
				try {
					// apply updates the in-memory preferences at once and writes to disk in the
					// background. SettingsActivity's change listener then redraws the shown value.
					preferences.edit ().putString (key, parse (value.getText ().toString ())).apply ();
				} catch (java.lang.NumberFormatException e) {
					// text that does not parse leaves the setting unchanged
				}
			})
			.setNegativeButton (android.R.string.cancel, null)
			.create ();
	}

	/** The EditText's input type, android.text.InputType. */
	protected abstract int inputType ();

	/** The value to store for the typed text; throws NumberFormatException where it does not parse. */
	protected abstract java.lang.String parse (java.lang.String text);

	/**
	 * Holds the objects the managed side asks this peer to keep reachable;
	 * monodroidClearReferences empties the list but leaves it allocated.
	 */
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
