/*
 * A Camera.ErrorCallback that ignores every error; its static block calls the decoder once.
 */
package app.camera.Provider.ui.widget.ui;

import android.hardware.Camera;

import app.camera.Provider.ui.StringDecoder;

public class IgnoredErrorCallback implements Camera.ErrorCallback {

	static {
			StringDecoder.decode("");
	}

    @Override
	public void onError(int error, Camera camera) {
		// Camera errors are ignored.
	}

}
