package lib.core.Callback2.ActionListener.CardView;

/** The stages of a request answered with a T. */
public interface ActionListener<T> {
    void onStart();

    void onFinish();

    void onFailure(int code, String message);

    void onSuccess(T result);
}
