package app.core.data.record.model;

import java.util.Date;

/** A record with the date it was made. */
public class DatedRecord {
    public final Date date;

    public DatedRecord(Date date) {
        this.date = date;
    }

    public final Date getDate() {
        return date;
    }
}
