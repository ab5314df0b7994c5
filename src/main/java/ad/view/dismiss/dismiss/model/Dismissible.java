package ad.view.dismiss.dismiss.model;

/** A shown native ad's dismissed state. */
public interface Dismissible {
    void setDismissed(boolean dismissed);
}
