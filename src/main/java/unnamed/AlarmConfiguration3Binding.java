/*
 * Wraps the inflated activity_alarm_configuration3 layout with typed fields: a temperature and a
 * humidity status label, a lower and an upper edit field for each, and a save button. inflate
 * creates the tree and passes it to bind. bind resolves all seven child views by id and throws if
 * any is absent, so a binding it returns carries every view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of activity_alarm_configuration3.
 */
public final class AlarmConfiguration3Binding {
  /**
   * bind casts the passed root to LinearLayout, so binding a tree whose root is another type
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTemperatureStatus;

  /**
   * Only the raw edit fields live here. The binding does no parsing and no check that a lower
   * value stays below its upper value.
   */
  @NonNull
  public final EditText etTemperatureLower;

  @NonNull
  public final EditText etTemperatureUpper;

  @NonNull
  public final TextView tvHumidityStatus;

  @NonNull
  public final EditText etHumidityLower;

  @NonNull
  public final EditText etHumidityUpper;

  @NonNull
  public final Button save;

  public AlarmConfiguration3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTemperatureStatus, @NonNull EditText etTemperatureLower, @NonNull EditText etTemperatureUpper, @NonNull TextView tvHumidityStatus, @NonNull EditText etHumidityLower, @NonNull EditText etHumidityUpper, @NonNull Button save) {
    this.rootView = rootView;
    this.tvTemperatureStatus = tvTemperatureStatus;
    this.etTemperatureLower = etTemperatureLower;
    this.etTemperatureUpper = etTemperatureUpper;
    this.tvHumidityStatus = tvHumidityStatus;
    this.etHumidityLower = etHumidityLower;
    this.etHumidityUpper = etHumidityUpper;
    this.save = save;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmConfiguration3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmConfiguration3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive layout params from it,
    // while addView below controls attachment.
    View root = inflater.inflate(R.layout.activity_alarm_configuration3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmConfiguration3Binding bind(@NonNull View rootView) {
    // Set before each lookup so the error path reports the id that failed.
    int id;
    // A null lookup breaks to the throw below. Falling through to the return needs all seven views
    // found.
    missingId: {
      id = R.id.tv_temperature_status;
      TextView tvTemperatureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureStatus == null) {
        break missingId;
      }

      id = R.id.et_temperature_lower;
      EditText etTemperatureLower = ViewBindings.findChildViewById(rootView, id);
      if (etTemperatureLower == null) {
        break missingId;
      }

      id = R.id.et_temperature_upper;
      EditText etTemperatureUpper = ViewBindings.findChildViewById(rootView, id);
      if (etTemperatureUpper == null) {
        break missingId;
      }

      id = R.id.tv_humidity_status;
      TextView tvHumidityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityStatus == null) {
        break missingId;
      }

      id = R.id.et_humidity_lower;
      EditText etHumidityLower = ViewBindings.findChildViewById(rootView, id);
      if (etHumidityLower == null) {
        break missingId;
      }

      id = R.id.et_humidity_upper;
      EditText etHumidityUpper = ViewBindings.findChildViewById(rootView, id);
      if (etHumidityUpper == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new AlarmConfiguration3Binding((LinearLayout) rootView, tvTemperatureStatus, etTemperatureLower, etTemperatureUpper, tvHumidityStatus, etHumidityLower, etHumidityUpper, save);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
