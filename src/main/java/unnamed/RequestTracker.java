/*
 * Tracks Glide requests and starts, pauses, resumes, restarts or clears them as a group, keeping
 * paused ones in a list until resume.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {
    /**
     * Weakly keyed, so a request nobody else holds can be collected; pendingRequests holds strong
     * references to the queued ones.
     */
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
    public final List<Request> pendingRequests = new ArrayList<>();

    public boolean isPaused;


    public void runRequest(Request request) {
        requests.add(request);
        if (!isPaused) {
            request.begin();
        } else {
            // While paused, a new request is cleared and queued instead of started.
            request.clear();
            if (Log.isLoggable("RequestTracker", Log.VERBOSE)) {
                Log.v("RequestTracker", "Paused, delaying request");
            }
            pendingRequests.add(request);
        }
    }

    public void pauseRunningRequests() {
        isPaused = true;
        // Each loop runs over a snapshot copy so that requests added or removed during the loop
        // don't disturb iteration.
        for (Request request : Util.getSnapshot(requests)) {
            if (request.isRunning()) {
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    public void pauseAllRequests() {
        isPaused = true;
        for (Request request : Util.getSnapshot(requests)) {
            // Unlike pauseRunningRequests, this also takes completed requests, and clears rather
            // than pauses them before queuing.
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                pendingRequests.add(request);
            }
        }
    }

    public void resumeRequests() {
        isPaused = false;
        for (Request request : Util.getSnapshot(requests)) {
            // Begins each request that is neither complete nor running, whether or not it was
            // queued.
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    public void restartIncompleteRequests() {
        for (Request request : Util.getSnapshot(requests)) {
            // Complete and cleared requests are left alone; the rest are cleared, then restarted
            // now or queued if paused.
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!isPaused) {
                    request.begin();
                } else {
                    pendingRequests.add(request);
                }
            }
        }
    }

    public void clearRequests() {
        for (Request request : Util.getSnapshot(requests)) {
            clearAndRemove(request);
        }
        pendingRequests.clear();
    }

    public boolean clearAndRemove(Request request) {
        // A null request counts as handled and returns true.
        if (request == null) {
            return true;
        }
        boolean isOwnedByUs = requests.remove(request);
        // pendingRequests.remove is evaluated first so it runs even when the set already held the
        // request; the request is cleared only if either collection held it.
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
    }
}
