/*
 * Binds live-event beans into list rows: each row shows a cover, title, area and formatted live
 * time. It derives a status label from where the current minute falls in a window running from
 * five days before the start to three days after the end. Binding also writes an event_state code
 * back into the bean, so the beans reflect the last bind. Rows missing either time get empty time
 * text and a hidden status. Tapping a row opens the event detail screen with the event's id.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.HomeListBean;
import com.calravex.chart.optionsModel.activity.EventInformationActivity;
import com.calravex.cloud.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LiveEventAdapter extends RecyclerView.Adapter<LiveEventAdapter.LiveEventViewHolder> {
    public List<HomeListBean> events;
    public Context context;
    public List<Integer> selectedIds=new ArrayList<>();
    public LiveEventAdapter(Context context, List<HomeListBean> events) {
        this.context = context;
        this.events = events;
    }

    /**
     * Only the event's id travels to the detail screen.
     */
    private void openEventDetail(HomeListBean event, View view) {
        EventInformationActivity.startActivity(context,event.getId());
    }
    @Override
    public int getItemCount() {
        return events.size();
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(LiveEventViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        HomeListBean event = events.get(i);
        // skipMemoryCache(true) makes Glide load the cover without its memory cache on each bind.
        com.bumptech.glide.Glide.with(this.context).load(event.getCoverUrl()).skipMemoryCache(true).into(holder.binding.cover);
        // Alpha 100 of 255 leaves the time badge's background partly see-through.
        holder.binding.liveTime.getBackground().setAlpha(100);
        holder.binding.title.setText(event.getTitle());

        holder.binding.area.setText(event.getAdministrativeAreaLevelOne());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format;
        // When either time is empty, the live time text is cleared and the status is hidden.
        if (!TextUtils.isEmpty(event.getStartTime()) && !TextUtils.isEmpty(event.getEndTime())) {
            holder.binding.status.setVisibility(View.VISIBLE);
            String startTime = DateUtils.isoToDateTime(event.getStartTime());
            String endTime = DateUtils.isoToDateTime(event.getEndTime());
            String month = null;
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
                // %tb yields the abbreviated month name in the default locale; month stays null if
                // parsing fails.
                month = String.format("%tb", date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The offsets expect startTime laid out as yyyy-MM-dd HH:mm. Characters 11 to 15 give
            // HH:mm, 8 to 9 the day, and 0 to 3 the year. A string
            // shorter than 16 characters throws StringIndexOutOfBoundsException.
            String liveText = "Live broadcast at " + startTime.substring(11, 16) + " on " + month + " " + startTime.substring(8, 10) + ", " + startTime.substring(0, 4);
            holder.binding.liveTime.setText(liveText);
            // Window example: a start of day 10 at 09:00 and an end of day 12 at 18:00 give a
            // window from day 5 at 09:00 to day 15 at 18:00.
            String curTimeS = EventDateUtils.addDays(startTime, -5);
            String endTime5S = EventDateUtils.addDays(endTime, 3);
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            Date curTimeST = EventDateUtils.parseDate(curTimeS, "yyyy-MM-dd HH:mm");
            Date curTimeEI = EventDateUtils.parseDate(endTime5S, "yyyy-MM-dd HH:mm");
            // Formatting now and parsing it back drops the seconds, so all three times compare at
            // minute precision.
            Date curTime = EventDateUtils.parseDate(format.format(new Date()), "yyyy-MM-dd HH:mm");

            if (EventDateUtils.isBetween(curTimeST, curTimeEI, curTime)) {
                LogUtils.log("--------活动时间中---------");
                holder.binding.status.setText(R.string.sign_in);
                holder.binding.status.getBackground().setAlpha(255);
                // State codes: 1 inside the window, 3 or 0 before it, 2 after it.
                event.setEvent_state(1);
            } else {
                if (curTime.before(curTimeST)) {
                    LogUtils.log("--------活动时间前---------"+event.getIsApply());
                    // An isApply of 0 still shows sign_in but records state 3; any other value
                    // shows sign_ups with state 0.
                    if (event.getIsApply()==0) {
                        holder.binding.status.setText(R.string.sign_in);
                        holder.binding.status.getBackground().setAlpha(255);
                        event.setEvent_state(3);
                    } else {
                        holder.binding.status.setText(R.string.sign_ups);
                        holder.binding.status.getBackground().setAlpha(255);
                        event.setEvent_state(0);
                    }
                } else if (curTime.after(curTimeEI)) {
                    holder.binding.status.setText(R.string.end);
                    // Half alpha dims the badge of a finished event.
                    holder.binding.status.getBackground().setAlpha(128);
                    event.setEvent_state(2);
                    LogUtils.log("--------活动时间后---------");
                }
            }

        } else {
            holder.binding.liveTime.setText("");
            // INVISIBLE keeps the status slot's space, so the row layout does not shift.
            holder.binding.status.setVisibility(View.INVISIBLE);
        }

        // The lambda captures this bind's bean, so a recycled row opens the event it now shows.
        holder.binding.itemLayout.setOnClickListener(v -> openEventDetail(event, v));
    }

    @Override
    public LiveEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_event, parent, false);
        return new LiveEventViewHolder(view);
    }

    public class LiveEventViewHolder extends RecyclerView.ViewHolder {
        public ItemLiveEventBinding binding;

        public LiveEventViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder and reused across binds.
            binding = ItemLiveEventBinding.bind(itemView);
        }
    }
}
