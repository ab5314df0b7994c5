package ad.view.dismiss.dismiss.model;

/** A shown native ad's dismissed state. */
public interface Callback2 {
    void setDismissed(boolean dismissed);
}
