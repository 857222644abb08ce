/*
 * Persists entries and uploads them in batches. addEntry appends under the object lock.
 * sendPending reads the file, builds one JSON payload keyed by name and runs the upload on the
 * calling thread, and on success it trims exactly the sent count from the head of the file. The
 * sending flag allows one upload at a time, and enabled gates both paths.
 */
package unnamed;

import android.content.Context;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps up to maxEntries entries in the file fileName, so they survive a restart, and uploads them
 * as one event of the given type under the key name. A successful upload empties the file. A config
 * that turns the sink off drops new entries and stops uploads.
 */
public abstract class EventSink {
    private final Context context;
    private final String clientKey;
    private final String fileName;
    private final String name;
    private final int maxEntries;
    private final EventUploadTask.EventType type;
    /**
     * On until setConfig turns it off.
     */
    private boolean enabled = true;
    /**
     * Changed only under the lock, so a second sendPending during an upload returns at once.
     */
    private boolean sending;

    protected EventSink(Context context, String clientKey, String fileName, String name, int maxEntries,
                        EventUploadTask.EventType type) {
        this.context = context;
        this.clientKey = clientKey;
        this.fileName = fileName;
        this.name = name;
        this.maxEntries = maxEntries;
        this.type = type;
    }

    public final synchronized void setConfig(boolean enabled) {
        this.enabled = enabled;
    }

    protected final synchronized void addEntry(MetricEntry entry) {
        if (!enabled) return;
        // The whole list is read and rewritten on every add; a missing or unreadable file counts
        // as empty.
        ArrayList<MetricEntry> entries = load();
        // Once the list is full (20 entries for EventReporter), new entries are dropped and the
        // old ones are kept.
        if (entries.size() >= maxEntries) return;
        entries.add(entry);
        save(entries);
    }

    public final void sendPending() {
        final ArrayList<MetricEntry> entries;
        synchronized (this) {
            if (!enabled || sending) return;
            entries = load();
            sending = true;
        }
        try {
            // The finally block still clears sending on this early return.
            if (entries.isEmpty()) return;
            JSONArray list = new JSONArray();
            for (MetricEntry entry : entries) {
                JSONObject json = entry.toJson();
                // An entry whose toJson returns null is left out of the payload, but it still
                // counts toward the number removed after success.
                if (json != null) list.put(json);
            }
            JSONObject payload = new JSONObject();
            try {
                payload.put(name, list);
            } catch (Exception e) {
                return;
            }
            new EventUploadTask(type, clientKey, payload, new Runnable() {
                @Override
                public void run() {
                    // Only the entries sent are removed; ones added meanwhile stay.
                    synchronized (EventSink.this) {
                        ArrayList<MetricEntry> now = load();
                        // If 3 entries were sent and the file now holds 5, the first 3 are removed
                        // and the 2 added meanwhile remain; min covers a file that has since
                        // shrunk.
                        now.subList(0, Math.min(entries.size(), now.size())).clear();
                        save(now);
                    }
                }
            }, null).run();
        } finally {
            synchronized (this) {
                sending = false;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private ArrayList<MetricEntry> load() {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
            return (ArrayList<MetricEntry>) in.readObject();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    private void save(ArrayList<MetricEntry> entries) {
        // MODE_PRIVATE overwrites the whole file with the current list.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(entries);
        } catch (Exception e) {
            Logger.logWarn("EventSink", "Cannot save " + name + " entries: " + e.getMessage());
        }
    }
}
