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

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();


	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		n_onActivityResult (requestCode, resultCode, data);
	}

	private native void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data);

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
