// Stand-in for the ad SDK, which is not served here: no ad server exists, so every load reports no fill.
package com.facebook.ads;

/**
 * Holds only a message; the real class also has an error code.
 */
public class AdError {
	private final String message;

	public AdError(String message) {
		this.message = message;
	}

	public String getErrorMessage() {
		return message;
	}
}
