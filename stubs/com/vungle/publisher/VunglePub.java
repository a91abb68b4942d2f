// Stand-in for Vungle's publisher SDK, an ad service that can't be had here: init fills an ad; playing it
// runs to the end, and the next ad is fetched at once.
package com.vungle.publisher;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VunglePub {
	private static final VunglePub instance = new VunglePub();
	private final List<EventListener> listeners = new CopyOnWriteArrayList<EventListener>();
	private volatile boolean playable;

	public static VunglePub getInstance() {
		return instance;
	}

	public void init(Context context, String appId) {
		playable = true;
	}

	public void setEventListeners(EventListener... eventListeners) {
		listeners.clear();
		listeners.addAll(Arrays.asList(eventListeners));
	}

	public void clearEventListeners() {
		listeners.clear();
	}

	public boolean isAdPlayable() {
		return playable;
	}

	public void playAd() {
		if (!playable) return;
		for (EventListener listener : listeners) listener.onAdEnd(true, false);
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
