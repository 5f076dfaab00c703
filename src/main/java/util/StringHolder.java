/*
 * Holds one string, which is set once at construction.
 */
package util;

public final class StringHolder {
	private String stringValue;

	public StringHolder(String string) {
		stringValue = string;
	}
}
