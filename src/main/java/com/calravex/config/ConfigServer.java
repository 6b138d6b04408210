package com.calravex.config;

/**
 * Server addresses and the values that screens share at run time. The code names no cloud host,
 * so the base domain is a setting: the system property "calravex.api" (a run points it at the
 * stand-in, e.g. http://127.0.0.1:PORT), else the loopback default below. The local gateway
 * address is found at run time; the property "calravex.gateway" overrides the URL built from it.
 */
public class ConfigServer {

    // 服务器地址
    public static String API_BASE_DOMAIN = System.getProperty("calravex.api", "http://127.0.0.1:8080");
    public static String API_REPORT_URL = API_BASE_DOMAIN + "/report/";
    public static String API_REPORT_SHARE_URL = API_BASE_DOMAIN + "/report/share/";
    // 客服聊天：地址后接端口和 "/user"，CHAT_ENVIRONMENT 时不接端口
    public static String LOCAL_IP_ADDRESS = System.getProperty("calravex.chat", "http://127.0.0.1:");
    public static boolean CHAT_ENVIRONMENT = false;
    public static String APPID = "";

    // 网关地址，由当前 WiFi 的路由或设备列表得到
    public static String GATEWAY_ADDRESS = "";
    public static String COOKIE = "";
    public static String getEwebUrl = "";
    public static String WIFI_NAME = "";
    public static String MESH_SN = "";
    public static String HOST_NAME = "";

    // 设备信息，BaseApplication 启动时填入
    public static String IPADDR = "";
    public static String MODEL = "";
    public static String OS = "";
    public static String SDK = "";
    public static String MAC = "";
    public static String APP_VERSION = "";

    // 用户与界面状态
    public static boolean IS_ARABIC = false;
    public static boolean IS_ONE_START = true;
    public static String SAVE_EMAIL = "";
    public static String HEADER_URL = "";
    public static String REGISTRATION_SETTING_COUNTRY = "";
    public static String AccessKey = "";
    public static String SecretKey = "";
    public static String CERTIFICATE_NAME = "";
    public static String CERTIFICATE_TYPE = "";
    public static int CPE_SELECTION_ID = 0;
    public static String FORM_ID = "";
    public static boolean COMPLETED_FORM = false;

    // 太阳能
    public static String SOLAR_PANEL_ADDRESS = "";
    public static boolean IS_SOLAR_ONLINE = false;
    public static String SOLAR_TREND_URL = "";

    /**
     * The gateway's web address, e.g. "http://192.168.10.1"; callers append the API path.
     */
    public static String getGatewayUrl() {
        return System.getProperty("calravex.gateway", "http://" + GATEWAY_ADDRESS);
    }
}
