/*
 * Single-method callback; implementers receive onInitialized() with no arguments.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

public interface OnTrackingInitializedListener {
	public void onInitialized();
}
