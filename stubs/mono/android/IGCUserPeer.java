// Stand-in for the Xamarin.Android runtime, which is not here: the interface its Java peers implement.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
