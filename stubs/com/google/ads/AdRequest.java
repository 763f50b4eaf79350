// Stand-in for the ad SDK's ad request: it carries nothing and reaches no ad service.
package com.google.ads;

/**
 * Unlike the SDK's request, has no setters for keywords or test devices.
 */
public class AdRequest {
}
