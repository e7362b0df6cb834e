/*
 * Drives an on-screen keypad for entering the code. Every child of the keyboard view becomes a key
 * whose label is typed into textView, and input stops at the code_length preference. After each
 * key, the separate cursor view is shown only while more characters fit. SettingsActivity
 * constructs it as a plain object, passing its own activity and views.
 */
package lorsavio;

public class CodeKeyboardHandler
	extends androidx.appcompat.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
		"";
	static {
		mono.android.Runtime.register ("APAToken.CodeKeyboardHandler, APAToken", CodeKeyboardHandler.class, __md_methods);
	}
	public CodeKeyboardHandler ()
	{
		super ();
		if (getClass () == CodeKeyboardHandler.class) {
			mono.android.TypeManager.Activate ("APAToken.CodeKeyboardHandler, APAToken", "", this, new java.lang.Object[] {  });
		}
	}
	public CodeKeyboardHandler (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == CodeKeyboardHandler.class) {
			mono.android.TypeManager.Activate ("APAToken.CodeKeyboardHandler, APAToken", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}
	public CodeKeyboardHandler (android.app.Activity activity, android.widget.TextView textView, lorsavio.BlinkingCursorTextView cursorView)
	{
		super ();
		if (getClass () == CodeKeyboardHandler.class) {
			mono.android.TypeManager.Activate ("APAToken.CodeKeyboardHandler, APAToken", "Android.App.Activity, Mono.Android:Android.Widget.TextView, Mono.Android:APAToken.BlinkingCursorTextView, APAToken", this, new java.lang.Object[] { activity, textView, cursorView });
		}
		this.textView = textView;
		this.cursorView = cursorView;
		android.view.ViewGroup keyboard = activity.findViewById (R.id.keyboard);
		for (int i = 0; i < keyboard.getChildCount (); i++)
			keyboard.getChildAt (i).setOnClickListener (key -> type (((android.widget.TextView) key).getText ().toString ()));
		// Sets the first cursor state to match any text already in the view.
		showCursor ();
	}

	private android.widget.TextView textView;
	private lorsavio.BlinkingCursorTextView cursorView;

	private void type (java.lang.String key)
	{
		java.lang.CharSequence code = textView.getText ();
		// "<" removes the last character and does nothing on empty text. Any other label is
		// appended only while the text is shorter than codeLength. With the default 6 and "12345",
		// one more key gives "123456", and later keys are dropped.
		if (key.equals ("<")) {
			if (code.length () > 0)
				textView.setText (code.subSequence (0, code.length () - 1));
		} else if (code.length () < codeLength ())
			textView.append (key);
		showCursor ();
	}

	private int codeLength ()
	{
		// Read again on every key, so lowering code_length does not trim text already typed; it
		// only blocks further input.
		return java.lang.Integer.parseInt (SettingsActivity.setting (android.preference.PreferenceManager.getDefaultSharedPreferences (textView.getContext ()), "code_length"));
	}

	private void showCursor ()
	{
		// Visible while more characters fit, and hidden once the length is reached, as at "123456"
		// with length 6.
		cursorView.setVisibility (textView.length () < codeLength () ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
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
