/*
 * Opens a report screen with a report id and checks that its web view loads the report address. It
 * then checks that the share button opens a second screen, which loads the share address. Both
 * addresses are the configured base followed directly by the id.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.calravex.chart.optionsModel.activity.ProjectReportActivity;
import com.calravex.chart.optionsModel.activity.ReportOperationActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A project's report: the report page, and sharing it through the report's share address.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectReportTest {

    @Test
    public void reportIsShownAndShared() {
        // The id travels in the report extra. With id r-42 the page loaded is API_REPORT_URL
        // followed by r-42.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectReportActivity.class).putExtra("report", "r-42");
        Activity activity = Robolectric.buildActivity(ProjectReportActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.webView);
        assertEquals(ConfigServer.API_REPORT_URL + "r-42", shadowOf(page).getLastLoadedUrl());

        // The started intent is reused to build the share screen, so that screen receives the same
        // extras, including the report id.
        activity.findViewById(R.id.share_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportOperationActivity.class.getName(), started.getComponent().getClassName());
        Activity share = Robolectric.buildActivity(ReportOperationActivity.class, started).setup().get();
        // The share screen's title is the share string.
        assertEquals(activity.getString(R.string.share), ((TextView) share.findViewById(R.id.tv_title_center)).getText().toString());
        assertEquals(ConfigServer.API_REPORT_SHARE_URL + "r-42", shadowOf((WebView) share.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
