package com.abc.camera.view.camera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.abc.camera.view.render.FilterRenderer;
import java.util.List;

import galbeBex.CameraController;
import galbeBex.CameraSettings;
import galbeBex.FocusListener;
import galbeBex.PreviewHolder;

import BaseCameraFragment.AdInstances.Callback2.ZoomListener.listeners.CameraSize;
import BaseCameraFragment.filter.Callback2.Callback2.Callback2.model.Filter;
import BaseCameraFragment.media.Callback2.video.gl.GLSurface;
import BaseCameraFragment.media.Callback2.video.gl.texture.TextureRenderer;
import BaseCameraFragment.media.Callback2.video.recorder.Recorder;
import BaseCameraFragment.view.Callback2.AdContainer.widget.ApiLevel;
import BaseCameraFragment.view.Callback2.AdContainer.widget.LoginType;
import BaseCameraFragment.view.Callback2.AdContainer.data.CameraCallback;
import BaseCameraFragment.view.Callback2.AdContainer.data.FrameListener;
import BaseCameraFragment.view.Callback2.AdContainer.data.StateListener;
import BaseCameraFragment.view.Callback2.AdContainer.internal.Callback2;
import BaseCameraFragment.view.Callback2.AdContainer.ads.AdContainer.AdContainer;
import BaseCameraFragment.view.Callback2.AdContainer.ads.AdContainer.Session;
import BaseCameraFragment.view.Callback2.AdContainer.ads.ActionListener;
import BaseCameraFragment.view.Callback2.AdContainer.ads.Preview;
import BaseCameraFragment.view.Callback2.AdContainer.effects.AdContainer.Processor;
import BaseCameraFragment.view.Callback2.AdContainer.frame.FrameData;

public class CameraView extends FrameLayout implements Recorder.Listener,
		CameraCallback, StateListener, FrameListener,
		FilterRenderer.Listener, ActionListener.Listener, TextureRenderer.Listener {

	/**
	 * Camera.AutoFocusMoveCallback exists only from API 16, so instances are built only when
	 * ApiLevel.FOCUS_MOVE_SUPPORTED holds, and the field holding one is typed Object.
	 */
	@TargetApi(16)
	public final class FocusMoveListener implements Camera.AutoFocusMoveCallback {
		public FocusMoveListener() {}

		@Override
		public void onAutoFocusMoving(boolean moving, Camera camera) {
			// Camera callbacks arrive on the camera's looper thread, so the activity is notified
			// through post on the view's UI thread.
			CameraView.this.post(new Runnable() {
				@Override
				public void run() {
					// A view that has no activity, or whose activity is not a FocusListener, drops
					// the event; the moving flag is not passed on.
					if (CameraView.getActivity(CameraView.this) != null
							&& CameraView.getActivity(CameraView.this) instanceof FocusListener) {
						((FocusListener) CameraView.getActivity(CameraView.this)).onFocusFinished();
					}
				}
			});
		}
	}

	public final class AutoFocusListener implements Camera.AutoFocusCallback {
		public AutoFocusListener() {}

		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			CameraView.this.post(new Runnable() {
				@Override
				public void run() {
					// The success flag is not passed on; failed and successful focus both report
					// onFocusFinished.
					if (CameraView.getActivity(CameraView.this) != null
							&& CameraView.getActivity(CameraView.this) instanceof FocusListener) {
						((FocusListener) CameraView.getActivity(CameraView.this)).onFocusFinished();
					}
				}
			});
		}
	}

	public interface CameraEventListener {
		Filter getFilter();

		void onCameraStart();

		void onCaptureStart();

		void onCameraStop();

		void onFocusChanged(boolean isChange);
	}

	public static int rank;
	public CameraSize total;
	public FilterRenderer device;
	public GLSurface glSurface;
	public Recorder.Listener recorderListener;
	public Session.Callback model;
	public CameraSize previewSize;
	public ImageView group;
	public CameraSize pictureSize;
	public Recorder recorder;
	public CameraController endTime;
	public CameraSettings locale;
	public Processor processor;
	public PreviewHolder tag;
	public CameraEventListener eventListener;
	public CameraSize videoSize;
	public Preview.State previewState;
	/**
	 * The chained assignment gives defaultState and previewState the same starting value,
	 * Callback2.DEFAULT_STATE.
	 */
	public Preview.State defaultState = previewState = Callback2.DEFAULT_STATE;
	public Camera.Parameters subtitleSource = null;
	public List<CameraSize> category = null;
	public List<CameraSize> color = null;
	public ActionListener url = null;
	public SurfaceTexture subtitle = null;
	public FrameData labelText = null;
	public Matrix hint = null;
	public boolean isShot = false;
	/**
	 * Volatile so a write on one thread is seen by reads on others; starts at -1.
	 */
	public volatile int kind = -1;
	public LoginType nickname = null;
	// Only created where the platform offers focus-move callbacks
	public final Object code = ApiLevel.FOCUS_MOVE_SUPPORTED
			? new FocusMoveListener() : null;
	/**
	 * One callback instance is made per view.
	 */
	public final Camera.AutoFocusCallback weight = new AutoFocusListener();
	public final Handler durationMs = new CameraHandler();
	public AbortRequest sizeBytes = null;
	public final AdContainer host = new AdContainer();
	public boolean path = true;
	public int language = 0;
	public boolean region = false;
	public Preview.State pendingState = null;
	public Activity activity = null;
	public int mode = -1;
}
