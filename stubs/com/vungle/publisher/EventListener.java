// Stand-in for Vungle's event listener, an ad service that can't be had here: called members only.
package com.vungle.publisher;

public interface EventListener {
	void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);
}
