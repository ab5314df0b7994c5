package app.Provider.container.events.listener;

import android.view.MotionEvent;

import app.Provider.container.events.DataRepository;

/**
 * Registers the action when the touch ends; down and move events leave the repository untouched.
 */
public class RecordMoveHandler implements TouchHandler {
    @Override
    public void onTouchUp(DataRepository dataRepository, MotionEvent event) {
        dataRepository.registerAction();
    }

    @Override
    public void onTouchDown(DataRepository dataRepository, MotionEvent event) {

    }

    @Override
    public void onTouchMove(DataRepository dataRepository, MotionEvent event) {

    }
}
