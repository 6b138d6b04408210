/*
 * Inflates activity_project_report and exposes its web view, progress bar, loading and content
 * layouts, and the reload, download and share buttons. inflate creates the tree and hands it to
 * bind. bind finds the seven views in a fixed order, stops at the first one missing and throws a
 * NullPointerException with that view's resource name. A binding returned by bind therefore has
 * every field non-null. The public constructor lets callers build one from views they already
 * hold, without that check.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of activity_project_report.
 */
public final class ProjectReportBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final Button shareButton;

  public ProjectReportBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull ProgressBar progressBar, @NonNull Button reloadButton, @NonNull LinearLayout loadingLayout, @NonNull LinearLayout contentLayout, @NonNull Button downloadButton, @NonNull Button shareButton) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.loadingLayout = loadingLayout;
    this.contentLayout = contentLayout;
    this.downloadButton = downloadButton;
    this.shareButton = shareButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. A true attachToParent
    // then adds the root explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_project_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the id of the view being sought. For
    // example, if webView, progressBar and reload_button are found but loading_layout is absent,
    // the break leaves id at R.id.loading_layout.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reload_button;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new ProjectReportBinding((LinearLayout) rootView, webView, progressBar, reloadButton, loadingLayout, contentLayout, downloadButton, shareButton);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
