package com.google.android.libraries.places.api.model;

import android.location.Address;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Places SDK (not served on Maven Central): one suggested place, made
 * from a geocoded address. The primary text names the place, the secondary text says where it
 * is, and the full text is both. A style passed in is applied to the whole text.
 */
public final class AutocompletePrediction {
    private final String primaryText;
    private final String secondaryText;

    AutocompletePrediction(String primaryText, String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static AutocompletePrediction fromAddress(Address address) {
        String primary = address.getFeatureName();
        if (TextUtils.isEmpty(primary) && address.getMaxAddressLineIndex() >= 0) {
            primary = address.getAddressLine(0);
        }
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{address.getThoroughfare(), address.getLocality(), address.getAdminArea(), address.getCountryName()}) {
            if (!TextUtils.isEmpty(part) && !part.equals(primary)) {
                parts.add(part);
            }
        }
        return new AutocompletePrediction(primary == null ? "" : primary, TextUtils.join(", ", parts));
    }

    /** A place named by typed text: "name, rest" gives primary "name" and secondary "rest". */
    public static AutocompletePrediction fromText(String text) {
        int comma = text.indexOf(", ");
        return comma < 0 ? new AutocompletePrediction(text, "")
                : new AutocompletePrediction(text.substring(0, comma), text.substring(comma + 2));
    }

    public SpannableString getPrimaryText(CharacterStyle style) {
        return styled(primaryText, style);
    }

    public SpannableString getSecondaryText(CharacterStyle style) {
        return styled(secondaryText, style);
    }

    public SpannableString getFullText(CharacterStyle style) {
        return styled(TextUtils.isEmpty(secondaryText) ? primaryText : primaryText + ", " + secondaryText, style);
    }

    private static SpannableString styled(String text, CharacterStyle style) {
        SpannableString span = new SpannableString(text);
        if (style != null && text.length() > 0) {
            span.setSpan(CharacterStyle.wrap(style), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
