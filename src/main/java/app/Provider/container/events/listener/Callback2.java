package app.Provider.container.events.listener;

import android.view.MotionEvent;

import app.Provider.container.events.DataRepository;

/**
 * Reacts only when the touch ends.
 */
public class Callback2 implements TouchHandler {
    @Override
    public void onTouchUp(DataRepository dataRepository, MotionEvent event) {
        // With no layer operation listener set, lifting the finger does nothing.
        if(dataRepository.getLayerOperationListener()!=null){
            dataRepository.getLayerOperationListener().onGroupLayerCallback(dataRepository.getHandingGroupLayer());
        }
    }

    @Override
    public void onTouchDown(DataRepository dataRepository, MotionEvent event) {

    }

    @Override
    public void onTouchMove(DataRepository dataRepository, MotionEvent event) {

    }
}
