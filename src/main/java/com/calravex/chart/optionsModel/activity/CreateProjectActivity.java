/*
 * Runs the screen that creates or edits a project group: the user enters a name, a management
 * password, a time zone from a popup list and an address that is geocoded onto a Google map.
 * onCreate reads the intent extras, sets up the time-zone picker and input watchers, then requests
 * the map; onMapReady checks the fine-location permission and, once it is granted, marks the last
 * device location and reverse-geocodes it into the address box. The latitude and longitude fields
 * are shared by the location lookup, moveCamera and settingProjectGroup, which sends them as a
 * JSON string to the presenter's createGroup or editGroupInfo. In edit mode the presenter's reply
 * comes back through resultData, which fills the form and geocodes the address again, and a
 * FinishEvent on the EventBus closes the screen.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.calravex.base.BaseActivity;
import com.calravex.bean.CreatProjectBean;
import com.calravex.bean.ProjectInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.CreateProjectPre;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.CreateProjectBinding;
import unnamed.CreateProjectView;
import unnamed.EditSuccessEvent;
import unnamed.FinishEvent;
import unnamed.KeyboardUtils;
import unnamed.LoadingPopup;
import unnamed.Logger;
import unnamed.LogUtils;
import unnamed.NumberFormatter;
import unnamed.RegexInputFilter;
import unnamed.SpanTextBuilder;
import unnamed.TimeZonePopup;
import unnamed.ToastUtils;

/**
 * 创建项目主页
 */
public class CreateProjectActivity extends BaseActivity<CreateProjectPre> implements CreateProjectView, OnMapReadyCallback {

    private CreateProjectBinding binding;
    private LoadingPopup mLoadingUpView;
    // The entry point to the Fused Location Provider.
    private FusedLocationProviderClient fusedLocationProviderClient;
    private final LatLng defaultLocation = new LatLng(113.823485, 22.709285);
    private static final int DEFAULT_ZOOM = 10;
    private static final String KEY_CAMERA_POSITION = "camera_position";
    private static final String KEY_LOCATION = "location";

    // Used for handling permission request callbacks
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * Set true only by a granted check in getLocationPermission or a granted result in
     * onRequestPermissionsResult; it decides whether updateLocationUI and getDeviceLocation touch
     * the device location.
     */
    private boolean locationPermissionGranted;
    private Location lastKnownLocation;
    private CameraPosition cameraPosition;
    private ArrayAdapter<String> adapter;
    private String timeZone;
    private String[] timeZoneArray;
    private boolean isCreate;
    private LocationManager locationManager;
    private String provider;
    /**
     * latitude and longitude keep Java's default 0.0 until a geocode succeeds, so a project saved
     * without one is sent with "0.0" coordinates.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Project id from the intent, -1 when the extra is absent; only edit mode uses it, for
     * getGroupInfo and editGroupInfo.
     */
    private int id;
    private GoogleMap mMap;
    /**
     * Index into timeZoneArray chosen in resultData; it stays 0, the first zone, until a fetched
     * zone matches an entry.
     */
    private int selection = 0;
    /**
     * True when the intent title equals the add_mesh_router_project string; it is passed on to
     * AddDeviceActivity after creation.
     */
    private boolean is_mesh = false;
    private String sn;
    /**
     * Last index picked in the time-zone popup, handed to each new popup.
     */
    private int spinner_num = 0;
    /**
     * Width of the time-zone row measured after layout; it is 0 until the posted runnable in
     * initSpinner runs.
     */
    private int spinner_width = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the post so the @Subscribe handlers below are live; the post
        // then delivers this activity instance to any subscriber of its type.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(this);
        // The view binding has to exist before initActionBar, initSpinner and initView, which all
        // reach their views through it.
        binding = CreateProjectBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mLoadingUpView = new LoadingPopup(this);
        // Retrieve location and camera position from saved instance state.
        if (savedInstanceState != null) {
            lastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION);
            cameraPosition = savedInstanceState.getParcelable(KEY_CAMERA_POSITION);
        }
        initActionBar();
        initSpinner();
        initView();
        // Construct a FusedLocationProviderClient.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Build the map.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map loads asynchronously, and its callback onMapReady is what starts the permission
        // and device-location flow.
        mapFragment.getMapAsync(this);
    }

    private void getDeviceLocation() {
        LogUtils.log("-------getDeviceLocation-----:" + locationPermissionGranted);
        try {
            if (locationPermissionGranted) {
                // getLastLocation can finish successfully with a null result when no recent fix
                // exists, which is why the result is checked again before use.
                Task<Location> locationResult = fusedLocationProviderClient.getLastLocation();
                locationResult.addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Set the map's camera position to the current location of the device.
                        lastKnownLocation = task.getResult();
                        if (lastKnownLocation != null) {
                            LatLng sydney = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                            LogUtils.log("-------lastKnownLocation.getLatitude()-----:" + lastKnownLocation.getLatitude() + "-------lastKnownLocation.getLongitude()-----:" + lastKnownLocation.getLongitude());
                            // Each successful lookup adds another marker, and earlier markers are
                            // not cleared.
                            mMap.addMarker(new MarkerOptions().position(sydney).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction)));
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, DEFAULT_ZOOM));
                            mMap.getUiSettings().setMyLocationButtonEnabled(true);
                            mMap.setBuildingsEnabled(true);

                            try {
                                Geocoder geocoder = new Geocoder(this, Locale.getDefault());

                                // Reverse geocoding needs a network-backed geocoder and can throw
                                // IOException; only the best single match is requested.
                                List<Address> addresses = geocoder.getFromLocation(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), 1); // 这里只返回1个地址
                                if (addresses != null && addresses.size() > 0) {
                                    Address address = addresses.get(0);
                                    String addressLine = address.getAddressLine(0);
                                    // The coordinates are stored only when an address line was
                                    // found, so the address box and the saved latitude and
                                    // longitude change together.
                                    if (!TextUtils.isEmpty(addressLine)) {
                                        binding.addressEdit.setText(addressLine);
                                        latitude = lastKnownLocation.getLatitude();
                                        longitude = lastKnownLocation.getLongitude();
                                    }
                                }
                            } catch (IOException | IllegalArgumentException e) {
                                LogUtils.log("----获取位置报错----:" + e);
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Logger.info("Current location is null.");
                        Logger.debug("Exception: %s", task.getException());
                    }
                });
            }
        } catch (SecurityException e) {
            Logger.error("Exception: %s", e.getMessage());
        }
    }

    private void getLocationPermission() {
        /*
         * Request location permission, so that we can get the location of the
         * device. The result of the permission request is handled by a callback,
         * onRequestPermissionsResult.
         */
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // When permission is already held the flag is set at once; otherwise the answer
            // arrives later in onRequestPermissionsResult under request code 1.
            locationPermissionGranted = true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    private void initActionBar() {
        // Create mode is the default when the extra is missing, and id falls back to -1.
        isCreate = getIntent().getBooleanExtra("isCreate", true);
        id = getIntent().getIntExtra("id", -1);
        String center_str = getIntent().getStringExtra("title");
        sn = getIntent().getStringExtra("sn");
        LogUtils.log("-----sn------:" + sn);
        TextView tv_2_center = findViewById(R.id.tv_title_center);
        tv_2_center.setText(center_str);
        // The mesh flag comes from comparing the title text, so the caller's title selects the
        // mesh flow.
        is_mesh = center_str.equals(getString(R.string.add_mesh_router_project));
        LogUtils.log("-----is_mesh------:" + is_mesh);
        if (isCreate) {
            binding.submitButton.setText(R.string.add);
        } else {
            binding.submitButton.setText(R.string.edit);
            // In edit mode the existing project is fetched, and its fields arrive in resultData.
            mPresenter.getGroupInfo(id);
        }
        ImageView iv_2_left = findViewById(R.id.iv_title_left);
        iv_2_left.setOnClickListener(v -> {
            finish();
        });
        if (ConfigServer.IS_ARABIC) {
            // Mirrors the back arrow horizontally for right-to-left layout.
            iv_2_left.setScaleX(-1);
        }
    }

    private void initSpinner() {
        // The first entry of the timezones array is the default for a new project.
        timeZoneArray = getResources().getStringArray(R.array.timezones);
        List<String> timezone_list = new ArrayList<>(Arrays.asList(timeZoneArray));
        binding.timeZoneText.setText(timezone_list.get(0));
        timeZone = timezone_list.get(0);
        // Posting defers the read until after layout; calling getWidth before the view is measured
        // would return 0.
        binding.timeZoneText.post(() -> {
            spinner_width = binding.timeZoneSpinner.getWidth();
            LogUtils.log("-----getWidth----:" + binding.timeZoneSpinner.getWidth());
        });
        binding.timeZoneSpinner.setOnClickListener(view -> {
            // The popup is 40 px wider than the row and shifted 20 px left, so a 300 px row gives
            // a 340 px popup overhanging by 20 px on each side.
            TimeZonePopup timeZonePopup = new TimeZonePopup(this, timezone_list, spinner_num, spinner_width + 40);
            timeZonePopup.showAsDropDown(binding.timeZoneSpinner, -20, -20, Gravity.BOTTOM);
            timeZonePopup.setOnSelectListener(pos -> {
                // Saving the index lets the next popup open with the current choice.
                spinner_num = pos;
                timeZone = timezone_list.get(pos);
                binding.timeZoneText.setText(timezone_list.get(pos));
                timeZonePopup.dismiss();
            });
        });
    }

    private void initView() {
        // The button stays disabled until the watcher sees all three fields non-empty.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setOnClickListener(v -> settingProjectGroup());
        binding.locationButton.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(binding.addressEdit, this);
            moveCamera();
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty name, password and address enable the button; the background only
                // signals whether the password passes the 8–16 length and character rules, and
                // settingProjectGroup checks those rules again. For example "Abc12345" enables the
                // button but gets the button_shape_7c background because it has no symbol.
                if (binding.nameEdit.getText().length() != 0 && binding.passwordEdit.length() != 0 && binding.addressEdit.getText().length() != 0) {
                    binding.submitButton.setEnabled(true);
                    if (binding.passwordEdit.length() >= 8 && binding.passwordEdit.length() <= 16 && isLetterDigit(binding.passwordEdit.getText().toString())) {
                        binding.submitButton.setBackgroundResource(R.drawable.button_shape_085);
                    } else
                        binding.submitButton.setBackgroundResource(R.drawable.button_shape_7c);
                } else binding.submitButton.setEnabled(false);
            }
        };
        binding.nameEdit.addTextChangedListener(textWatcher);
        binding.addressEdit.addTextChangedListener(textWatcher);
        binding.passwordEdit.addTextChangedListener(textWatcher);

        // The password field cannot take focus until it is tapped; the click handler below then
        // makes it focusable, shows the rules as a red hint and opens the keyboard.
        binding.passwordEdit.setFocusable(false);
        binding.passwordEdit.setFocusableInTouchMode(false);
        // The pattern matches strings made only of ASCII letters, digits and the listed
        // punctuation, and it is the password field's only input filter.
        binding.passwordEdit.setFilters(new RegexInputFilter[]{new RegexInputFilter("^[a-zA-Z0-9\\`\\~\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\_\\-\\+\\=\\<\\>\\?\\:\\\\\"\\{\\}\\,\\.\\/\\;\\'\\[\\]]+$")});
        binding.passwordEdit.setOnClickListener(v -> {
            binding.passwordEdit.setFocusableInTouchMode(true);
            binding.passwordEdit.requestFocus();
            binding.passwordEdit.setHint(getString(R.string.password_restrictions_prompt));
            binding.passwordEdit.setHintTextColor(getColor(R.color.red));
            InputMethodManager imm = (InputMethodManager)  binding.passwordEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);  //编辑状态进入输出法
            //输入法如果没有显示则显示
            imm.showSoftInput(binding.passwordEdit, 0);
        });
        binding.passwordLabel.setText(SpanTextBuilder.of(this, getString(R.string.management_password))
                .addSizeSpan(dp2px(15.F), 0)
                .build());
    }

    /***
     * 检测密码包含：数字大小写字母以及特殊字母
     * */
    public static boolean isLetterDigit(String str) {

        // All three flags must end up true. "Abc123!x" passes through its digit, its letters and
        // '!', while "Abc12345" fails for lack of a symbol and an empty string fails at once.
        // Character.isLetter also accepts non-ASCII letters such as 'é'.
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        boolean isSymbols = false;//定义一个boolean值，用来表示是否包含特殊字符

        // Characters such as / or \ pass the input pattern but are not in this list, so they do
        // not count as the special character.
        String[] symbols = new String[]{",", ".", "`", "~", "!", "@", "#", "$", "%", "^", "&", "*", "(", ")", "_", "-", "+", "=", "<", ">", "?", ":", "{", "}", ";", "'", "[", "]"}; //定义一个数组 symbols，作为密码应包含特殊字符的参考

        for (int i = 0; i < str.length(); i++) { //循环遍历字符串
            if (Character.isDigit(str.charAt(i))) { //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            }
            if (Character.isLetter(str.charAt(i))) {
                isLetter = true;
            }
            for (int j = 0; j < symbols.length; j++) { //循环遍历数组symbols
                String symbol = symbols[j];
                // Each character is compared as a one-character substring against every symbol,
                // and the inner loop stops at the first match.
                if (str.substring(i, i + 1).equals(symbol)) { //如果字符串中的字符存在于数组symbols中
                    isSymbols = true;
                    break;
                }
            }
        }
        return isDigit & isLetter & isSymbols;
    }

    //移动地图
    private void moveCamera() {
        // Geocodes the typed address forward, asking for up to 5 candidates, and uses the first
        // one.
        address = binding.addressEdit.getText().toString();
        LogUtils.log("-----搜索城市的名称-----：" + address);
        Geocoder g = new Geocoder(this);
        List<Address> addresses;
        try {
            // getFromLocationName can throw IOException when the geocoder backend is unavailable;
            // the catch below only prints it, leaving earlier coordinates in place.
            addresses = g.getFromLocationName(address, 5);
            for (int i = 0; i < addresses.size(); i++) {
                LogUtils.log("-----地址-----：" + addresses.get(i));
            }
            if (addresses.size() > 0) {
                //代表可以搜索的到地址
                Address a = addresses.get(0);
                // The coordinates are stored before the map check, so a match is kept for saving
                // even if the map is not ready yet.
                latitude = a.getLatitude();
                longitude = a.getLongitude();
                LatLng sydney = new LatLng(latitude, longitude);
                if (mMap != null) {
                    mMap.addMarker(new MarkerOptions().position(sydney).title(address).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction)));
                    // Zoom 17 is much closer than DEFAULT_ZOOM 10 used for the device location,
                    // since a searched address is usually a specific place.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 17));
                    mMap.getUiSettings().setMyLocationButtonEnabled(false);
                }
            } else
                ToastUtils.showToast(this, getString(R.string.no_search_results_found));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /***
     * 设置项目组群组参数*/
    private void settingProjectGroup() {
        // The character rule is checked before verifyInfo, so an empty password shows
        // password_restrictions_prompt rather than enter_password.
        String name = binding.nameEdit.getText().toString();
        String password = binding.passwordEdit.getText().toString();
        if (!isLetterDigit(password)) {
            showToast(getString(R.string.password_restrictions_prompt));
            return;
        }
        if (verifyInfo(name, password)) {
            address = binding.addressEdit.getText().toString();
            HashMap<String, String> geolocationMap = new HashMap<>();
            // The address sent is the one shown. Latitude and longitude come from the last
            // successful moveCamera run or device-location lookup that filled the address box.
            geolocationMap.put("lng", longitude + "");
            // Appending "" turns each double into its decimal string, and JSONObject wraps the map
            // as {"lng":"…","lat":"…"}; HashMap does not fix the key order.
            geolocationMap.put("lat", latitude + "");
            // Create mode passes the fields one by one, while edit mode bundles the same values
            // into a ProjectInfoBean for the stored id.
            if (isCreate) mPresenter.createGroup(name, password, timeZone, address, new JSONObject(geolocationMap).toString());
            else {
                ProjectInfoBean projectInfoBean = new ProjectInfoBean();
                projectInfoBean.setName(name);
                projectInfoBean.setWebpass(password);
                projectInfoBean.setTimezone(timeZone);
                projectInfoBean.setAddress(address);
                HashMap<String, String> geoMap = new HashMap<>();
                geoMap.put("lng", longitude + "");
                geoMap.put("lat", latitude + "");
                projectInfoBean.setLocation(new JSONObject(geoMap).toString());
                mPresenter.editGroupInfo(id, projectInfoBean);
            }
        }
    }

    /**
     * Packs the four extras that initActionBar reads back, and the key strings on both sides must
     * match.
     */
    public static void startActivity(Context context, boolean isCreate, int id, String title, String sn) {
        Intent intent = new Intent(context, CreateProjectActivity.class);
        intent.putExtra("isCreate", isCreate);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregister pairs with the register call in onCreate.
        KeyboardUtils.hideKeyboard(binding.addressEdit, this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Updates the map's UI settings based on whether the user has granted location permission.
     */
    private void updateLocationUI() {
        // The permission callback can run before the map is ready, so nothing happens until
        // onMapReady has set mMap.
        if (mMap == null) {
            return;
        }
        try {
            if (locationPermissionGranted) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
                getDeviceLocation();
            } else {
                mMap.setMyLocationEnabled(false);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                // Without permission the my-location layer is turned off and permission is
                // requested again; onRequestPermissionsResult only calls back here on a grant, so
                // a denial does not start a loop.
                getLocationPermission();
            }
        } catch (SecurityException e) {
            Logger.error("Exception: %s", e.getMessage());
        }
    }

    /**
     * Saves the state of the map when the activity is paused.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // State is saved only once the map exists; onCreate reads both keys back when the activity
        // is recreated.
        if (mMap != null) {
            outState.putParcelable(KEY_CAMERA_POSITION, mMap.getCameraPosition());
            outState.putParcelable(KEY_LOCATION, lastKnownLocation);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Manipulates the map when it's available.
     * This callback is triggered when the map is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Get the current location of the device and set the position of the map.
        getLocationPermission();
        // If permission is already held, the flag is true by now and the device location is
        // fetched at once; otherwise the grant comes later through onRequestPermissionsResult.
        updateLocationUI();
    }

    /**
     * Handles the result of the request for location permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resetting first means a cancelled request, which gives empty arrays, or any other
        // request code leaves the flag false.
        locationPermissionGranted = false;
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationPermissionGranted = true;
            }
        }
        if (locationPermissionGranted) updateLocationUI();
    }

    /**
     * The length bounds are inclusive, so 8 and 16 characters pass and 7 or 17 fail with
     * password_restrictions_prompt.
     */
    private boolean verifyInfo(String name, String password) {
        if (NumberFormatter.isBlank(name)) {
            showToast(getString(R.string.enter_pro_name));
            return false;
        }
        if (NumberFormatter.isBlank(password)) {
            showToast(getString(R.string.enter_password));
            return false;
        }
        if (password.length() >= 8 && password.length() <= 16) {
            return true;
        }
        showToast(getString(R.string.password_restrictions_prompt));
        return false;
    }

    /***
     * 创建项目组出现的回调
     * */
    @Override
    public void createSuccessful(CreatProjectBean creatProjectBean) {
        // The new project's ID goes to AddDeviceActivity with the mesh flag and sn, and finishing
        // keeps Back from returning to this form.
        AddDeviceActivity.startActivity(this, creatProjectBean.getID(), is_mesh, sn);
        finish();
    }

    /***
     * 获取当前项目的相关信息*/

    @SuppressLint("SetTextI18n")
    @Override
    public void resultData(ProjectInfoBean resultBean) {
        // A null result leaves the form empty.
        if (resultBean == null) {
        } else {
            binding.nameEdit.setText(resultBean.getName());
            binding.passwordEdit.setText(resultBean.getWebpass());
            timeZone = resultBean.getTimezone();
            // The scan keeps the last matching index. If the fetched zone is not found, the label
            // shows timeZoneArray[selection] while timeZone still holds the fetched string.
            for (int i = 0; i < timeZoneArray.length; i++) {
                if (timeZone.equals(timeZoneArray[i])) selection = i;
            }
            binding.timeZoneText.setText(timeZoneArray[selection]);
            binding.addressEdit.setText(resultBean.getAddress());
            // Setting the texts triggers the watcher to enable the button, and moveCamera then
            // geocodes the fetched address to refill the coordinates and the map.
            moveCamera();
        }
    }

    @Override
    public void editSuccessful() {
        showToast(getString(R.string.set_successful));
        // Other EventBus subscribers learn of the edit, and the EditSuccessEvent handler in this
        // class does nothing with it.
        EventBus.getDefault().post(new EditSuccessEvent());
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public CreateProjectPre getPresenter() {
        // Builds a new CreateProjectPre, passing this activity as both arguments.
        return new CreateProjectPre(this, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EditSuccessEvent event) {

    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(FinishEvent event) {
        finish();
    }
}
