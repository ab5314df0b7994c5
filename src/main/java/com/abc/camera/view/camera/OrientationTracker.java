/*
 * Wraps an OrientationEventListener that reports each change of quarter turn. start and stop
 * enable and disable the sensor, and stop also drops the attached device. prepare clears the last
 * reported turn so that the next reading is reported again. setEnabled mutes the reports without
 * stopping the sensor.
 */
package com.abc.camera.view.camera;

import android.hardware.Camera;
import android.os.Looper;
import android.view.OrientationEventListener;

import app.camera.Provider.ui.widget.ui.CameraDevice;
import app.core.Provider.camera.util.CameraUtils;
import core.preview.base.view.orientation.widget.OrientationView;
import core.ratio.base.model.size.AspectRatio;

/**
 * Follows the device's orientation while the preview runs: attached to the open camera and
 * started, it turns the orientation view and tells its host each new quarter turn (0 to 3).
 */
public class OrientationTracker {
    public interface Host {
        void onOrientationChanged(int orientation);
    }

    public final Looper looper;
    public final OrientationView view;
    public final Host host;
    public final boolean mirrored;
    public final OrientationEventListener sensor;
    public boolean enabled = true;
    /**
     * -1 matches no real quarter turn, so after construction or prepare the first known reading is
     * always reported.
     */
    public int quarterTurns = -1;
    public int width;
    public int height;
    public AspectRatio aspectRatio;
    public Camera.Parameters parameters;
    public CameraDevice device;

    public OrientationTracker(Looper looper, OrientationView view, Host host, boolean mirrored) {
        this.looper = looper;
        this.view = view;
        this.host = host;
        this.mirrored = mirrored;
        sensor = new OrientationEventListener(view.getContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                // For example, if calculateRotation gives 270, turns is 3 and the view is set to
                // -270 degrees, turned against the device.
                int turns = CameraUtils.calculateRotation(degrees) / 90;
                // While disabled, readings leave quarterTurns untouched, so after re-enabling only
                // a turn that differs from the last reported one is reported.
                if (enabled && degrees != ORIENTATION_UNKNOWN && turns != quarterTurns) {
                    quarterTurns = turns;
                    OrientationTracker.this.view.setRotation(-90 * turns);
                    OrientationTracker.this.host.onOrientationChanged(turns);
                }
            }
        };
    }

    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void attach(Camera.Parameters parameters, CameraDevice device) {
        this.parameters = parameters;
        this.device = device;
    }

    public void prepare() {
        quarterTurns = -1;
    }

    public void start() {
        sensor.enable();
    }

    public void stop() {
        sensor.disable();
        // Drops the camera reference, so attach must run again before the device is available.
        device = null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
