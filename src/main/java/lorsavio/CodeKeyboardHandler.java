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
