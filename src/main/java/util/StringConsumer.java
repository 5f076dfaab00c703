/*
 * Callback that receives a single string value.
 */
package util;

public interface StringConsumer {
	void accept(String val);
}
