package app.Provider.container.events.listener;

import android.view.MotionEvent;

import app.Provider.container.events.DataRepository;

/**
 * Handlers receive the shared repository with every down, move and up event.
 */
public  interface TouchHandler {

    void onTouchDown(DataRepository dataRepository, MotionEvent event);
    void onTouchUp(DataRepository dataRepository, MotionEvent event);

    void onTouchMove(DataRepository dataRepository, MotionEvent event);
}
