/*
 * Binds the activity_language_settings layout, whose root is a LinearLayout, to its single
 * RecyclerView. inflate creates the layout without attaching it and adds it to the parent only on
 * request, then bind looks up the list by id and throws if it is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class LanguageSettingsBinding {
  public final LinearLayout rootView;

  public final RecyclerView rvLanguageSettings;

  public LanguageSettingsBinding(LinearLayout rootView,
      RecyclerView rvLanguageSettings) {
    this.rootView = rootView;
    this.rvLanguageSettings = rvLanguageSettings;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LanguageSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LanguageSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself. attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_language_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LanguageSettingsBinding bind(View rootView) {
    int id;
    // With only one lookup, a break here always means R.id.rv_language_settings is absent.
    missingId: {
      id = R.id.rv_language_settings;
      RecyclerView rvLanguageSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageSettings == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LanguageSettingsBinding((LinearLayout) rootView, rvLanguageSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
