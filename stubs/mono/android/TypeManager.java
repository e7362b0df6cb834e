// Stand-in for the Xamarin.Android runtime, which is not here: there is no C# peer to create.
package mono.android;

public class TypeManager
{
	/**
	 * Empty here, whereas Xamarin.Android constructs the managed object for instance, using the
	 * constructor that signature names and the given arguments.
	 */
	public static void Activate (java.lang.String managedType, java.lang.String signature, java.lang.Object instance, java.lang.Object[] arguments)
	{
	}
}
