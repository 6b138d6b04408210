/*
 * Shows a training page with a horizontal strip of membership-grade cards, a horizontal list of
 * live events and a vertical video list, and sends the user's groups and their devices to the
 * server as projects. Presenter requests are sent from initViews and loadData, and the presenter
 * answers through the TrainingView callbacks, which fill the list fields and refresh whichever
 * adapters exist yet. The adapters are only built 500 ms after startup, so each callback checks
 * for a null adapter, and the adapters read the already-filled lists when created. Group data
 * flows resultGroupList, then onParentTopologyLoaded once per group, then syncProjects after the
 * last reply, with topoList and topoResultCount shared between them.
 */
package com.calravex.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.gson.Gson;
import com.calravex.base.BaseFragment;
import com.calravex.bean.GradeListBean;
import com.calravex.bean.GroupBean;
import com.calravex.bean.HomeListBean;
import com.calravex.bean.SyncProjectBean;
import com.calravex.bean.TopoBean;
import com.calravex.bean.TopoPrarentInfoBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.bean.VideoListBean;
import com.calravex.chart.optionsModel.activity.EventListActivity;
import com.calravex.chart.optionsModel.activity.NetworkCertificationActivity;
import com.calravex.chart.optionsModel.activity.PointsDetailsActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.TrainingFragmentPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentTrainingBinding;
import unnamed.LiveEventAdapter;
import unnamed.LoadingPopup;
import unnamed.MembershipLevelBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.TrainingView;
import unnamed.VideoAdapter;

public class TrainingFragment extends BaseFragment<TrainingFragmentPre> implements TrainingView {

    public FragmentTrainingBinding binding;
    public GradeAdapter gradeAdapter;
    /**
     * The list fields are final and refilled in place with clear and addAll, so the adapters built
     * from them keep working with the same list instances across reloads.
     */
    public final List<GradeListBean> gradeList = new ArrayList<>();
    public LiveEventAdapter homeAdapter;
    public final List<HomeListBean> homeList = new ArrayList<>();
    public VideoAdapter videoAdapter;
    public final List<VideoListBean> videoList = new ArrayList<>();
    public final List<TopoPrarentInfoBean> topoList = new ArrayList<>();
    public LoadingPopup loadingView;
    /**
     * Counts parent-topology replies in the current round; compared with the group count to detect
     * the last one.
     */
    public int topoResultCount = 0;
    /**
     * Both are set from the user-info reply and read by GradeAdapter when binding cards; a zero
     * integralGrade means no grade is known and leaves the initial grade scroll out.
     */
    public int integral = 0;
    public int integralGrade = 0;
    // Only used for delayed posts; messages are ignored
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {}
    };


    @SuppressLint("ResourceAsColor")
    public final void initViews() {
        loadingView = new LoadingPopup(getActivity());
        // Group data is requested only here, not in loadData, so pull-to-refresh reloads grades,
        // events, videos and user info but does not resend the group and topology requests.
        loadData();
        mPresenter.getGroupList();
        binding.refreshLayout.autoRefresh();
        // Pull-to-refresh and load-more callbacks
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
        // Set up RecyclerViews after a short delay
        handler.postDelayed(this::setupRecyclerViews, 500);
        // Update the grade badge when the grade cards snap to a new position
        new PagerSnapHelper() {

            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // The super call can return RecyclerView.NO_POSITION (-1) when no snap target is
                // found, which updateGradeImage ignores through its non-negative check.
                int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                updateGradeImage(position);
                return position;
            }
        }.attachToRecyclerView(binding.gradeRecycler);

        // Open the event list page
        binding.layoutEventList.setOnClickListener(this::onEventListClick);
        // Open the network certification page
        binding.layoutNetworkCertification.setOnClickListener(this::onNetworkCertificationClick);

        // Flips the banner images horizontally for right-to-left display when the Arabic
        // configuration is active.
        if (ConfigServer.IS_ARABIC) {
            binding.imgBanner.setScaleX(-1);
            binding.imgBannerOverlay.setScaleX(-1);
        }
    }

    // Opens the event list page
    private void onEventListClick(View view) {
        EventListActivity.startActivity(getContext());
    }

    // Opens the network certification page
    private void onNetworkCertificationClick(View view) {
        NetworkCertificationActivity.startActivity(getContext());
    }

    // Initializes RecyclerViews for grade, home, and video lists
    private void setupRecyclerViews() {
        setupGradeRecycler();
        setupHomeRecycler();
        setupVideoRecycler();
    }

    // Handles refresh event by reloading data
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        loadData();
    }

    // Handles load more event by fetching more videos
    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        // Index 101 tells onVideoListLoaded to append the results, unlike the 100 sent by
        // loadData, which replaces the list.
        mPresenter.getVideoList(101);
    }

    // Dismisses the loading dialog
    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingView);
    }

    // Handles the result of user information and updates integral values
    @Override
    public void resultUserInfo(UserInfoBean data) {
        Gson gson = new Gson();
        // Storing the values before notifying means every rebound card shows the new points and
        // grade; if the adapter is not built yet, setupGradeRecycler picks them up later.
        integral = data.getIntegral();
        integralGrade = data.getIntegralGrade();
        if (gradeAdapter != null) {
            gradeAdapter.notifyDataSetChanged();
        }
    }

    // Shows the grade badge for the given grade position
    public final void updateGradeImage(int position) {
        // Positions 0 to 9 map to badges grade1 to grade10; anything else, including -1, leaves
        // the current badge unchanged.
        if (position >= 0) {
            switch (position) {
                case 0:
                    binding.integralGradeImage.setImageResource(R.mipmap.integral_grade1);
                    break;
                case 1:
                    binding.integralGradeImage.setImageResource(R.mipmap.integral_grade2);
                    break;
                case 2:
                    binding.integralGradeImage.setImageResource(R.mipmap.integral_grade3);
                    break;
                case 3:
                    binding.integralGradeImage.setImageResource(R.mipmap.integral_grade4);
                    break;
                case 4:
                    binding.integralGradeImage.setImageResource(R.mipmap.integral_grade5);
                    break;
                case 5:
                    binding.integralGradeImage.setImageResource(R.mipmap.integral_grade6);
                    break;
                case 6:
                    binding.integralGradeImage.setImageResource(R.mipmap.integral_grade7);
                    break;
                case 7:
                    binding.integralGradeImage.setImageResource(R.mipmap.integral_grade8);
                    break;
                case 8:
                    binding.integralGradeImage.setImageResource(R.mipmap.integral_grade9);
                    break;
                case 9:
                    binding.integralGradeImage.setImageResource(R.mipmap.integral_grade10);
                    break;
            }
        }
    }

    // Handles the result of grade list and updates grade adapter
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onGradeListLoaded(List<GradeListBean> data) {
        // Ends the pull-to-refresh spinner when the grade list arrives, regardless of whether the
        // other loadData requests have returned.
        binding.refreshLayout.finishRefresh();
        Gson gson = new Gson();
        gradeList.clear();
        gradeList.addAll(data);
        if (gradeAdapter != null) {
            gradeAdapter.notifyDataSetChanged();
        }
    }

    // Handles the result of video list and updates video adapter
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onVideoListLoaded(int index, List<VideoListBean> data) {
        binding.refreshLayout.finishLoadMore();
        // 100 marks a fresh load from loadData, so the old videos are dropped first; any other
        // index (101 from load-more) appends. For example, a refresh returning 10 items leaves 10,
        // and a following load-more of 10 leaves 20.
        if (index == 100) {
            videoList.clear();
        }
        videoList.addAll(data);
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
        // Hides the whole video section when the list ends up empty, such as after a fresh load
        // with no results.
        if (videoList.size() > 0) {
            binding.videoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.videoLayout.setVisibility(View.GONE);
        }
    }

    // Handles the result of group list and loads parent topology for each group
    @Override
    public void resultGroupList(List<GroupBean> dataBean) {
        // Cleared before the requests go out and given one slot per group, so that
        // onParentTopologyLoaded stores each reply at its group's index whatever order the replies
        // arrive in. An empty group list sends no request, and syncProjects never runs.
        topoList.clear();
        // Resetting the counter makes each round count its own replies, so a later group list does
        // not finish early on leftover counts.
        topoResultCount = 0;
        for (int i = 0; i < dataBean.size(); i++) {
            topoList.add(null);
            // Each request carries the group's ID and the full group list; the reply handler
            // receives a group list and a topology ID to place its result.
            mPresenter.getParentTopologyGroup(dataBean.get(i).getID(), "list", dataBean);
        }
    }

    // Handles the result of parent topology and syncs projects when all topologies are loaded
    @Override
    public void onParentTopologyLoaded(TopoPrarentInfoBean bean, List<GroupBean> data, int topoId) {
        // Counted before the slot lookup, so a reply whose ID matches no group still counts toward
        // completion.
        topoResultCount++;
        for (int i = 0; i < data.size(); i++) {
            // Finds the slot by ID instead of arrival order. For groups with IDs 7, 3 and 9, a
            // reply for 9 arriving first lands in slot 2; if two groups shared an ID, both slots
            // would receive the same bean.
            if (data.get(i).getID() == topoId) topoList.set(i, bean);
        }
        // Sync starts only on the reply whose count equals the group count. With 3 groups, the
        // third reply triggers it, whichever group it belongs to.
        if (data != null && data.size() == topoResultCount) {
            syncProjects(data);
        }
    }

    // Syncs projects with the server using topology data
    public final void syncProjects(List<GroupBean> data) {
        // Slot i of topoList and entry i of data refer to the same group, because resultGroupList
        // created one slot per group in list order.
        for (int i = 0; i < topoList.size(); i++) {
            SyncProjectBean syncProjectBean = new SyncProjectBean();
            List<SyncProjectBean.DevicesBean> devicesBeans = new ArrayList<>();
            // The project ID is the group ID turned into a string, and the project name is the
            // group name.
            syncProjectBean.setProjectId(String.valueOf(data.get(i).getID()));
            syncProjectBean.setProjectName(data.get(i).getName());
            if (topoList.size() > 0) {
                int count = 0;
                // Each device of the group's topology becomes one DevicesBean: serial number,
                // product as model, hostname as name, and type are copied over.
                for (int j = 0; j < topoList.get(i).getDevice().size(); j++) {
                    SyncProjectBean.DevicesBean devicesBean = new SyncProjectBean.DevicesBean();
                    devicesBean.setDeviceSn(topoList.get(i).getDevice().get(j).getSn());
                    devicesBean.setDeviceModel(topoList.get(i).getDevice().get(j).getProduct());
                    devicesBean.setDeviceName(topoList.get(i).getDevice().get(j).getHostname());
                    // Online state is sent as 1 or 0, and the online devices are counted
                    // alongside; for 3 devices with 2 online, onlineCount becomes "2".
                    devicesBean.setDeviceStatus(topoList.get(i).getDevice().get(j).isOnline() ? 1 : 0);
                    devicesBean.setDeviceType(topoList.get(i).getDevice().get(j).getType());
                    devicesBeans.add(devicesBean);
                    if (topoList.get(i).getDevice().get(j).isOnline()) {
                       count ++;
                    }
                }
                syncProjectBean.setDevices(devicesBeans);
                syncProjectBean.setOnlineCount(String.valueOf(count));
            }
            // One sync request is sent per group, in group-list order.
            mPresenter.syncProject(syncProjectBean);
        }
    }

    // Inflates the layout and sets up the views
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        // The binding has to exist before initViews, because every step there reaches views
        // through it.
        binding = FragmentTrainingBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    // Handles the result of home list and updates home adapter
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onHomeListLoaded(List<HomeListBean> data) {
        homeList.clear();
        homeList.addAll(data);
        if (homeAdapter != null) {
            homeAdapter.notifyDataSetChanged();
        }
        // The event section is hidden when the list is empty and shown again once a later load
        // returns items.
        if (homeList.size() > 0){
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    // Initializes the grade RecyclerView with a LinearLayoutManager and GradeAdapter
    public final void setupGradeRecycler() {
        // Clears any existing child views before a new layout manager and adapter are attached.
        binding.gradeRecycler.removeAllViews();
        binding.gradeRecycler.removeAllViewsInLayout();
        LinearLayoutManager dLineLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.gradeRecycler.setLayoutManager(dLineLayoutManager);
        gradeAdapter = new GradeAdapter(getContext());
        binding.gradeRecycler.setAdapter(gradeAdapter);
        // Grades count from 1 and card positions from 0, so grade 3 selects position 2: the grade3
        // badge is shown and the strip scrolls to the third card.
        if (0 != integralGrade) {
            int position = integralGrade - 1;
            updateGradeImage(position);
            binding.gradeRecycler.scrollToPosition(integralGrade-1);
        }
    }

    // Initializes the home RecyclerView with a LinearLayoutManager and LiveEventAdapter
    public final void setupHomeRecycler() {
        binding.homeRecycler.removeAllViews();
        binding.homeRecycler.removeAllViewsInLayout();
        LinearLayoutManager dLineLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.homeRecycler.setLayoutManager(dLineLayoutManager);
        // The adapter is given homeList itself, which onHomeListLoaded refills in place before
        // notifying.
        homeAdapter = new LiveEventAdapter(getContext(), homeList);
        binding.homeRecycler.setAdapter(homeAdapter);
        // Snap home items to the start edge
        new com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(Gravity.START).attachToRecyclerView(binding.homeRecycler);
    }

    // Initializes the video RecyclerView with a LinearLayoutManager and VideoAdapter
    public final void setupVideoRecycler() {
        binding.videoRecycler.removeAllViews();
        binding.videoRecycler.removeAllViewsInLayout();
        LinearLayoutManager dLineLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.videoRecycler.setLayoutManager(dLineLayoutManager);
        videoAdapter = new VideoAdapter(getContext(), videoList);
        binding.videoRecycler.setAdapter(videoAdapter);
    }

    // Loads data for grade list, home list, video list, and user information
    public final void loadData() {
        // Index 100 marks this video request as a fresh load, so its reply replaces the list
        // instead of appending.
        mPresenter.getUserInfo();
        mPresenter.getGradeList();
        mPresenter.getHomeList();
        mPresenter.getVideoList(100);
    }

    // Shows the loading dialog
    @Override
    public void showLoading() {
        showLoadingUpView(loadingView);
    }

    // Creates a new instance of the fragment
    public static TrainingFragment newInstance() {
        return new TrainingFragment();
    }

    @Override
    public TrainingFragmentPre getPresenter() {
        // Returns a new presenter bound to the hosting activity, with this fragment as the view
        // that receives its callbacks.
        return new TrainingFragmentPre(getActivity(), this);
    }

    // GradeAdapter
    public class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.GradeViewHolder> {
        public Context context;
        /**
         * Screen Y of the scroll view, measured on first use and cached; zero means it has not
         * been measured yet.
         */
        public int mScrollNum;

        public class GradeViewHolder extends RecyclerView.ViewHolder {
            public MembershipLevelBinding binding;

            public GradeViewHolder(View itemView) {
                super(itemView);
                binding = MembershipLevelBinding.bind(itemView);
            }
        }

        public GradeAdapter(Context context) {
            this.context = context;
        }

        // Returns the number of items in the grade list
        @Override
        public int getItemCount() {
            // Reads the fragment's gradeList directly, so the count changes whenever
            // onGradeListLoaded refills it.
            return gradeList.size();
        }

        // Creates a new ViewHolder instance for grade items
        @Override
        public GradeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_training, viewGroup, false);
            return new GradeViewHolder(itemView);
        }

        // Binds data to each ViewHolder based on position
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(GradeViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
            // Binding reads the fragment's integral and integralGrade, so user-info and grade-list
            // updates both need notifyDataSetChanged to reach existing cards.
            GradeListBean data = gradeList.get(i);
            // Mirrors the card image for right-to-left display.
            if (ConfigServer.IS_ARABIC) {
                viewHolder.binding.imgCard.setScaleX(-1);
            }
            viewHolder.binding.tvGradeName.setText(data.getGradeName());
            viewHolder.binding.tvIntegral.setText(String.valueOf(integral));
            viewHolder.binding.tvCurrentGrade.setText(String.valueOf(integralGrade));
            // A card that is not the user's grade shows the distance to its own threshold. For
            // example, with 1200 points and a card threshold of 2000, it shows 800 and the
            // next-grade number i + 1.
            if (integralGrade != data.getGrade()) {
                viewHolder.binding.tvPointsNeeded.setText(String.valueOf(data.getGradeIntegral() - integral));
                viewHolder.binding.tvNextGrade.setText(String.valueOf(i + 1));
            } else {
                // The user's own card measures against the next card's threshold instead; on the
                // last card the points text is left as it was, and the next-grade number is i + 2.
                if (i + 1 != gradeList.size()) {
                    viewHolder.binding.tvPointsNeeded.setText(String.valueOf(gradeList.get(i + 1).getGradeIntegral() - integral));
                }
                viewHolder.binding.tvNextGrade.setText(String.valueOf(i + 2));
            }
            // The card image, achievement icon, button background, rules icon and text color all
            // come from the same position tiers: 0, 1–3, 4–6 and 7–9.
            viewHolder.binding.imgCard.setImageResource(getCardIcon(i));
            viewHolder.binding.imgAchievement.setImageResource(getAchievementIcon(i, integralGrade, data.getGrade()));
            viewHolder.binding.btnProgress.setBackgroundResource(getButtonBackground(i));
            viewHolder.binding.imgPointsRules.setImageResource(getRulesIcon(i));
            viewHolder.binding.tvGradeName.setTextColor(ContextCompat.getColor(context, getTextColorRes(i)));
            viewHolder.binding.tvCurrentGrade.setTextColor(ContextCompat.getColor(context, getTextColorRes(i)));
            viewHolder.binding.tvCurrentGradeLabel.setTextColor(ContextCompat.getColor(context, getTextColorRes(i)));
            viewHolder.binding.tvNextGrade.setTextColor(ContextCompat.getColor(context, getTextColorRes(i)));
            viewHolder.binding.tvNextGradeLabel.setTextColor(ContextCompat.getColor(context, getTextColorRes(i)));
            viewHolder.binding.tvIntegral.setTextColor(ContextCompat.getColor(context, getTextColorRes(i)));
            viewHolder.binding.tvIntegralLabel.setTextColor(ContextCompat.getColor(context, getTextColorRes(i)));
            viewHolder.binding.tvPointsNeeded.setTextColor(ContextCompat.getColor(context, getTextColorRes(i)));
            viewHolder.binding.tvGradeNameLabel.setTextColor(ContextCompat.getColor(context, getTextColorRes(i)));
            viewHolder.binding.tvProgressLabel.setTextColor(ContextCompat.getColor(context, getTextColorRes(i)));

            viewHolder.binding.btnProgress.setOnClickListener(this::onProgressClick);

            // A card below the user's grade shows only the reached layout. The user's own card
            // shows progress, achievement and points needed. A card above the user's grade shows
            // progress and points needed.
            if (integralGrade >= data.getGrade()) {
                if (integralGrade == data.getGrade()) {
                    viewHolder.binding.layoutProgress.setVisibility(View.VISIBLE);
                    viewHolder.binding.layoutReached.setVisibility(View.GONE);
                    viewHolder.binding.imgAchievement.setVisibility(View.VISIBLE);
                    viewHolder.binding.layoutPointsNeeded.setVisibility(View.VISIBLE);

                    // At or above the last card's threshold there is no higher grade to reach, so
                    // the points-needed row is hidden on the user's card.
                    if (integral >= gradeList.get(gradeList.size() - 1).getGradeIntegral()) {
                        viewHolder.binding.layoutPointsNeeded.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.binding.layoutProgress.setVisibility(View.GONE);
                    viewHolder.binding.layoutReached.setVisibility(View.VISIBLE);
                    viewHolder.binding.imgAchievement.setVisibility(View.GONE);
                    viewHolder.binding.layoutPointsNeeded.setVisibility(View.GONE);
                }
            } else {
                viewHolder.binding.layoutProgress.setVisibility(View.VISIBLE);
                viewHolder.binding.layoutPointsNeeded.setVisibility(View.VISIBLE);
                viewHolder.binding.layoutReached.setVisibility(View.GONE);
                viewHolder.binding.imgAchievement.setVisibility(View.VISIBLE);
            }


            // Picks the progress drawable by position tier, matching the tiers used for the other
            // card resources.
            if (i <= 0) {
                Drawable progressBar = ContextCompat.getDrawable(context, R.drawable.progress_bar1);
                viewHolder.binding.progressBar.setProgressDrawable(progressBar);
            } else if (i <= 3) {
                Drawable progressBar = ContextCompat.getDrawable(context, R.drawable.progress_bar2);
                viewHolder.binding.progressBar.setProgressDrawable(progressBar);
            } else if (i <= 6) {
                Drawable progressBar = ContextCompat.getDrawable(context, R.drawable.progress_bar3);
                viewHolder.binding.progressBar.setProgressDrawable(progressBar);
            }  else if (i <= 9) {
                Drawable progressBar = ContextCompat.getDrawable(context, R.drawable.progress_bar4);
                viewHolder.binding.progressBar.setProgressDrawable(progressBar);
            }
            // Progress is the points as a percentage of the card's threshold, rounded. For
            // example, 1200 / 2000 × 100 gives 60. A zero threshold is skipped to avoid dividing
            // by zero.
            if (0 != data.getGradeIntegral()) {
                float ratio = (float) integral / data.getGradeIntegral() * 100;
                viewHolder.binding.progressBar.setProgress(Math.round(ratio));
            }
            // On the user's own card, the previous value is replaced by progress toward the next
            // card. For example, 1200 / 3000 × 100 gives 40. The last card keeps the value
            // computed above.
            if (integralGrade == data.getGrade()) {
                if (i + 1 != gradeList.size()) {
                    float ratio = (float) integral / gradeList.get(i + 1).getGradeIntegral() * 100;
                    viewHolder.binding.progressBar.setProgress(Math.round(ratio));
                }
            }

            viewHolder.binding.imgPointsRules.setOnClickListener(this::onPointsClick);
        }

        // Scrolls the page so that the given screen offset comes to the top
        public void scrollProgressTo(int offset) {
            // binding here is the fragment's binding, not the view holder's, because the adapter
            // has no binding field of its own.
            if (mScrollNum == 0) {
                int[] location = new int[2];
                binding.scrollView.getLocationOnScreen(location);
                mScrollNum = location[1];
            }
            // The scroll distance brings the target's screen Y up to the scroll view's top. For
            // example, a scroll view at Y 200 and a target at Y 900 gives dy 700.
            int dy = offset - mScrollNum;
            binding.scrollView.fling(dy);
            // Scrolls to the current offset plus dy over 1000 ms.
            binding.scrollView.smoothScrollTo(0, binding.scrollView.getScrollY() + dy, 1000);
        }

        // Returns the icon resource ID for the card based on the grade position
        public final int getCardIcon(int position) {
            // Positions above 9 fall through to 0, which is not a resource ID.
            if (position <= 0) {
                return R.mipmap.item_card1;
            } else if (position <= 3) {
                return R.mipmap.item_card2;
            } else if (position <= 6) {
                return R.mipmap.item_card3;
            } else if (position <= 9) {
                return R.mipmap.item_card4;
            }
            return 0;
        }

        // Returns the icon resource ID for the achievement based on the grade position, integral grade, and grade value
        public final int getAchievementIcon(int position, int integralGrade, int gradeValue) {
            // The user's own card gets a tiered current-achievement icon. Other cards get a
            // not-reached icon, with positions 0 to 3 sharing the first one. Unmatched positions
            // return 0.
            if (integralGrade == gradeValue) {
                if (position <= 0) {
                    return R.mipmap.current_achievement1;
                } else if (position <= 3) {
                    return R.mipmap.current_achievement2;
                } else if (position <= 6) {
                    return R.mipmap.current_achievement3;
                } else if (position <= 9) {
                    return R.mipmap.current_achievement4;
                }
            } else {
                if (position <= 3) {
                    return R.mipmap.img_not_reach1;
                } else if (position <= 6) {
                    return R.mipmap.img_not_reach2;
                } else if (position <= 9) {
                    return R.mipmap.img_not_reach3;
                }
            }
            return 0;
        }

        // Returns the background resource ID for the button based on the grade position
        public final int getButtonBackground(int position) {
            // Same four tiers as getCardIcon, returning 0 beyond position 9.
            if (position <= 0) {
                return R.drawable.button_ellipse_83a1bb;
            } else if (position <= 3) {
                return R.drawable.button_ellipse_726564;
            } else if (position <= 6) {
                return R.drawable.button_ellipse_9599c2;
            } else if (position <= 9) {
                return R.drawable.button_ellipse_bb8544;
            }
            return 0;
        }

        // Returns the icon resource ID for the rules based on the grade position
        public final int getRulesIcon(int position) {
            if (position <= 0) {
                return R.mipmap.points_rules1;
            } else if (position <= 3) {
                return R.mipmap.points_rules2;
            } else if (position <= 6) {
                return R.mipmap.points_rules3;
            } else if (position <= 9) {
                return R.mipmap.points_rules4;
            }
            return 0;
        }

        // Returns the text color resource ID based on the grade position
        public final int getTextColorRes(int position) {
            // The result is a color resource ID, resolved through ContextCompat.getColor in
            // onBindViewHolder.
            if (position <= 0) {
                return R.color.color_414d5c;
            } else if (position <= 3) {
                return R.color.color_1f110e;
            } else if (position <= 6) {
                return R.color.color_344071;
            } else if (position <= 9) {
                return R.color.color_894F19;
            }
            return 0;
        }

        // Opens the points details page
        private void onPointsClick(View view) {
            PointsDetailsActivity.startActivity(getContext());
        }

        // Scrolls to the content section of the page
        private void onProgressClick(View view) {
            // Takes the event section's current screen Y and scrolls the page so that section
            // reaches the top.
            int[] location = new int[2];
            binding.contentLayout.getLocationOnScreen(location);
            scrollProgressTo(location[1]);
        }
    }
}
