/*
 * Starts the same StartGame on the desktop. The window is the 680 by 1024 virtual size that every
 * screen's camera uses, so no scaling is needed.
 */
package com.evrezo.app;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Desktop start: does the phone's part where there is no Android. No resolver is made here, and
 * every screen already runs without one.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Car Race";
		config.width = 680;
		config.height = 1024;
		new LwjglApplication(new StartGame(), config);
	}
}
