// Stand-in for the Xamarin.Android runtime, which is not here: the Java classes carry their own code, so there is nothing to bind.
package mono.android;

public class Runtime
{
	/**
	 * The empty body binds nothing, whereas Xamarin.Android registers the listed native methods
	 * for the managed type.
	 */
	public static void register (java.lang.String managedType, java.lang.Class type, java.lang.String methods)
	{
	}
}
