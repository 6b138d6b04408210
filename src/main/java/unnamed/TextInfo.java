/*
 * Holds text styling values, where -1 marks size, line count and gravity as unset, and getUnitCode
 * turns the enum unit into a TypedValue unit code.
 */
package unnamed;

import android.util.TypedValue;

public class TextInfo {
    public int fontSize = -1;
    public SizeUnit unit = SizeUnit.DP;
    public int fontColor = 1;
    public boolean bold = false;
    public boolean showEllipsis = false;
    public int maxLines = -1;
    public int gravity = -1;

    public int getFontColor() {
        return fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    /**
     * A null unit and DP both yield COMPLEX_UNIT_DIP; for example, unit = SP returns
     * COMPLEX_UNIT_SP, ready for TypedValue-based size setters.
     */
    public int getUnitCode() {
        if (unit == null) {
            return TypedValue.COMPLEX_UNIT_DIP;
        }
        switch (unit) {
            case PX:
                return TypedValue.COMPLEX_UNIT_PX;
            case SP:
                return TypedValue.COMPLEX_UNIT_SP;
            default:
                return TypedValue.COMPLEX_UNIT_DIP;
        }
    }

    public int getGravity() {
        return gravity;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isShowEllipsis() {
        return showEllipsis;
    }

    /**
     * Returns this so calls can chain; every other field is assigned directly.
     */
    public TextInfo setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    @Override
    public String toString() {
        // unit is left out, so two instances that differ only in unit print the same text.
        return "TextInfo{" +
                "fontSize=" + fontSize +
                ", gravity=" + gravity +
                ", fontColor=" + fontColor +
                ", bold=" + bold +
                ", maxLines=" + maxLines +
                ", showEllipsis=" + showEllipsis +
                '}';
    }

    public enum SizeUnit {
        /**
         * dp 单位
         */
        DP,
        /**
         * px单位
         */
        PX,
        /**
         * sp 单位
         */
        SP
    }
}
