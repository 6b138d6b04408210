/*
 * Inflates view_recommended_bom_header and holds its client type and BOM name texts, the header
 * RecyclerView, and the scenario image and text. inflate creates the header and calls bind. bind
 * looks up the five views in declaration order and throws a NullPointerException naming the first
 * one missing. The constructor is private, so every instance comes from a successful bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds view_recommended_bom_header.
 */
public final class RecommendedBomHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClientType;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final TextView tvBomName;

  @NonNull
  public final ImageView ivScenario;

  @NonNull
  public final TextView tvScenario;

  private RecommendedBomHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClientType, @NonNull RecyclerView rvHeader, @NonNull TextView tvBomName, @NonNull ImageView ivScenario, @NonNull TextView tvScenario) {
    this.rootView = rootView;
    this.tvClientType = tvClientType;
    this.rvHeader = rvHeader;
    this.tvBomName = tvBomName;
    this.ivScenario = ivScenario;
    this.tvScenario = tvScenario;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedBomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedBomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recommended_bom_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedBomHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks here with id left on the view being sought. For example, if only
    // tv_scenario is missing, the four earlier lookups succeed and the message names tv_scenario.
    missingId: {
      id = R.id.tv_client_type;
      TextView tvClientType = ViewBindings.findChildViewById(rootView, id);
      if (tvClientType == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tv_bom_name;
      TextView tvBomName = ViewBindings.findChildViewById(rootView, id);
      if (tvBomName == null) {
        break missingId;
      }

      id = R.id.iv_scenario;
      ImageView ivScenario = ViewBindings.findChildViewById(rootView, id);
      if (ivScenario == null) {
        break missingId;
      }

      id = R.id.tv_scenario;
      TextView tvScenario = ViewBindings.findChildViewById(rootView, id);
      if (tvScenario == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires the header root to be a
      // LinearLayout.
      return new RecommendedBomHeaderBinding((LinearLayout) rootView, tvClientType, rvHeader, tvBomName, ivScenario, tvScenario);
    }
    // getResourceName gives the package:type/entry name of the id, so the message names the view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
