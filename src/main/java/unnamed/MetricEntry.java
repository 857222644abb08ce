/*
 * Serializable base for stored entries, each of which renders itself as a JSONObject.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

abstract class MetricEntry implements Serializable {
    abstract JSONObject toJson();
}
