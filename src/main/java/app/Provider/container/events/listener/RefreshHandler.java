package app.Provider.container.events.listener;

import android.view.MotionEvent;

import app.Provider.container.events.DataRepository;

/**
 * Refreshes the container once the touch ends; down and move events do nothing here.
 */
public class RefreshHandler implements TouchHandler {
    @Override
    public void onTouchUp(DataRepository dataRepository, MotionEvent event) {
        dataRepository.refreshContainer();
    }

    @Override
    public void onTouchDown(DataRepository dataRepository, MotionEvent event) {

    }

    @Override
    public void onTouchMove(DataRepository dataRepository, MotionEvent event) {

    }
}
