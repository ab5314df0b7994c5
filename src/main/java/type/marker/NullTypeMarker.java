/*
 * Provides one shared marker instance whose presence check always answers false.
 */
package type.marker;

public final class NullTypeMarker {
	public static final NullTypeMarker INSTANCE = new NullTypeMarker();

	/**
	 * Returns a constant false, with no state involved.
	 */
	public final boolean isPresent() {
		return false;
	}
}
