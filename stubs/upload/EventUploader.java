// Stand-in for the Android data-transport runtime (its shrunk names): the uploader's event and metrics stores.
package upload;

import persistence.SqliteEventStore;

public class EventUploader {
    public final SqliteEventStore eventStore;
    public final SqliteEventStore metricsStore;

    public EventUploader(SqliteEventStore eventStore, SqliteEventStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
