/*
 * Blinks its text by skipping its own drawing on alternate half-periods. Each onDraw works out
 * from the time since blinkStart whether to draw. It then schedules the next invalidate at the
 * following phase boundary, so the view keeps redrawing itself without a separate timer. A touch
 * restarts the cycle in the visible phase.
 */
package lorsavio;

public class BlinkingCursorTextView
	extends android.widget.TextView
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
		"n_onDraw:(Landroid/graphics/Canvas;)V:GetOnDraw_Landroid_graphics_Canvas_Handler\n" +
		"n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n" +
		"";
	static {
		mono.android.Runtime.register ("APAToken.BlinkingCursorTextView, APAToken", BlinkingCursorTextView.class, __md_methods);
	}
	public BlinkingCursorTextView (android.content.Context context)
	{
		super (context);
		if (getClass () == BlinkingCursorTextView.class) {
			mono.android.TypeManager.Activate ("APAToken.BlinkingCursorTextView, APAToken", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}
	public BlinkingCursorTextView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == BlinkingCursorTextView.class) {
			mono.android.TypeManager.Activate ("APAToken.BlinkingCursorTextView, APAToken", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}
	public BlinkingCursorTextView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == BlinkingCursorTextView.class) {
			mono.android.TypeManager.Activate ("APAToken.BlinkingCursorTextView, APAToken", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}
	public void onDraw (android.graphics.Canvas canvas)
	{
		n_onDraw (canvas);
	}

	private void n_onDraw (android.graphics.Canvas canvas)
	{
		// blink_period is read on every frame and treated as a full period in seconds, so 500
		// times it is the half-period in ms. The default "0.5" gives 250. max keeps half at least
		// 1 so the divisions below never hit zero, for example when 0.001 truncates to 0.
		long half = java.lang.Math.max (1, (long) (500 * java.lang.Double.parseDouble (
			SettingsActivity.setting (android.preference.PreferenceManager.getDefaultSharedPreferences (getContext ()), "blink_period"))));
		long elapsed = android.os.SystemClock.uptimeMillis () - blinkStart;
		// Even-numbered half-periods draw the text and odd ones leave it blank. With half 250 and
		// elapsed 600, 600/250 is 2, so the text is drawn.
		if (elapsed / half % 2 == 0)
			super.onDraw (canvas);
		// Redraws at the next boundary: 250 - 600 % 250 = 150 ms later, at 750, where phase 3
		// hides the text.
		postInvalidateDelayed (half - elapsed % half);
	}

	/**
	 * Uptime in ms at which the current cycle began; it is set at construction and reset by each
	 * touch-down.
	 */
	private long blinkStart = android.os.SystemClock.uptimeMillis ();


	public boolean onTouchEvent (android.view.MotionEvent event)
	{
		return n_onTouchEvent (event);
	}

	private boolean n_onTouchEvent (android.view.MotionEvent event)
	{
		if (event.getAction () == android.view.MotionEvent.ACTION_DOWN) {
			blinkStart = android.os.SystemClock.uptimeMillis ();
			invalidate ();
		}
		// Returns true for every event without calling the base handler. The view therefore
		// receives the rest of each gesture, and TextView's own touch handling never runs.
		return true;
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
