/*
 * Models a named clip as an ordered list of segments whose durations add up to its length.
 * getSegmentIndex maps a time offset onto that list by walking the segments' cumulative start
 * times. Equality and hashCode use only id, so a clip with a null id equals no clip, not even
 * itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Clip {
    public String id;
    public String path;
    public String name;
    public boolean selected;
    public int index;
    public float speed;
    public int mode;
    public int state;
    public List<ClipSegment> segments;

    /**
     * A new clip starts with mode 3, state 0, index 0 and an empty segment list; speed and
     * selected keep their defaults of 0 and false.
     */
    public Clip(String id, String path, String name) {
        this.mode = 3;
        this.state = 0;
        this.id = id;
        this.path = path;
        this.name = name;
        this.index = 0;
        this.segments = new ArrayList();
    }

    public void addSegment(ClipSegment segment) {
        this.segments.add(segment);
    }

    /**
     * Sums the segment durations; a clip with no segments has duration 0.
     */
    public long getDuration() {
        long duration = 0;
        for (ClipSegment segment : this.segments) {
            duration += segment.getDuration();
        }
        return duration;
    }

    public int getIndex() {
        return this.index;
    }

    public float getSpeed() {
        return this.speed;
    }

    // Returns the index of the segment containing the given time, or 0 if none does
    public int getSegmentIndex(long time) {
        long start = 0;
        int i = 0;
        for (ClipSegment segment : this.segments) {
            // Each segment covers the half-open range from start to start plus its duration.
            // Example: with durations 100 and 50 and time 120, the first segment covers 0 to 99,
            // so start becomes 100; the second covers 100 to 149 and returns 1. Time 150 or a
            // negative time falls through to 0, the same result as a hit in the first segment.
            if (time < start || time >= segment.getDuration() + start) {
                start += segment.getDuration();
                i++;
            } else {
                return i;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Clip)) {
            return false;
        }
        Clip other = (Clip) obj;
        if (this.id != null) {
            return this.id.equals(other.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.id != null ? this.id.hashCode() : 0;
    }

    public List<ClipSegment> getSegments() {
        return this.segments;
    }


    public int getMode() {
        return this.mode;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSpeed(float f) {
        this.speed = f;
    }

    public void setMode(int i) {
        this.mode = i;
    }

}
