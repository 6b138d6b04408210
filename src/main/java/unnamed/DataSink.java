/*
 * Declares an offset and length plus a read step taking a VolleyError.
 */
package unnamed;

import com.android.volley.VolleyError;

public interface DataSink {
    int getOffset();

    int getLength();

    void read(VolleyError exception) throws VolleyError;
}
