// Stand-in for the ad SDK, which is not served here: no ad server exists, so every load reports no fill.
package com.facebook.ads;

/**
 * Empty here; the real interface declares methods.
 */
public interface Ad {
}
