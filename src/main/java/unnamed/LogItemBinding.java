/*
 * View binding for a log row: bind finds the created-time and content text views under a
 * LinearLayout root and stores them. If either view is absent, it throws a NullPointerException
 * naming that view's resource.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class LogItemBinding {
    public final LinearLayout rootView;

    public final TextView createdTimeView;

    public final TextView contentView;

    public LogItemBinding(LinearLayout rootView, TextView createdTimeView, TextView contentView) {
      this.rootView = rootView;
      this.createdTimeView = createdTimeView;
      this.contentView = contentView;
    }

    public static LogItemBinding bind(View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // A failed lookup leaves the failing id in id and breaks here, so the message names that
      // view; contentView is not searched for when createdTime is missing.
      missingId: {
        id = R.id.createdTime;
        TextView createdTimeView = ViewBindings.findChildViewById(rootView, id);
        if (createdTimeView == null) {
          break missingId;
        }

        id = R.id.tv_log_content;
        TextView contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) {
          break missingId;
        }

        // The cast throws if the root is not a LinearLayout.
        return new LogItemBinding((LinearLayout) rootView, createdTimeView, contentView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
