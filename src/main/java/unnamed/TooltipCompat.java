/*
 * Sets a View's tooltip text, using the platform method on API 26 and above and the appcompat
 * helper below that.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

public class TooltipCompat {

  public static void setTooltipText(View view, CharSequence tooltipText) {
    // View.setTooltipText exists from API 26; older releases use the appcompat TooltipCompat.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      TooltipApi26.setTooltipText(view, tooltipText);
    } else {
      androidx.appcompat.widget.TooltipCompat.setTooltipText(view, tooltipText);
    }
  }

  /**
   * Kept in its own RequiresApi class so the API 26 call sits behind the version check in
   * setTooltipText.
   */
  @RequiresApi(Build.VERSION_CODES.O)
  public static class TooltipApi26 {

    /**
     * DoNotInline keeps this call out of the caller's body, so older releases never meet it there.
     */
    @DoNotInline
    public static void setTooltipText(View view, CharSequence tooltipText) {
      view.setTooltipText(tooltipText);
    }
  }
}
