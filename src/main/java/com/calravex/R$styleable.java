/*
 * Attribute tables for the custom views' XML attributes: each int[] lists attribute resource ids
 * in a fixed order, and the int constants that follow it give each attribute's position in that
 * array. A view passes the array to obtainStyledAttributes(attrs, array) and reads each value from
 * the returned TypedArray by the matching index constant, so an array and its index constants must
 * agree entry for entry. The class is a constant holder with no behaviour.
 */
package com.calravex;

public final class R$styleable {
    /**
     * Eight entries, so the valid indexes for this table run from 0 to 7; entries are listed in
     * alphabetical order of attribute name, and the index constants follow that same order.
     */
    public static final int[] CircleProgressBarView = new int[]{
            com.calravex.R.attr.centerProgressTextColor,
            com.calravex.R.attr.centerProgressTextSize,
            com.calravex.R.attr.circleAnimationDuration,
            com.calravex.R.attr.circleBgColor,
            com.calravex.R.attr.circleBgStrokeWidth,
            com.calravex.R.attr.isDrawCenterProgressText,
            com.calravex.R.attr.progressColor,
            com.calravex.R.attr.progressStrokeWidth
    };

    /**
     * Index into CircleProgressBarView; for example progressColor is the seventh entry of the
     * array, which is why its constant below is 6.
     */
    public static final int CircleProgressBarView_centerProgressTextColor = 0;

    public static final int CircleProgressBarView_centerProgressTextSize = 1;

    public static final int CircleProgressBarView_circleAnimationDuration = 2;

    public static final int CircleProgressBarView_circleBgColor = 3;

    public static final int CircleProgressBarView_circleBgStrokeWidth = 4;

    public static final int CircleProgressBarView_isDrawCenterProgressText = 5;

    public static final int CircleProgressBarView_progressColor = 6;

    public static final int CircleProgressBarView_progressStrokeWidth = 7;

    /**
     * Five entries, read with indexes 0 to 4 below.
     */
    public static final int[] CircularProgress = new int[]{
            com.calravex.R.attr.circular_progress_border_width,
            com.calravex.R.attr.circular_progress_color,
            com.calravex.R.attr.circular_progress_indeterminate,
            com.calravex.R.attr.circular_progress_max,
            com.calravex.R.attr.circular_progress_size
    };

    /**
     * Each value is the position of the named attribute in CircularProgress, so a TypedArray
     * getter called with CircularProgress_circular_progress_max reads the fourth entry, index 3,
     * not the attribute id itself.
     */
    public static final int CircularProgress_circular_progress_border_width = 0;

    public static final int CircularProgress_circular_progress_color = 1;

    public static final int CircularProgress_circular_progress_indeterminate = 2;

    public static final int CircularProgress_circular_progress_max = 3;

    public static final int CircularProgress_circular_progress_size = 4;

    /**
     * Six attributes, indexed 0 to 5 by the constants that follow.
     */
    public static final int[] MsgView = new int[]{
            com.calravex.R.attr.mv_backgroundColor,
            com.calravex.R.attr.mv_cornerRadius,
            com.calravex.R.attr.mv_isRadiusHalfHeight,
            com.calravex.R.attr.mv_isWidthHeightEqual,
            com.calravex.R.attr.mv_strokeColor,
            com.calravex.R.attr.mv_strokeWidth
    };

    /**
     * Positions within MsgView: mv_strokeColor is fifth in the array, giving 4, and mv_strokeWidth
     * sixth, giving 5.
     */
    public static final int MsgView_mv_backgroundColor = 0;

    public static final int MsgView_mv_cornerRadius = 1;

    public static final int MsgView_mv_isRadiusHalfHeight = 2;

    public static final int MsgView_mv_isWidthHeightEqual = 3;

    public static final int MsgView_mv_strokeColor = 4;

    public static final int MsgView_mv_strokeWidth = 5;

    /**
     * Fourteen attributes, the largest table after SlidingTabLayout; valid indexes are 0 to 13.
     */
    public static final int[] PwdEditText = new int[]{
            com.calravex.R.attr.backColor,
            com.calravex.R.attr.checkedColor,
            com.calravex.R.attr.circle,
            com.calravex.R.attr.defaultColor,
            com.calravex.R.attr.isPwd,
            com.calravex.R.attr.isWaitInput,
            com.calravex.R.attr.round,
            com.calravex.R.attr.space,
            com.calravex.R.attr.strokeWidth,
            com.calravex.R.attr.textColor,
            com.calravex.R.attr.textLength,
            com.calravex.R.attr.textSize,
            com.calravex.R.attr.waitInputColor,
            com.calravex.R.attr.wide
    };

    /**
     * Positions within PwdEditText; for instance textLength is the eleventh entry, so
     * PwdEditText_textLength is 10, and a TypedArray obtained with this array must be read with
     * these constants rather than with the attribute ids.
     */
    public static final int PwdEditText_backColor = 0;

    public static final int PwdEditText_checkedColor = 1;

    public static final int PwdEditText_circle = 2;

    public static final int PwdEditText_defaultColor = 3;

    public static final int PwdEditText_isPwd = 4;

    public static final int PwdEditText_isWaitInput = 5;

    public static final int PwdEditText_round = 6;

    public static final int PwdEditText_space = 7;

    public static final int PwdEditText_strokeWidth = 8;

    public static final int PwdEditText_textColor = 9;

    public static final int PwdEditText_textLength = 10;

    public static final int PwdEditText_textSize = 11;

    public static final int PwdEditText_waitInputColor = 12;

    public static final int PwdEditText_wide = 13;

    /**
     * Nine attributes, read with indexes 0 through 8.
     */
    public static final int[] RatingBar = new int[]{
            com.calravex.R.attr.clickable,
            com.calravex.R.attr.starCount,
            com.calravex.R.attr.starEmpty,
            com.calravex.R.attr.starFill,
            com.calravex.R.attr.starHalf,
            com.calravex.R.attr.starImageSize,
            com.calravex.R.attr.starPadding,
            com.calravex.R.attr.starStep,
            com.calravex.R.attr.stepSize
    };

    /**
     * Positions within RatingBar, counted from 0 in array order; starStep is eighth, so its
     * constant is 7.
     */
    public static final int RatingBar_clickable = 0;

    public static final int RatingBar_starCount = 1;

    public static final int RatingBar_starEmpty = 2;

    public static final int RatingBar_starFill = 3;

    public static final int RatingBar_starHalf = 4;

    public static final int RatingBar_starImageSize = 5;

    public static final int RatingBar_starPadding = 6;

    public static final int RatingBar_starStep = 7;

    public static final int RatingBar_stepSize = 8;

    /**
     * Twenty-eight attributes, indexed 0 to 27 by the constants below; adding or removing an entry
     * shifts every later index, so the constants would have to be renumbered to match.
     */
    public static final int[] SlidingTabLayout = new int[]{
            com.calravex.R.attr.tl_divider_color,
            com.calravex.R.attr.tl_divider_padding,
            com.calravex.R.attr.tl_divider_width,
            com.calravex.R.attr.tl_indicator_color,
            com.calravex.R.attr.tl_indicator_corner_radius,
            com.calravex.R.attr.tl_indicator_gravity,
            com.calravex.R.attr.tl_indicator_height,
            com.calravex.R.attr.tl_indicator_margin_bottom,
            com.calravex.R.attr.tl_indicator_margin_left,
            com.calravex.R.attr.tl_indicator_margin_right,
            com.calravex.R.attr.tl_indicator_margin_top,
            com.calravex.R.attr.tl_indicator_style,
            com.calravex.R.attr.tl_indicator_width,
            com.calravex.R.attr.tl_indicator_width_equal_title,
            com.calravex.R.attr.tl_tab_padding,
            com.calravex.R.attr.tl_tab_space_equal,
            com.calravex.R.attr.tl_tab_width,
            com.calravex.R.attr.tl_textAllCaps,
            com.calravex.R.attr.tl_textBold,
            com.calravex.R.attr.tl_textSelectColor,
            com.calravex.R.attr.tl_textUnselectColor,
            com.calravex.R.attr.tl_text_bg_color,
            com.calravex.R.attr.tl_text_bg_is_circle,
            com.calravex.R.attr.tl_textsize,
            com.calravex.R.attr.tl_textsize_select,
            com.calravex.R.attr.tl_underline_color,
            com.calravex.R.attr.tl_underline_gravity,
            com.calravex.R.attr.tl_underline_height
    };

    /**
     * Positions within SlidingTabLayout, counted from 0 in array order; for example
     * tl_indicator_style is the twelfth entry and so has index 11.
     */
    public static final int SlidingTabLayout_tl_divider_color = 0;

    public static final int SlidingTabLayout_tl_divider_padding = 1;

    public static final int SlidingTabLayout_tl_divider_width = 2;

    public static final int SlidingTabLayout_tl_indicator_color = 3;

    public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;

    public static final int SlidingTabLayout_tl_indicator_gravity = 5;

    public static final int SlidingTabLayout_tl_indicator_height = 6;

    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;

    public static final int SlidingTabLayout_tl_indicator_margin_left = 8;

    public static final int SlidingTabLayout_tl_indicator_margin_right = 9;

    public static final int SlidingTabLayout_tl_indicator_margin_top = 10;

    public static final int SlidingTabLayout_tl_indicator_style = 11;

    public static final int SlidingTabLayout_tl_indicator_width = 12;

    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;

    public static final int SlidingTabLayout_tl_tab_padding = 14;

    public static final int SlidingTabLayout_tl_tab_space_equal = 15;

    public static final int SlidingTabLayout_tl_tab_width = 16;

    public static final int SlidingTabLayout_tl_textAllCaps = 17;

    public static final int SlidingTabLayout_tl_textBold = 18;

    public static final int SlidingTabLayout_tl_textSelectColor = 19;

    public static final int SlidingTabLayout_tl_textUnselectColor = 20;

    public static final int SlidingTabLayout_tl_text_bg_color = 21;

    public static final int SlidingTabLayout_tl_text_bg_is_circle = 22;

    public static final int SlidingTabLayout_tl_textsize = 23;

    public static final int SlidingTabLayout_tl_textsize_select = 24;

    public static final int SlidingTabLayout_tl_underline_color = 25;

    public static final int SlidingTabLayout_tl_underline_gravity = 26;

    public static final int SlidingTabLayout_tl_underline_height = 27;

    /**
     * A single-entry table, so its only valid index is 0.
     */
    public static final int[] VRefreshLayout = new int[]{com.calravex.R.attr.isRefresh};

    public static final int VRefreshLayout_isRefresh = 0;

    /**
     * Private so the constant holder cannot be instantiated.
     */
    private R$styleable() {
    }
}
