/*
 * Chooses an image URL string for a device. A "Custom" deviceModel maps known productModel values
 * to bundled mipmap icons, and "Onvif" picks one of two icons from appProductInfo. Any other
 * device searches a product-image list stored as JSON in KeyValueStore, matching productModel and
 * then hardware version. Bundled images are returned as android.resource URI strings built by
 * getResourceUri.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calravex.bean.ToPoImageBean;
import com.calravex.cloud.R;

import java.util.List;

/***
 * 获取商品的URL
 */
public class ProductImageUtil {

    public static String getProductImageUrl(Context context, String productModel, String deviceModel, String appProductInfo, String hardwareVersion) {
        // Default kept whenever no branch assigns a URL, for example a "Custom" device whose
        // productModel is not listed below.
        String deviceUrl = getResourceUri(context, R.mipmap.product_bgs);
        // deviceModel is compared on every call, so it must be non-null; productModel is first
        // dereferenced only for "Custom" devices.
        if (deviceModel.equals("Custom") && productModel.equals("Switch")) {
            deviceUrl = getResourceUri(context, R.mipmap.switch_icon);
        } else if (deviceModel.equals("Custom") && productModel.equals("Printer")) {
            deviceUrl = getResourceUri(context, R.mipmap.printer_icon);
        } else if (deviceModel.equals("Custom") && productModel.equals("Camera")) {
            deviceUrl = getResourceUri(context, R.mipmap.ipc_icon);
        } else if (deviceModel.equals("Custom") && productModel.equals("Host")) {
            deviceUrl = getResourceUri(context, R.mipmap.pc_icon);
        } else if (deviceModel.equals("Custom") && productModel.equals("Server")) {
            deviceUrl = getResourceUri(context, R.mipmap.server_icon);
        } else if (deviceModel.equals("Custom") && productModel.equals("Sta")) {
            deviceUrl = getResourceUri(context, R.mipmap.wireless_client_icon);
        } else if (deviceModel.equals("Custom") && productModel.equals("NVR")) {
            deviceUrl = getResourceUri(context, R.mipmap.nvr_icon);
        } else if (deviceModel.equals("Onvif")) {
            // The test passes when appProductInfo starts with the fixed text.
            // For example, "Network Video Recorder X" matches, but "Network Video" does not. A
            // null appProductInfo throws.
            if (appProductInfo.startsWith("Network Video Recorder")) {
                deviceUrl = getResourceUri(context, R.mipmap.network_video_recorder);
            } else {
                deviceUrl = getResourceUri(context, R.mipmap.ap147_yl_pwxx);
            }
        } else {// look up the saved product image list
            String ToDevImage = KeyValueStore.getString("saveToPoImageBean", "ToPoImageBean");
            Gson gson = new Gson();
            List<ToPoImageBean> mList = GsonUtils.fromJsonList(ToDevImage, ToPoImageBean.class);
            // With an empty stored list the default product_bgs URI is returned.
            if (!mList.isEmpty()) {   //通过商品的productModel匹配toDevImage的商品
                //根据hardware的version获取不同的url，没有version时取最后匹配商品的url
                for (int j = 0; j < mList.size(); j++) {
                    if (productModel.equals(mList.get(j).getProductModel())) {
                        if (!TextUtils.isEmpty(mList.get(j).getHardwareVersion()) && !TextUtils.isEmpty(hardwareVersion)) {
                            //hardwareVersion 与 V1~V10 进行匹配获取对应的url
                            if (hardwareVersion.contains("V1") && !hardwareVersion.contains("V10") && mList.get(j).getHardwareVersion().equals("V1")) {
                                return mList.get(j).getAppUrl();
                            } else if (hardwareVersion.contains("V2") && mList.get(j).getHardwareVersion().equals("V2")) {
                                return mList.get(j).getAppUrl();
                            } else if (hardwareVersion.contains("V3") && mList.get(j).getHardwareVersion().equals("V3")) {
                                return mList.get(j).getAppUrl();
                            } else if (hardwareVersion.contains("V4") && mList.get(j).getHardwareVersion().equals("V4")) {
                                return mList.get(j).getAppUrl();
                            } else if (hardwareVersion.contains("V5") && mList.get(j).getHardwareVersion().equals("V5")) {
                                return mList.get(j).getAppUrl();
                            } else if (hardwareVersion.contains("V6") && mList.get(j).getHardwareVersion().equals("V6")) {
                                return mList.get(j).getAppUrl();
                            } else if (hardwareVersion.contains("V7") && mList.get(j).getHardwareVersion().equals("V7")) {
                                return mList.get(j).getAppUrl();
                            } else if (hardwareVersion.contains("V8") && mList.get(j).getHardwareVersion().equals("V8")) {
                                return mList.get(j).getAppUrl();
                            } else if (hardwareVersion.contains("V9") && mList.get(j).getHardwareVersion().equals("V9")) {
                                return mList.get(j).getAppUrl();
                            } else if (hardwareVersion.contains("V10") && mList.get(j).getHardwareVersion().equals("V10")) {
                                return mList.get(j).getAppUrl();
                            }
                        } else {
                            deviceUrl = mList.get(j).getAppUrl();
                        }
                    }
                }
            }
        }
        return deviceUrl;
    }

    public static String getResourceUri(Context context, int resId) {
        Resources resources = context.getResources();
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + resources.getResourcePackageName(resId)
                + '/' + resources.getResourceTypeName(resId) + '/' + resources.getResourceEntryName(resId);
        Uri uri = Uri.parse(path);
        return uri.toString();
    }
}
