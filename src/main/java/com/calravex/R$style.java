/*
 * Integer resource identifiers for the app's style and theme resources, one public constant per
 * style, looked up by name wherever code needs a style id; the class only holds constants.
 */
package com.calravex;

public final class R$style {
    public static final int AppTheme_NoActionBar = 2132017163;

    public static final int AppTheme_StartActivity = 2132017164;

    public static final int AppTheme_navigation = 2132017165;

    public static final int AppTheme_navigation2 = 2132017166;

    /**
     * The values do not follow declaration order (this one is larger than the next field's), so
     * refer to styles by constant name and never by arithmetic on neighbouring ids.
     */
    public static final int ButtomAnimPopwindow = 2132017445;

    public static final int Buttom_Popwindow = 2132017444;

    public static final int CommonDialogStyle = 2132017449;

    public static final int CommonDialogStyles = 2132017450;

    public static final int CustomSeekbarStyle = 2132017451;

    public static final int MyDatePickerDialogTheme = 2132017477;

    public static final int MyEditText = 2132017478;

    public static final int MyRecyclerViewStyle = 2132017479;

    public static final int PasswordEye = 2132017480;

    public static final int PasswordEyeWhite = 2132017481;

    public static final int SpinnerStyle = 2132017588;

    public static final int TabLayoutTextSelected = 2132017589;

    public static final int TabLayoutTextUnSelected = 2132017590;

    public static final int TabTextAppearance = 2132017591;

    public static final int Theme_Splash = 2132017819;

    public static final int Theme_CalraVex = 2132017820;

    public static final int TransparentStatusBar = 2132017935;

    public static final int main_menu_photo_anim = 2132018315;

    /**
     * Private so the constant holder cannot be instantiated.
     */
    private R$style() {
    }
}
