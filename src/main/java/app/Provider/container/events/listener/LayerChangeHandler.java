package app.Provider.container.events.listener;

import android.view.MotionEvent;

import app.Provider.container.events.DataRepository;

/**
 * Unlike the layer handlers, no null check here; every touch up notifies the action listener.
 */
public class LayerChangeHandler implements TouchHandler {
    @Override
    public void onTouchUp(DataRepository dataRepository, MotionEvent event) {
        dataRepository.notifyActionListener();
    }

    @Override
    public void onTouchDown(DataRepository dataRepository, MotionEvent event) {

    }

    @Override
    public void onTouchMove(DataRepository dataRepository, MotionEvent event) {

    }
}
