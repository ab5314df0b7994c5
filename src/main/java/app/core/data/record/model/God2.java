package app.core.data.record.model;

import java.util.Date;

/** A record with the date it was made. */
public class God2 {
    public final Date date;

    public God2(Date date) {
        this.date = date;
    }

    public final Date getDate() {
        return date;
    }
}
