/*
 * Shared static state: a UTC formatter for date, time, milliseconds and numeric offset, a JSON
 * object and a holder slot.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.json.JSONObject;

public class TimestampUtils {

	public static Holder holder;

	public static JSONObject json = new JSONObject();

	public final static SimpleDateFormat utcFormat =  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
	static {
		utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	public abstract static class Holder {
	}

}
