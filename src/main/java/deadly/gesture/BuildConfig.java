package deadly.gesture;

public final class BuildConfig {
	//to know it the debug tools and codes can be built.
	public final static boolean DEBUG = true;
}
