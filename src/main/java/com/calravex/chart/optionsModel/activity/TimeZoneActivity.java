/*
 * Lists the time zone ids from the app's timezones XML resource, each row showing the id and its
 * GMT offset from DateUtils. initView parses the resource synchronously during onCreate. The
 * resulting list goes to TimeZoneAdapter, which is wrapped in HeaderFooterAdapter before reaching
 * the RecyclerView. getPresenter returns null because this screen makes no presenter calls.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityTimeZoneBinding;
import unnamed.BasePresenter;
import unnamed.DateUtils;
import unnamed.HeaderFooterAdapter;
import unnamed.ItemTimeZoneLayoutBinding;
import org.xmlpull.v1.XmlPullParserException;

public class TimeZoneActivity extends BaseActivity {
    private ActivityTimeZoneBinding binding;
    /**
     * Tag for the parse error logs below.
     */
    private static final String TAG = BaseActivity.class.getName();
    private HeaderFooterAdapter mWrapperAdapter;
    /**
     * Only elements with this name are collected; any other element is skipped.
     */
    private static final String XMLTAG_TIMEZONE = "timezone";

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.time_zone));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());

        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1);
        }
    }

    private void initView() {
        List<String> olsonIdsToDisplayList = readTimezonesToDisplay(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TimeZoneAdapter mTimeZoneAdapter = new TimeZoneAdapter(this, olsonIdsToDisplayList);
        // The RecyclerView sees only the wrapper; TimeZoneAdapter supplies the rows inside it.
        mWrapperAdapter = new HeaderFooterAdapter(mTimeZoneAdapter);
        binding.recyclerView.setAdapter(mWrapperAdapter);
    }

    /**
     * 从时区表中获取时区
     */
    private static List<String> readTimezonesToDisplay(Context context) {
        List<String> timezones = new ArrayList<>();

            // try-with-resources closes the parser on every return path, including the early
            // return inside the loop.
            try (XmlResourceParser parser = context.getResources().getXml(
                    R.xml.timezones)) {
                // Find the root tag
                while (parser.next() != XmlPullParser.START_TAG) {
                    continue;
                }
                // Steps past the root start tag, so the loop below begins at the root's first
                // child event.
                parser.next();

                // Read the timezone entries into the list
                while (parser.getEventType() != XmlPullParser.END_TAG) {
                    // Skips text and whitespace up to the next start tag. Reaching END_DOCUMENT
                    // returns the ids collected so far, which can also be how the root's closing
                    // tag is passed.
                    while (parser.getEventType() != XmlPullParser.START_TAG) {
                        if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                            return timezones;
                        }
                        parser.next();
                    }

                    if (parser.getName().equals(XMLTAG_TIMEZONE)) {
                        // Reads the first attribute whatever its name, so the id must be the first
                        // attribute of each timezone element.
                        String olsonId = parser.getAttributeValue(0);
                        timezones.add(olsonId);
                    }

                    // Skip to the end of the current tag
                    while (parser.getEventType() != XmlPullParser.END_TAG) {
                        parser.next();
                    }

                    // Move on to the next tag
                    parser.next();
                }
            } catch (XmlPullParserException e) {
                Log.e(TAG, "Ill-formatted timezones.xml file");
            } catch (IOException e) {
                Log.e(TAG, "Unable to read timezones.xml file");
            }
        return timezones;
    }

    /**
     * Inner class that keeps the parsed id list and binds one id per row.
     */
    public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.ViewHolder> {
        private Context context;
        private List<String> olsonIdsToDisplayList;

        public TimeZoneAdapter(Context context, List<String> olsonIdsToDisplayList) {
            this.context = context;
            this.olsonIdsToDisplayList = olsonIdsToDisplayList;
        }

        @Override
        public int getItemCount() {
            return olsonIdsToDisplayList.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String olsonId = olsonIdsToDisplayList.get(position);

            holder.zoneLayoutBinding.zoneName.setText(olsonId);
            // zoneName shows the bare id, and zoneOffset shows the offset in parentheses followed
            // by the same id.
            holder.zoneLayoutBinding.zoneOffset.setText("(" + DateUtils.getGmtOffset(olsonId) + ")" + olsonId);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_zone_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemTimeZoneLayoutBinding zoneLayoutBinding;

            public ViewHolder(View itemView) {
                super(itemView);
                zoneLayoutBinding = ItemTimeZoneLayoutBinding.bind(itemView);
            }
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TimeZoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimeZoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
