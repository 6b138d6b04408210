/*
 * Reads colors from the current theme for tinting widgets. getThemeAttrColor and
 * getThemeAttrColorStateList resolve one attribute through TintTypedArray using a shared one-slot
 * array. getDisabledThemeAttrColor builds a disabled color from them: the disabled-state color of
 * a stateful color list when one exists, otherwise the plain color with its alpha scaled by the
 * theme's disabled alpha. getTypedValue keeps one TypedValue per thread for such lookups.
 */
package unnamed;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;

public class ThemeUtils{
  public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
  /**
   * A negative entry in an Android state set matches when that state is absent.
   */
  public static final int[] DISABLED_STATE_SET = new int[]{-16842910};
  public static final int[] FOCUSED_STATE_SET = new int[]{16842908};
  public static final int[] ACTIVATED_STATE_SET = new int[]{16843518};
  public static final int[] PRESSED_STATE_SET = new int[]{16842919};
  public static final int[] CHECKED_STATE_SET = new int[]{16842912};
  public static final int[] SELECTED_STATE_SET = new int[]{16842913};
  public static final int[] NOT_PRESSED_OR_FOCUSED_STATE_SET = new int[]{-16842919, -16842908};
  public static final int[] EMPTY_STATE_SET = new int[0];
  /**
   * Scratch array reused by both attribute lookups; slot 0 is overwritten with the attribute just
   * before each obtain.
   */
  public static final int[] TEMP_ARRAY = new int[1];
  
  public static void checkAppCompatTheme(View v,Context context){
    TypedArray a = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
    try {
      // Only logs when windowActionBar is missing; nothing is thrown and the view keeps working
      // with whatever theme it has.
      if(!a.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
        Log.e("ThemeUtils", "View " + v.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
      }
    } finally {
      a.recycle();
    }
  }
  
  public static int getDisabledThemeAttrColor(Context context,int attr){
    ColorStateList csl=getThemeAttrColorStateList(context, attr);
    if (csl != null && csl.isStateful()) {
      return csl.getColorForState(DISABLED_STATE_SET,csl.getDefaultColor());
    }else{
      TypedValue typedValue = getTypedValue();
      context.getTheme().resolveAttribute(16842803,typedValue,true);
      // Example: a color with alpha 255 and disabledAlpha 0.5 gives round(127.5) = 128 in
      // modulateColorAlpha, with the RGB part unchanged.
      float disabledAlpha = typedValue.getFloat();
      return modulateColorAlpha(context, attr, disabledAlpha);
    }
  }
  
  public static int getThemeAttrColor(Context context, int attr) {
    TEMP_ARRAY[0] = attr;
    TintTypedArray array = TintTypedArray.obtainStyledAttributes(context, null, TEMP_ARRAY);

    try {
      // Falls back to 0, a fully transparent color, when the attribute is not set in the theme.
      int color = array.getColor(0, 0);
      return color;
    } finally {
      array.recycle();
    }
  }
  
  public static int modulateColorAlpha(Context context,int attr,float alphaMod){
    int color = getThemeAttrColor(context,attr);
    return ColorUtils.setAlphaComponent(color, Math.round((float)Color.alpha(color) * alphaMod));
  }
  
  public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
    TEMP_ARRAY[0] = attr;
    TintTypedArray array = TintTypedArray.obtainStyledAttributes(context, null, TEMP_ARRAY);

    try {
     // May be null when the attribute is unset, which getDisabledThemeAttrColor checks before
     // using it.
     ColorStateList colorStateList = array.getColorStateList(0);
      return colorStateList;
    } finally {
      array.recycle();
    }
  }
  
  public static TypedValue getTypedValue(){
    // The same object comes back on every call from one thread, so a caller must finish reading it
    // before the next lookup on that thread overwrites it.
    TypedValue typedValue=TYPED_VALUE.get();
    if(typedValue==null){
      typedValue=new TypedValue();
      TYPED_VALUE.set(typedValue);
    }
    return typedValue;
  }
  
}
