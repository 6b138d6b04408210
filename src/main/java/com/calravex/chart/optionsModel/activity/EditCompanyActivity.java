/*
 * Lets a user edit a company profile (name, phone, website, address with a map marker, and logo)
 * and delete the company. onCreate builds the views and the Places client and asks for the map.
 * Once the map is ready, onMapReady checks the location permission and asks the presenter for the
 * company, and resultData then fills the form. The address can come from the stored record, from
 * the device location run through reverse geocoding, or from a Places autocomplete pick run
 * through moveCamera. Each of these writes the shared address, country, province, city, latitude
 * and longitude fields that updateCompanyInfo sends. A logo is picked or shot, compressed, cropped
 * and uploaded, and the upload listener stores the returned path in companyLogo.
 */
package com.calravex.chart.optionsModel.activity;

import unnamed.GlideEngine;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.ApiException;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.calravex.base.BaseActivity;
import com.calravex.base.BaseApplication;
import com.calravex.bean.CompanyInfoBean;
import com.calravex.bean.CoordBean;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.EditCompanyPre;
import com.calravex.util.rx.RxSubscriber;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.ActivityUtils;
import unnamed.CompanyApi;
import com.kongzue.dialogx.interfaces.OnBindView;
import top.zibin.luban.OnNewCompressListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.config.PictureMimeType;
import com.kongzue.dialogx.dialogs.CustomDialog;
import unnamed.DensityUtils;
import unnamed.DividerItemDecoration;
import unnamed.EditCompanyBinding;
import unnamed.EditCompanyView;
import unnamed.FileUploader;
import unnamed.ImageLoader;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.KeyboardUtils;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.OnItemClickListener;
import unnamed.RemoveAccountDialog;
import unnamed.SearchMapAdapter;
import unnamed.SerializableUtils;
import com.luck.picture.lib.utils.StyleUtils;
import unnamed.ToastUtils;

/**
 * Serves as the EditCompanyView for an EditCompanyPre built in getPresenter. The presenter answers
 * through resultData, saveSuccessful, delCompanySuccessful, showLoading and dismissLoading. It
 * also implements OnMapReadyCallback, so the map hands itself over in onMapReady before any code
 * here draws on mMap.
 */
public class EditCompanyActivity extends BaseActivity<EditCompanyPre> implements EditCompanyView, OnMapReadyCallback {

    private LoadingPopup mLoadingUpView;
    /**
     * Kept so onDestroy can detach the upload listener only when FileUploader still holds this
     * screen's own instance.
     */
    private FileUploader.UploadListener uploadListener;
    private EditCompanyBinding binding;
    private SearchMapAdapter searchMapAdapter;

    private final LatLng defaultLocation = new LatLng(113.823485, 22.709285);
    private boolean locationPermissionGranted;
    private GoogleMap mMap;
    /**
     * Both ratio values stay -1 throughout this class and are handed as a pair to options.p in
     * buildOptions.
     */
    private int aspect_ratio_x = -1;
    private int aspect_ratio_y = -1;
    private PictureSelectorStyle selectorStyle;
    /**
     * The photo-source popup from showSelectAvatarPop; closePopupWindow dismisses it and resets it
     * to null, so each open builds a fresh one.
     */
    private PopupWindow pop;
    /**
     * The most recently picked or captured image; uploadSuccess loads this local file into the
     * logo view once its upload finishes.
     */
    private File file;
    /**
     * Stays 0 until resultData copies the id from the loaded company, and updateCompanyInfo sends
     * whatever value it holds.
     */
    private int companyId;
    private CoordBean mCoordBean;
    /**
     * The path reported by a successful upload; it stays null until then and is passed unchanged
     * to the presenter on save.
     */
    private String companyLogo;
    private PlacesClient placesClient;
    /**
     * The adapter built in each search dialog and getPlacePredictions share this one list. It is
     * cleared and refilled in place so the adapter sees new predictions without being rebuilt.
     */
    private List<AutocompletePrediction> autocompletePredictionList = new ArrayList<>();
    /**
     * Created without a looper argument, so it posts to the thread that built the activity; the
     * search box uses it to delay and cancel prediction requests.
     */
    private Handler handler = new Handler();
    private static final int DEFAULT_ZOOM = 13;
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the fine-location request
     * made in getLocationPermission.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * The bundle keys used by onSaveInstanceState to write the camera and last location, and by
     * onCreate to read them back.
     */
    private static final String KEY_CAMERA_POSITION = "camera_position";
    private static final String KEY_LOCATION = "location";
    private FusedLocationProviderClient fusedLocationProviderClient;
    // The geographical location where the device is currently located. That is, the last-known
    // location retrieved by the Fused Location Provider.
    private Location lastKnownLocation;
    private CameraPosition cameraPosition;
    /**
     * Together with longitude, these are the coordinates sent in the coord JSON. Both read 0.0
     * until resultData, getDeviceLocation or moveCamera sets them.
     */
    private double latitude;
    private double longitude;
    private EmployeeInfoBean infoBean;
    /**
     * The title-bar delete icon, found in initActionBar; initView hides it when the employee lacks
     * the company_del permission.
     */
    private ImageView delete;
    /**
     * The address, country, province and city fields are written by resultData, by
     * getDeviceLocation and by a search pick, and updateCompanyInfo reads all four.
     */
    private String address;
    private String country;
    private String province;
    private String city;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: initActionBar must find the delete icon before initView changes its
        // visibility, and the map is requested last.
        super.onCreate(savedInstanceState);
        // view
        binding = EditCompanyBinding.inflate(getLayoutInflater());
        View view = binding.getRootView();
        setContentView(view);
        mLoadingUpView = new LoadingPopup(this);
        // Places must be initialised before createClient; the check skips a second initialisation
        // when the activity is created again in the same process.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");
        }
        placesClient = Places.createClient(this);
        // Restores what onSaveInstanceState wrote; on a first launch the bundle is null and both
        // fields stay null.
        if (savedInstanceState != null) {
            lastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION);
            cameraPosition = savedInstanceState.getParcelable(KEY_CAMERA_POSITION);
        }
        initActionBar();
        initView();

        // Construct a FusedLocationProviderClient.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // The cast expects R.id.map in the layout to host a SupportMapFragment. getMapAsync later
        // calls onMapReady, where mMap is first set.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    private void initActionBar() {
        // Sets the title and a back arrow that finishes the screen, then shows the delete icon,
        // which initView may hide again.
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.edit_company));
        ImageView titleLeft = findViewById(R.id.iv_title_left);
        titleLeft.setOnClickListener(v -> finish());
        // When ConfigServer.IS_ARABIC is set, a scaleX of -1 mirrors the back arrow horizontally.
        if (ConfigServer.IS_ARABIC)
            titleLeft.setScaleX(-1);
        delete = findViewById(R.id.iv_title_right_right);
        delete.setImageResource(R.mipmap.delete);
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(v -> {
            getDelCompany();
        });

    }

    /**
     * 删除公司
     */
    public void getDelCompany() {
        // The delete dialog opens only after CompanyApi reports the current company successfully;
        // the returned object is ignored, and on an error only the message is toasted.
        CompanyApi.getInstance().getCurrentCompany(new RxSubscriber<Object>(this) {

            @Override
            public void onNextAction(Object object) {
                showDeleteCompanyDialog();
            }

            @Override
            public void onErrorAction(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * 删除公司dialog
     */
    private void showDeleteCompanyDialog() {
        // The dialog is shown through the static show call, and the listener is then attached to
        // the instance from getInstance. The AlertDialog parameter is named address in both
        // callbacks.
        RemoveAccountDialog removeAccountDialog = RemoveAccountDialog.getInstance();
        RemoveAccountDialog.show(this, getString(R.string.tip),
                getString(R.string.delete_company_tip), getString(R.string.cancel),
                getString(R.string.confirm));
        removeAccountDialog.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {

            @Override
            public void onPositiveButtonClick(AlertDialog address) {
                // Confirming dismisses the dialog and asks the presenter to delete; success comes
                // back through delCompanySuccessful.
                address.dismiss();
                //删除
                mPresenter.delCompany();

            }

            @Override
            public void onNegativeButtonClick(AlertDialog address) {
                address.dismiss();
            }
        });
    }

    private void initView() {
        // Reads the EmployeeInfoBean that startActivity stored under the class-name key. When none
        // is present, the logo download never starts and the delete icon stays visible.
        infoBean = SerializableUtils.deserialize(getIntent().getSerializableExtra(
                EmployeeInfoBean.class.getName()));
        if (infoBean != null) {
            getCompanyHead();
            //判断权限：无法 禁止删除公司
            boolean isHave = infoBean.getPermissions().contains("company_del");
            delete.setVisibility(isHave ? View.VISIBLE : View.GONE);

        }
        // Save starts disabled, and the shared watcher below enables it later.
        binding.saveButton.setEnabled(false);
        binding.uploadLayout.setOnClickListener(v -> {
            showSelectAvatarPop();
        });
        // 获取当前位置
        binding.getLocationIcon.setOnClickListener(v -> {
            getDeviceLocation();
        });
        // 显示dialog 选择位置
        binding.addressText.setOnClickListener(v -> {
            showSearchMapDialog();
        });
        // 保存修改
        binding.saveButton.setOnClickListener(v -> {
            updateCompanyInfo();

        });
        // One watcher serves both the name and address boxes and recomputes the button state after
        // every change to either. For example, name "A" with address "" leaves Save disabled, and
        // filling the address enables it. Calls to setText from code fire it too, so resultData
        // and the location paths can enable Save.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.companyNameEdit.getText().length() != 0 && binding.addressText.getText().length() != 0) {
                    binding.saveButton.setEnabled(true);

                } else {
                    binding.saveButton.setEnabled(false);
                }
            }
        };
        binding.companyNameEdit.addTextChangedListener(watcher);
        binding.addressText.addTextChangedListener(watcher);
        // A default PictureSelectorStyle, which buildOptions reads to choose the crop screen
        // colours.
        selectorStyle = new PictureSelectorStyle();

    }

    /**
     * 移动到选择位置
     */
    private void moveCamera() {
        if (address != null || !address.equals("")) {
            Geocoder geocoder = new Geocoder(this);
            try {
                // Forward-geocodes the current address and asks for at most one match. Only when a
                // match comes back are latitude and longitude overwritten and the marker redrawn;
                // otherwise the fields and the map stay as they were.
                List<Address> list = geocoder.getFromLocationName(address, 1);
                if (list != null && list.size() > 0) {
                    // This local Address shadows the address field, which is why the marker title
                    // below reads this.address.
                    Address address = list.get(0);
                    latitude = address.getLatitude();
                    longitude = address.getLongitude();
                    LatLng latLng = new LatLng(latitude, longitude);
                    // Clearing first removes any earlier marker, such as the one from the stored
                    // coord JSON, so a single marker remains.
                    mMap.clear();
                    mMap.addMarker(new MarkerOptions().position(latLng)
                            .title(this.address)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction)));
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
                    // After a geocoded pick the my-location button is hidden, while
                    // getDeviceLocation turns it on.
                    mMap.getUiSettings().setMyLocationButtonEnabled(false);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始定位
     */
    private void getDeviceLocation() {
        try {
            // Does nothing when the permission flag is false. The location arrives asynchronously,
            // and the listener is tied to this activity's lifecycle.
            if (locationPermissionGranted) {
                Task<Location> locationResult = fusedLocationProviderClient.getLastLocation();
                locationResult.addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        if (task.isSuccessful()) {
                            // Set the map's camera position to the current location of the device.
                            lastKnownLocation = task.getResult();
                            // A successful task can still carry a null location when no recent fix
                            // exists, and then nothing on the map or in the fields changes.
                            if (lastKnownLocation != null) {
                                double lat = lastKnownLocation.getLatitude();
                                double lng = lastKnownLocation.getLongitude();
                                LatLng latLng = new LatLng(lat, lng);
                                mMap.clear();
                                mMap.addMarker(new MarkerOptions().position(latLng)
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction)));
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
                                mMap.getUiSettings().setMyLocationButtonEnabled(true);

                                // 获取地址
                                Locale locale = Locale.getDefault();
                                Geocoder geocoder = new Geocoder(EditCompanyActivity.this, locale);
                                try {
                                    // Reverse geocoding asks for one result. Latitude and
                                    // longitude are saved only when an address is found, so the
                                    // marker can move while the coordinates to be saved stay
                                    // unchanged.
                                    List<Address> addressList = geocoder.getFromLocation(lastKnownLocation.getLatitude(),
                                            lastKnownLocation.getLongitude(), 1);
                                    if (addressList != null && addressList.size() > 0) {
                                        latitude = lastKnownLocation.getLatitude();
                                        longitude = lastKnownLocation.getLongitude();

                                        // These assignments fill the fields that are saved; the
                                        // locals declared just below shadow country and province
                                        // and are used only to build the displayed address.
                                        country = addressList.get(0).getCountryName();
                                        province = addressList.get(0).getAdminArea();
                                        city = addressList.get(0).getLocality();


                                        String country = addressList.get(0).getCountryName();
                                        String province = addressList.get(0).getAdminArea();
                                        String locality = addressList.get(0).getLocality();
                                        String subLocality = addressList.get(0).getSubAdminArea();
                                        String featureName = addressList.get(0).getFeatureName();
                                        // Up to five parts are joined with ", ", for example "C, P,
                                        // L, S, F". Parts the geocoder leaves null or empty are
                                        // skipped.
                                        address = joinParts(country, province, locality, subLocality, featureName);
                                        binding.addressText.setText(address);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            LogUtils.debug("Current location is null.");
                            LogUtils.error("Exception: %s", task.getException());
                        }
                    }
                });
            }
        } catch (SecurityException e) {
            LogUtils.warn("Exception: %s", e.getMessage());
        }
    }

    /**
     * Skips null or empty parts and puts ", " only between kept ones. For example, ("A", null, "",
     * "B") gives "A, B", and all-empty input gives "".
     */
    private static String joinParts(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * 显示搜索条件框
     */
    private void showSearchMapDialog() {
        // Opens a non-cancelable search dialog; among the handlers here, only picking a result
        // dismisses it.
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_search_map) {
            @Override
            public void onBind(CustomDialog dialog, View v) {

                EditText search = v.findViewById(R.id.search);
                RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
                // This local delete is the search box's clear button and shadows the title-bar
                // delete field.
                LinearLayout delete = v.findViewById(R.id.delete);

                // Focuses the search box and raises the keyboard as soon as the dialog's view is
                // bound.
                showIME(search);
                recyclerView.setLayoutManager(new LinearLayoutManager(EditCompanyActivity.this));
                // Each opening makes a new adapter and replaces the field that getPlacePredictions
                // notifies. It wraps the same list, so the last predictions show again when the
                // dialog reopens.
                searchMapAdapter = new SearchMapAdapter(EditCompanyActivity.this, autocompletePredictionList);
                recyclerView.setAdapter(searchMapAdapter);

                recyclerView.addItemDecoration(new DividerItemDecoration(EditCompanyActivity.this, 1, getResources().getColor(R.color.Grey_100), DensityUtils.dpToPx(12f), DensityUtils.dpToPx(12f), true));
                searchMapAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Closes the dialog and hides the keyboard before reading the chosen
                        // prediction.
                        dialog.dismiss();
                        KeyboardUtils.hideSoftInput(search,EditCompanyActivity.this);
                        // 获取地址
                        address = autocompletePredictionList.get(position).getPrimaryText(null).toString();
                        binding.addressText.setText(address);


                        String number = autocompletePredictionList.get(position).getFullText(null).toString();

                        // The full text is split on ", " and read from the end, never using the
                        // first part (the place name). Only the first space-separated word of the
                        // province and city parts is kept. For "N, D E, B C, A", country becomes
                        // "A", province "B" and city "D". Missing parts keep their previous values.
                        String[] location =  number.split(", ");
                        int n = location.length;
                        if (n > 1) country = location[n - 1];

                        if (n > 2) {
                            String[] pro =location[n - 2].split(" ");
                            province = pro[0];
                        }

                        if (n > 3) {
                            String[] cit =location[n - 3].split(" ");
                            city = cit[0];
                        }

                        // 移动到当前位置
                        moveCamera();
                    }
                });
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        search.setText("");
                    }
                });
                // 自动搜索
                search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Each keystroke cancels every pending post on this handler and schedules
                        // a new lookup 300 ms later. Typing "abc" quickly therefore sends a single
                        // request, for "abc".
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(() ->
                                        getPlacePredictions(charSequence.toString())
                                , 300);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The clear button is shown only while the box holds text.
                        if (editable.length() == 0) {
                            delete.setVisibility(View.GONE);
                        } else {
                            delete.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }).setCancelable(false).show();
    }

    /**
     * 获取搜索地址
     */
    private void getPlacePredictions(String text) {
        // The two fixed corners make the rectangle given as the location bias, which favours
        // results inside it without excluding others.
        LatLng sw = new LatLng(22.458744, 88.208162);
        LatLng ne = new LatLng(22.730671, 88.524896);
        RectangularBounds bounds = RectangularBounds.newInstance(sw, ne);

        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(AutocompleteSessionToken.newInstance())
                .setLocationBias(bounds)
                .setTypeFilter(TypeFilter.ESTABLISHMENT)
                .setQuery(text)
                .setCountry(Locale.getDefault().getCountry())
                .build();

        // On success the shared list is replaced in place and the newest dialog's adapter
        // refreshes. On failure only an ApiException's status code is logged, and other exceptions
        // are dropped.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener(response -> {
            autocompletePredictionList.clear();
            autocompletePredictionList.addAll(response.getAutocompletePredictions());
            searchMapAdapter.notifyDataSetChanged();
        }).addOnFailureListener(exception -> {
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                Log.e(TAG, "Place not found: " + apiException.getStatusCode());
            }
        });
    }

    /**
     * 更新公司信息
     */
    private void updateCompanyInfo() {
        // Validation uses the typed name and the address field, not the address text box.
        String name = binding.companyNameEdit.getText().toString();
        boolean verifyInfo = verifyInfo(name);
        if (verifyInfo) {
            // The coordinates go in as strings. For latitude 22.5 and longitude 88.3 the JSON
            // holds "lat":"22.5" and "lng":"88.3", with the key order left to JSONObject; unset
            // values read "0.0".
            HashMap<String, String> coord = new HashMap<>();
            coord.put("lng", longitude + "");
            coord.put("lat", latitude + "");
            // Arguments in order: id, name, phone, country, province, city, website, address,
            // coord JSON and logo path. companyLogo is null when no new logo was uploaded.
            mPresenter.updateCompanyInfo(companyId, name, binding.phoneEdit.getText().toString(),
                    country, province, city,
                    binding.officialWebsiteEdit.getText().toString(), address, new JSONObject(coord).toString(), companyLogo);
        }
    }

    /**
     * 显示选择头像
     */
    private void showSelectAvatarPop() {
        // Builds a full-width bottom popup with a transparent background that closes on an outside
        // tap. The window is dimmed to alpha 0.5 while it shows, and the dismiss listener restores
        // alpha 1.
        View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        LinearLayout album = view.findViewById(R.id.album);
        LinearLayout camera = view.findViewById(R.id.camera);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        final Window window = getWindow();
        window.setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        View rootview = window.getDecorView();
        pop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        // One listener serves all three rows: camera goes to takePhoto, album to selectPhoto, and
        // cancel to neither. Every tap then closes the popup, which also restores the window
        // alpha.
        View.OnClickListener pop_OnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.camera) {
                    takePhoto();
                } else if (i == R.id.album) {
                    selectPhoto();
                }
                closePopupWindow();
            }
        };
        album.setOnClickListener(pop_OnClickListener);
        camera.setOnClickListener(pop_OnClickListener);
        tv_cancel.setOnClickListener(pop_OnClickListener);

    }

    /**
     * 关闭弹框
     */
    public void closePopupWindow() {
        // Clearing pop after dismissing means a second call does nothing, and the next open
        // creates a new popup.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    private void selectPhoto() {
        // Opens the image gallery, compresses picks with Luban, where ignoreBy(100) leaves files
        // under 100 KB alone, and crops with the engine below. A compression error reports a null
        // output path for that source.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> list, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(list).ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        if (call != null) {
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        if (call != null) {
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                    }
                })
                .setCropEngine(getCropFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Uses only the first result's available path. The upload outcome goes to
                        // the listener from getCompanyHead, which initView registers only when the
                        // intent carried an EmployeeInfoBean.
                        file = new File(result.get(0).getAvailablePath());
                        FileUploader.uploadFile(file);

                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    /**
     * Returns a fresh crop engine on each call, so gallery and camera never share one.
     */
    private ImageFileCropEngine getCropFileEngine() {
        return new ImageFileCropEngine();
    }


    /**
     * A non-static inner class, so the crop options can read this activity's fields; its private
     * constructor allows creation only from within this activity.
     */
    public class ImageFileCropEngine implements CropFileEngine {

        private ImageFileCropEngine() {
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // Builds the UCrop task from the source, destination and data source with the options
            // from buildOptions, then plugs in Glide for loading.
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips the preview when the context is no longer valid; otherwise the preview
                    // is loaded at a fixed 180 by 180 pixels.
                    if (!ActivityCompatHelper.assertValidRequest(context)) return;
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.Callback<Bitmap> call) {
                    // Decodes the bitmap scaled to the maximum size UCrop asks for and passes it
                    // to the callback; if the load is cleared, it passes null.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            if (call != null) {
                                call.onResult(null);
                            }
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onResult(resource);
                            }
                        }
                    });
                }
            });
            // The crop starts from the picker fragment's activity with the given request code, so
            // the result returns to that fragment.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    private UCrop.Options buildOptions() {
        // Applies a fixed set of flags, the aspect pair, a quality of 100 and the unsupported
        // formats, then chooses colours for m, n and o.
        UCrop.Options options = new UCrop.Options();
        options.h(false);
        options.g(true);
        options.j(false);
        options.k(false);
        options.f(true);
        options.p(aspect_ratio_x, aspect_ratio_y);
        options.b(false);
        options.l(getNotSupportCrop());
        options.d(true);
        options.e(false);
        options.i(100f);
        // Colours come from selectorStyle only when its status bar colour is nonzero. Each colour
        // is then checked with StyleUtils, and an invalid one falls back to grey for the status
        // bar or white for the title; a zero colour uses those defaults throughout.
        if (selectorStyle != null
                && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isChangeStatusBarFontColor = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.c(isChangeStatusBarFontColor);
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.m(statusBarColor);
                options.n(statusBarColor);
            } else {
                options.m(ContextCompat.getColor(this, R.color.ps_color_grey));
                options.n(ContextCompat.getColor(this, R.color.ps_color_grey));
            }
            TitleBarStyle mainStyle2 = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(mainStyle2.getTitleBackgroundColor())) {
                options.o(mainStyle2.getTitleBackgroundColor());
            } else {
                options.o(ContextCompat.getColor(this, R.color.white));
            }
        } else {
            options.m(ContextCompat.getColor(this, R.color.ps_color_grey));
            options.n(ContextCompat.getColor(this, R.color.ps_color_grey));
            options.o(ContextCompat.getColor(this, R.color.white));
        }
        return options;
    }

    /**
     * 不支持剪切
     */
    private String[] getNotSupportCrop() {
        // Returns the GIF and WEBP mime types, which buildOptions passes to options.l.
        return new String[]{PictureMimeType.ofGIF(),
                PictureMimeType.ofWEBP()
        };
    }

    /**
     * 拍照
     */
    private void takePhoto() {
            // Does the same as selectPhoto (Luban compression skipping files under 100 KB, the
            // same crop engine, upload of the first result) but shoots with the camera instead of
            // opening the gallery.
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new CompressFileEngine() {
                        @Override
                        public void onStartCompress(Context context, ArrayList<Uri> list, OnKeyValueResultCallbackListener call) {
                            Luban.with(context).load(list).ignoreBy(100)
                                    .setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            if (call != null) {
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                            }
                                        }

                                        @Override
                                        public void onError(String source, Throwable e) {
                                            if (call != null) {
                                                call.onCallback(source, null);
                                            }
                                        }
                                    }).launch();
                        }
                    })
                    .setCropEngine(getCropFileEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                   @Override
                                   public void onResult(ArrayList<LocalMedia> result) {
                                       file = new File(result.get(0).getAvailablePath());
                                       FileUploader.uploadFile(file);

                                   }

                                   @Override
                                   public void onCancel() {
                                   }
                               }
                    );
    }

    @SuppressLint("MissingPermission")
    private void updateLocationUI() {
        // Returns early until onMapReady has set mMap.
        if (mMap == null) {
            return;
        }
        try {
            // With the permission, turns on the my-location layer and button. Without it, turns
            // both off and requests the permission, whose answer arrives in
            // onRequestPermissionsResult. The lint warning is suppressed because the flag, not an
            // inline check, guards the call, and SecurityException is caught in case the grant was
            // withdrawn.
            if (locationPermissionGranted) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
            } else {
                mMap.setMyLocationEnabled(false);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                getLocationPermission();
            }
        } catch (SecurityException e) {
            LogUtils.warn("Exception: %s", e.getMessage());
        }
    }

    private void getLocationPermission() {
        // Only ever sets the flag to true. When the permission is missing it starts an
        // asynchronous request and leaves the flag as it was until the answer arrives.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted = true;
        } else {
            ActivityCompat.requestPermissions(this, new
                    String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag is reset before the answer is read, so a denial, a cancelled request with empty
        // result arrays, or another request code all leave it false.
        locationPermissionGranted = false;
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationPermissionGranted = true;
            }
        }

        // updateLocationUI runs only on a grant; on a denial its else branch would request the
        // permission again.
        if(locationPermissionGranted){
            updateLocationUI();
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap must be set before updateLocationUI and before resultData, which both draw on it.
        // Requesting the company only here ensures the map exists when the answer arrives.
        mMap = googleMap;
        getLocationPermission();
        updateLocationUI();
        mPresenter.getCompanyInfo();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State is written only after the map exists; otherwise nothing is saved and onCreate
        // restores null for both keys.
        if (mMap != null) {
            outState.putParcelable(KEY_CAMERA_POSITION, mMap.getCameraPosition());
            outState.putParcelable(KEY_LOCATION, lastKnownLocation);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void resultData(CompanyInfoBean companyInfoBean) {
        // The marker and the latitude and longitude fields are set from the stored coord JSON
        // when it is present. moveCamera or getDeviceLocation replace them when they find a
        // result.
        if (companyInfoBean != null) {
            // A null bean leaves every field and the form untouched.
            System.out.println("有公司信息");
            companyId = companyInfoBean.getId();
            country = companyInfoBean.getCountry();
            province = companyInfoBean.getProvince();
            city = companyInfoBean.getCity();

            binding.companyNameEdit.setText(companyInfoBean.getCompanyName());
            binding.phoneEdit.setText(companyInfoBean.getCompanyTel());
            binding.officialWebsiteEdit.setText(companyInfoBean.getWebsite());
            address = companyInfoBean.getAddr();
            // Gson returns null for a null coord string, and then no marker is drawn from the
            // stored coordinates.
            mCoordBean = new Gson().fromJson(companyInfoBean.getCoord(), CoordBean.class);
            System.out.println("1");
            System.out.println("1");
            if (mCoordBean != null) {
                latitude = mCoordBean.getLat();
                longitude = mCoordBean.getLng();
                LatLng placeLoc = new LatLng(mCoordBean.getLat(), mCoordBean.getLng());
                mMap.addMarker(new MarkerOptions().position(placeLoc)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction)));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(placeLoc, DEFAULT_ZOOM));
            }
            mMap.setBuildingsEnabled(true);
            System.out.println("2");

            // Setting the address text fires the shared watcher, so Save becomes enabled once both
            // the name and the address are non-empty.
            binding.addressText.setText(address);

            // With an empty stored address the device location fills the address. Otherwise the
            // stored address is geocoded, which replaces the marker from the coord JSON when it
            // finds a match.
            if(TextUtils.isEmpty(address) || address == null){
                getDeviceLocation();
            }else{
                moveCamera();
            }
        }

    }

    @Override
    public void saveSuccessful() {
        // Closes the editor once the presenter reports a successful save.
        finish();

    }

    @Override
    public void delCompanySuccessful() {
        // Also closes MyCompanyActivity through its static instance when ActivityUtils reports it
        // alive, then closes this screen.
        if(ActivityUtils.isActivityAlive(MyCompanyActivity.instance)){
            MyCompanyActivity.instance.finish();
        }
        finish();
    }

    @Override
    public void dismissLoading() {
        // Hides the loading popup that onCreate created.
        dismissLoadingUpView(mLoadingUpView);

    }

    @Override
    public EditCompanyPre getPresenter() {
        // Passes this activity as both constructor arguments.
        return new EditCompanyPre(this, this);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);

    }

    /**
     * 打开软键盘
     */
    public void showIME(EditText editText) {
        // A null box is ignored. Otherwise the box is focused and made touch-focusable before the
        // keyboard is requested with flag 0.
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * 验证信息
     */
    private boolean verifyInfo(String name) {
        // 验证公司名
        if (TextUtils.isEmpty(name) || name == null || name.equals("")) {
            // The name is checked first, so when both name and address are missing only the name
            // toast appears and false is returned.
            showToast(getString(R.string.enter_company_name));
            return false;
        }
        // 验证公司地址
        if (TextUtils.isEmpty(address) || address == null || address.equals("")) {
            // Checks the address field rather than the text box; the code paths that fill the box
            // set the field alongside it.
            showToast(getString(R.string.enter_company_address));
            return false;
        }
        return true;
    }

    /**
     * 获取公司修改头像
     */
    private void getCompanyHead() {
        // 初始化文件上传下载引擎
        FileUploader.reset();
        // The uploader is reset and configured before the listener is attached and start is
        // called, which is the order the calls below follow.
        FileUploader.setUploadType(this, 1);

        RequestOptions options = new RequestOptions();
        // Circle-crop options, shared by the upload and download callbacks that draw the logo.
        options = RequestOptions.circleCropTransform();
        final RequestOptions finalOptions = options;

        // The assignment also keeps the listener in the field, so onDestroy can compare it by
        // identity.
        FileUploader.setUploadListener(uploadListener = new FileUploader.UploadListener() {

            @Override
            public void uploadProgress(long l) {

            }

            @Override
            public void uploadSuccess(String file_path) {
                // Keeps the returned path for saving, but displays the local file that was
                // uploaded.
                companyLogo = file_path;
                Glide.with(BaseApplication.getAppContext())
                .asBitmap()
                .load(file)
                .apply(finalOptions)
                    .into(binding.logoImage);
            }

            @Override
            public void uploadChatSuccess(String s, File file, int i, String s1) {

            }

            @Override
            public void uploadFailed() {
                ToastUtils.show(EditCompanyActivity.this, getString(R.string.upload_failed));

            }

            @Override
            public void uploadChatFailed(int i) {

            }

            @Override
            public void uploadChatProgress(long l, int i) {

            }

            @Override
            public void downloadSuccess(File file) {
                // Shows the downloaded logo with the same circle crop.
                Glide.with(BaseApplication.getAppContext())
                        .asBitmap()
                        .load(file)
                        .apply(finalOptions)
                        .into(binding.logoImage);
            }

            @Override
            public void downloadFailed() {
                // infoBean is non-null here because initView calls getCompanyHead only in that
                // case. A null logo value shows the bundled default image; otherwise ImageLoader
                // loads the stored logo.
                if (infoBean.getCompanyLogo() == null) {
                    binding.logoImage.setImageResource(R.mipmap.company_logo);
                } else {
                    ImageLoader.loadLogoWithSignature(BaseApplication.getAppContext(), infoBean.getCompanyLogo(), binding.logoImage);
                }
            }
        });
        try {
            // A failing start is only printed, and then the logo view keeps whatever it already
            // shows.
            FileUploader.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context, EmployeeInfoBean infoBean) {
        // Stores the bean under its class name, the key initView reads it back with.
        Intent starter = new Intent(context, EditCompanyActivity.class);
        starter.putExtra(EmployeeInfoBean.class.getName(), infoBean);
        context.startActivity(starter);
    }

    @Override
    public void onDestroy() {
        // A late upload result must not reach this closed screen.
        if (FileUploader.uploadListener == uploadListener) {
            FileUploader.setUploadListener(null);
        }
        super.onDestroy();
    }
}
