/*
 * Shows one full-screen, landscape, horizontally scrollable step-area chart built from a
 * SolartrendBean passed in the launching intent. The chart is either power consumption against
 * generation, or battery capacity with two extra derived series. startActivity packs the bean with
 * a type and a mode. onCreate inflates the layout, and initView reads those extras, prepares the
 * rows and picks the drawing method; fullScreen then hides the bars and forces landscape. Raw
 * integer rows pass through one of the convertToListOfString variants, then
 * configureSeriesDataArray turns each row's first entry into an x-axis label and its second into a
 * y value. The type, mode and yAxisMax fields carry state from initView into the drawing methods.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.SolartrendBean;
import com.calravex.chart.charTools.AAGradientColor;
import com.calravex.chart.charTools.AALinearGradientDirection;
import com.calravex.chart.chartCreator.AAChartModel;
import com.calravex.chart.chartCreator.AAChartView;
import com.calravex.chart.chartCreator.AASeriesElement;
import com.calravex.chart.optionsModel.AADataElement;
import com.calravex.chart.optionsModel.AAMarker;
import com.calravex.chart.optionsModel.AAMarkerHover;
import com.calravex.chart.optionsModel.AAMarkerStates;
import com.calravex.chart.optionsModel.AAOptions;
import com.calravex.chart.optionsModel.AAScrollablePlotArea;
import com.calravex.chart.optionsModel.AATooltip;
import com.calravex.cloud.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.ActivitySolarGraphBinding;
import unnamed.DateUtils;
import unnamed.BasePresenter;
import unnamed.SerializableUtils;
import unnamed.NumberFormatter;
import unnamed.LogUtils;

/**
 * 设备电池图
 *
 */
public class SolarGraphActivity extends BaseActivity {
    /**
     * Model and options of the most recently drawn chart; each showChartViewData method replaces
     * both.
     */
    private AAChartModel aaChartModel;
    private AAOptions aaOptions;
    private ActivitySolarGraphBinding binding;

    /**
     * Data read from the intent in initView; for the battery chart its capacity rows are edited in
     * place before drawing.
     */
    private SolartrendBean solartrendBeans;
    /**
     * 0 selects the power chart; any other value, including the default -1 when the extra is
     * missing, selects the battery chart.
     */
    private int type;
    /**
     * 0 labels the x axis through formatUnixTime; any other value uses formatUnixDateTime, split
     * into time above date.
     */
    private int mode;
    /**
     * Upper y bound for the power chart only. Null leaves the bound to the chart library; initView
     * sets 10 when the summed readings are zero, so an all-zero chart still has a scale.
     */
    private Float yAxisMax = null;
    /**
     * Sum of the non-negative generation and consumption readings, used only to choose yAxisMax.
     */
    private int power = 0; //总功率

    /**
     * Y轴数据处理  x轴转化换为时间
     */
    private AADataElement[] configureSeriesDataArray(List<String[]> yAxisDataArr, String[] xAxisValArr) {
        // Each row is read as [timestamp, value]. Index 0 becomes the label stored in xAxisValArr
        // at the same index, and index 1 is parsed as the y value. So xAxisValArr must be at least
        // as long as the list, every row needs two entries, and a non-numeric value makes
        // Float.parseFloat throw NumberFormatException.
        AADataElement[] aaDataElementArr = new AADataElement[yAxisDataArr.size()];
        if (mode == 0) {
            for (int i = 0; i < aaDataElementArr.length; i++) {
                String[] yValArr = yAxisDataArr.get(i);
                String timeDate = DateUtils.formatUnixTime(yValArr[0], "");
                float yValue = Float.parseFloat(yValArr[1]);
                AADataElement aaDataElement = new AADataElement()
                        .y(yValue);
                aaDataElementArr[i] = aaDataElement;
                xAxisValArr[i] = timeDate;
            }
        } else {
            for (int i = 0; i < aaDataElementArr.length; i++) {
                String[] yValArr = yAxisDataArr.get(i);
                String timeDate = DateUtils.formatUnixDateTime(yValArr[0], "");
                float yValue = Float.parseFloat(yValArr[1]);
                AADataElement aaDataElement = new AADataElement()
                        .y(yValue);
                aaDataElementArr[i] = aaDataElement;
                // Puts characters 11 to 15 of the formatted text above characters 0 to 9, joined
                // by an HTML line break. The formatted text must therefore be at least 16
                // characters long, or substring throws.
                xAxisValArr[i] = timeDate.substring(11, 16) + "<br>" + timeDate.substring(0, 10);
            }
        }

        return aaDataElementArr;
    }

    /**
     * Clamps values for the main battery-capacity series. Every entry of a row is visited,
     * including index 0, but only entries of 100 or less change: a negative entry becomes 0, and
     * an entry that differs from the one after it becomes 0. For a row [t, -50] with t above 100,
     * t is kept and -50 becomes "0"; [t, 80] stays as it is.
     */
    private static List<String[]> convertToListOfString(List<List<Integer>> list) {
        List<String[]> stringArrayList = new ArrayList<>();
        for (List<Integer> innerList : list) {
            //X轴数据
            int numberOfElements = innerList.size();
            String[] stringArray = new String[numberOfElements];
            Arrays.fill(stringArray, "null");
            for (int i = 0; i < numberOfElements; i++) {
                //Y轴数据
                Integer element = innerList.get(i);
                if (element <= 100) {
                    if (element < 0) {
                        element = 0;
                    }
                    // The comparison uses the already clamped value. In a two-entry row only index
                    // 0 has a following entry, so the last entry is never zeroed by this test.
                    if (i + 1 < numberOfElements && !element.equals(innerList.get(i + 1))) {
                        element = 0;
                    }
                }
                stringArray[i] = String.valueOf(element);
            }
            stringArrayList.add(stringArray);
        }
        return stringArrayList;
    }

    /**
     * Converts every entry to its decimal string without changes; the power chart uses it, so
     * negative readings are drawn as received.
     */
    private static List<String[]> convertToListOfString0(List<List<Integer>> list) {
        List<String[]> stringArrayList = new ArrayList<>();
        for (List<Integer> innerList : list) {
            //X轴数据
            int numberOfElements = innerList.size();
            String[] stringArray = new String[numberOfElements];
            Arrays.fill(stringArray, "null");
            for (int i = 0; i < numberOfElements; i++) {
                //Y轴数据
                Integer element = innerList.get(i);
                // A null Integer becomes the text "null" through String.valueOf(Object), which
                // configureSeriesDataArray cannot parse.
                stringArray[i] = String.valueOf(element);
            }
            stringArrayList.add(stringArray);
        }
        return stringArrayList;
    }

    /**
     * Builds the grey battery series. Among entries of 100 or less, -50 is drawn at 25, while -100
     * and any positive value drop to 0; 0 and other negatives pass through, and entries above 100
     * are kept. Example: [t, -50] gives [t, 25], and [t, 70] gives [t, 0].
     */
    private static List<String[]> convertToListOfString1(List<List<Integer>> list) {
        List<String[]> stringArrayList = new ArrayList<>();
        for (List<Integer> innerList : list) {
            //X轴数据
            int numberOfElements = innerList.size();
            String[] stringArray = new String[numberOfElements];
            Arrays.fill(stringArray, "null");
            for (int i = 0; i < numberOfElements; i++) {
                //Y轴数据
                Integer element = innerList.get(i);
                if (element <= 100) {
                    if (element == -50) {
                        element = 25;
                    } else if (element == -100) {
                        element = 0;
                    } else if (element > 0) {
                        element = 0;
                    }
                }
                stringArray[i] = String.valueOf(element);
            }
            stringArrayList.add(stringArray);
        }
        return stringArrayList;
    }

    /**
     * Counterpart of convertToListOfString1 for the red battery series: -50 drops to 0, -100 is
     * drawn at 50, and positive values up to 100 drop to 0. Example: [t, -100] gives [t, 50], and
     * [t, -50] gives [t, 0].
     */
    private static List<String[]> convertToListOfString2(List<List<Integer>> list) {
        List<String[]> stringArrayList = new ArrayList<>();
        for (List<Integer> innerList : list) {
            //X轴数据
            int numberOfElements = innerList.size();
            String[] stringArray = new String[numberOfElements];
            Arrays.fill(stringArray, "null");
            for (int i = 0; i < numberOfElements; i++) {
                //Y轴数据
                Integer element = innerList.get(i);
                if (element <= 100) {
                    if (element == -50) {
                        element = 0;
                    } else if (element == -100) {
                        element = 50;
                    } else if (element > 0) {
                        element = 0;
                    }
                }
                stringArray[i] = String.valueOf(element);
            }
            stringArrayList.add(stringArray);
        }
        return stringArrayList;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    /**
     * 全屏
     *
     */

    private void fullScreen(boolean enable) {
        // onCreate calls this with true after the chart is drawn. The false branch undoes each
        // step: it shows the bars, releases the orientation, clears the full-screen flags and
        // shows the action bar.
        if (enable) {

            initStatusBar(true); //隐藏状态栏
            //切换为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //全屏，隐藏ActionBar
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
            getWindow().getDecorView().onWindowSystemUiVisibilityChanged(8);
        } else {
            initStatusBar(false); //显示状态栏
            // 切换为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            //还原其他界面
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // Clears FLAG_FULLSCREEN by editing the window attributes and reapplying them, then
            // also drops FLAG_LAYOUT_NO_LIMITS.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
            getWindow().getDecorView().onWindowSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Reads the bean under the same key that startActivity writes; type and mode fall back to
        // -1 when absent.
        solartrendBeans = (SolartrendBean) SerializableUtils.cast(getIntent().getSerializableExtra(SolartrendBean.class.getName()));
        type = getIntent().getIntExtra("type", -1);
        mode = getIntent().getIntExtra("mode", -1);
        if (type == 0) {
            binding.powerView.setVisibility(View.VISIBLE);
            binding.batteryView.setVisibility(View.GONE);
            binding.titleText.setText(getString(R.string.power));
            binding.powerGenerationText.setText(getString(R.string.power_generation_) + NumberFormatter.format(Double.parseDouble(solartrendBeans.getPowergen())) + " Wh");
            // The power chart is drawn only when both lists have rows; if either is empty, the
            // chart view stays undrawn. The sum comes first because showChartViewData1 reads
            // yAxisMax.
            if (!solartrendBeans.getConsumption().isEmpty() && !solartrendBeans.getGeneration().isEmpty()) {
                for (int i = 0; i < solartrendBeans.getGeneration().size(); i++) {
                    // Rows with fewer than two entries, or with a negative reading, are left out
                    // of the sum.
                    if (solartrendBeans.getGeneration().get(i).size() >= 2 && solartrendBeans.getGeneration().get(i).get(1) >= 0) {
                        power += solartrendBeans.getGeneration().get(i).get(1);
                    }
                }
                for (int i = 0; i < solartrendBeans.getConsumption().size(); i++) {
                    if (solartrendBeans.getConsumption().get(i).size() >= 2 && solartrendBeans.getConsumption().get(i).get(1) >= 0) {
                        power += solartrendBeans.getConsumption().get(i).get(1);
                    }
                }
                // Example: if all readings are 0, power is 0 and the axis runs from 0 to 10. A
                // single reading of 5 gives power 5 and a null yAxisMax, so the library picks the
                // top.
                if (power == 0) {
                    yAxisMax = 10F;
                } else
                    yAxisMax = null;
                LogUtils.log(yAxisMax + "------power------" + ":" + power);
                // Consumption is passed as the first list and generation as the second, so the
                // consumption timestamps become the chart's categories.
                showChartViewData1(binding.chartView, convertToListOfString0(solartrendBeans.getConsumption()), convertToListOfString0(solartrendBeans.getGeneration()));
            }

        } else {
            binding.powerView.setVisibility(View.GONE);
            binding.batteryView.setVisibility(View.VISIBLE);
            binding.titleText.setText(getString(R.string.battery_capacity));
            if (solartrendBeans.getCapacity() != null && !solartrendBeans.getCapacity().isEmpty()) {
                // Walks consecutive pairs of capacity rows. Where a negative value is followed
                // directly by a positive one, it sets the negative value to 0 in the bean's own
                // list, so all three conversions below see the change. Example: values -50 then 60
                // become 0 then 60. Every row must hold at least two entries.
                for (int i = 0; i < solartrendBeans.getCapacity().size(); ) {
                    if (i + 1 < solartrendBeans.getCapacity().size() && !solartrendBeans.getCapacity().get(i).get(1).equals(solartrendBeans.getCapacity().get(i + 1).get(1))) {
                        if (solartrendBeans.getCapacity().get(i).get(1)  < 0 && solartrendBeans.getCapacity().get(i + 1).get(1) > 0) {
                            solartrendBeans.getCapacity().get(i).set(1, 0);
                        }
                    }
                    i++;
                }
                // The same rows feed three series: clamped capacity, the -100 readings drawn at
                // 50, and the -50 readings drawn at 25.
                showChartViewData2(binding.chartView, convertToListOfString(solartrendBeans.getCapacity()), convertToListOfString2(solartrendBeans.getCapacity()), convertToListOfString1(solartrendBeans.getCapacity()));
            }

        }

    }

    /**
     * Packs the extras that initView reads: the bean under its class name, type 0 for power or any
     * other value for battery, and mode 0 for time-only labels.
     */
    public static void startActivity(Context context, SolartrendBean bean, int type, int mode) {
        Intent intent = new Intent(context, SolarGraphActivity.class);
        intent.putExtra(SolartrendBean.class.getName(), bean);
        intent.putExtra("type", type);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }


    /**
     * Hides the bars when full is true and shows them otherwise, through ImmersionBar; init()
     * applies the choice.
     */
    public void initStatusBar(boolean full) {
        ImmersionBar bar = ImmersionBar.with(this);
        if (full)
            bar.hideBar(BarHide.FLAG_HIDE_BAR).init();
        else
            bar.hideBar(BarHide.FLAG_SHOW_BAR).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads its views and draws into
        // binding.chartView.
        binding = ActivitySolarGraphBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        fullScreen(true);
    }

    public void showChartViewData1(AAChartView aaChartView, List<String[]> right, List<String[]> left) {
        // Each series gets its own label array, sized to its list, because
        // configureSeriesDataArray fills whichever array it is given.
        final String[] xAxisValArr = new String[right.size()];
        final String[] xAxisValArr1 = new String[left.size()];

        AALinearGradientDirection gradientDirect = AALinearGradientDirection.ToBottom;
        Map<String, Object> gradientArr1 = AAGradientColor.linearGradient(gradientDirect, "#C8DEFFCC", "#EAF3FF33");
        Map<String, Object> gradientArr2 = AAGradientColor.linearGradient(gradientDirect, "#65DBACCC", "#FBFFFD33");

        AASeriesElement[] aaSeriesElementArr = new AASeriesElement[]{
                new AASeriesElement()
                        .step(true).type("areaspline").showInLegend(false).name("Power Consumption").color("#6897FA").fillColor(gradientArr1)
                        .marker(new AAMarker().states(new AAMarkerStates().hover(new AAMarkerHover().radius(3f).lineWidth(1f)))).lineWidth(1f)
                        .data(configureSeriesDataArray(right, xAxisValArr)),
                new AASeriesElement()
                        .showInLegend(false).color("#65DBAC").type("areaspline").name("Power Generation").step(true).fillColor(gradientArr2)
                        .marker(new AAMarker().states(new AAMarkerStates().hover(new AAMarkerHover().radius(3f).lineWidth(1f)))).lineWidth(1f)
                        .data(configureSeriesDataArray(left, xAxisValArr1))
        };
        // minWidth gives 80 px per consumption point, so 24 points need 1920 px. scrollPositionX 1
        // opens the plot scrolled to its right end, at the last point.
        aaChartModel = new AAChartModel()
                .series(aaSeriesElementArr)
                .animationType("easeOutQuart")
                .legendEnabled(true)
                .yAxisGridLineWidth(1f)
                .scrollablePlotArea(new AAScrollablePlotArea().
                        minWidth(right.size() * 80).//此处乘数可根据具体项目需求定制
                        scrollPositionX(1f))
                .gradientColorEnable(true)
                .categories(xAxisValArr)
                .colorsTheme(new String[]{"#6897FA", "#65DBAC"})
                .markerSymbol("circle")
                .markerRadius(0f)
                .markerSymbolStyle("innerBlank")
                .touchEventEnabled(true)
                .yAxisMax(yAxisMax)
                .yAxisMin(0f)
                .yAxisUnit(false);
        aaOptions = aaChartModel.aa_toAAOptions();
        aaChartView.aa_drawChartWithChartOptions(aaOptions);
    }


    /**
     * Same pattern as showChartViewData1. right holds clamped capacity, left holds the series from
     * convertToListOfString2 and left2 the one from convertToListOfString1; only right's labels
     * become categories.
     */
    public void showChartViewData2(AAChartView aaChartView, List<String[]> right, List<String[]> left, List<String[]> left2) {
        final String[] xAxisValArr = new String[right.size()];
        final String[] xAxisValArr1 = new String[left.size()];
        final String[] xAxisValArr2 = new String[left2.size()];

        AALinearGradientDirection gradientDirect = AALinearGradientDirection.ToBottom;
        Map<String, Object> gradientArr1 = AAGradientColor.linearGradient(gradientDirect, "#E0FFD7", "#FCFFFC");
        Map<String, Object> gradientArr2 = AAGradientColor.linearGradient(gradientDirect, "#FFD2D2", "#FFFCFC");
        Map<String, Object> gradientArr3 = AAGradientColor.linearGradient(gradientDirect, "#E0E0E0", "#FFFFFF");

        AASeriesElement[] aaSeriesElementArr = new AASeriesElement[]{
                //1.电池容量
                new AASeriesElement()
                        .step(true).type("areaspline").showInLegend(false).name("Battery Capacity").color("#6AF644").fillColor(gradientArr1)
                        .marker(new AAMarker().states(new AAMarkerStates().hover(new AAMarkerHover().radius(3f).lineWidth(1f)))).lineWidth(1f)
                        .data(configureSeriesDataArray(right, xAxisValArr)),
                new AASeriesElement()
                        .showInLegend(false).color("#F64444").type("area").name("").step(true)
                        .marker(new AAMarker().states(new AAMarkerStates().hover(new AAMarkerHover().radius(3f).lineWidth(1f)))).fillColor(gradientArr2).lineWidth(1f)
                        .data(configureSeriesDataArray(left, xAxisValArr1)),
                new AASeriesElement()
                        .showInLegend(false).color("#A7A7A7").type("area").name("").step(true)
                        .marker(new AAMarker().states(new AAMarkerStates().hover(new AAMarkerHover().radius(3f).lineWidth(1f)))).fillColor(gradientArr3).lineWidth(1f)
                        .data(configureSeriesDataArray(left2, xAxisValArr2))
        };

        // The scale is fixed from 0 to 100 with ticks every 25, so the derived series drawn at 25
        // and 50 sit on grid lines.
        aaChartModel = new AAChartModel()
                .series(aaSeriesElementArr)
                .animationType("easeOutQuart")
                .legendEnabled(true)
                .yAxisGridLineWidth(1f)
                .yAxisMin(0f)
                .yAxisMax(100f)
                .yAxisTickPositions(new Integer[]{0, 25, 50, 75, 100})
                .scrollablePlotArea(new AAScrollablePlotArea().
                        minWidth(right.size() * 80).//此处乘数可根据具体项目需求定制
                        scrollPositionX(1f))
                .gradientColorEnable(true)
                .categories(xAxisValArr)
                .colorsTheme(new String[]{"#6AF644", "#FEEFEF", "#D6D6D6"})
                .markerSymbol("circle")
                .markerRadius(0f)
                .markerSymbolStyle("innerBlank")
                .touchEventEnabled(true)
                .yAxisUnit(false);
        // The formatter runs in the chart's JavaScript. It prints the x label and then only the
        // first series at that point, because the loop bound is 1: its name and value when
        // non-zero, otherwise a red "Solar System Offline" line. For example, capacity 0 shows the
        // offline line.
        AATooltip aaTooltip = new AATooltip()
                .useHTML(true)
                .formatter("function () {\n" +
                        "        let wholeContentStr ='<span style=\\\"' + 'color:333333; font-size:10px\\\">' + this.x + '</span><br/>';\n" +
                        "        for (let i = 0; i < 1; i++) {\n" +
                        "            let thisPoint = this.points[i];\n" +
                        "            let yValue = thisPoint.y;\n" +
                        "            if (yValue != 0) {\n" +
                        "                let spanStyleStartStr = '<span style=\\\"' + 'color:'+ thisPoint.color + '; font-size:12px\\\"' + '>◉ ';\n" +
                        "                let spanStyleEndStr = '</span>';\n" +
                        "                let mindumStr = '<span style=\\\"' + 'color:333333; font-size:12px\\\">'+ thisPoint.series.name + ': ' +'<span style=\\\"' + 'color:333333; font-size:12px;font-weight:bold\\\">'+ thisPoint.y+'</span><br/>';\n" +
                        "                wholeContentStr += spanStyleStartStr + mindumStr + spanStyleEndStr;\n" +
                        "            } else {\n" +
                        "                let spanStyleStartStr = '<span style=\\\"' + 'color:#F64C44' + '; font-size:12px\\\"' + '>Solar System Offline';\n" +
                        "                let spanStyleEndStr = '</span>';\n" +
                        "                wholeContentStr += spanStyleStartStr + spanStyleEndStr;\n" +
                        "            }\n" +
                        "        }\n" +
                        "        return wholeContentStr;\n" +
                        "    }")
                .valueDecimals(2)
                .backgroundColor("#FFFFFF")
                .borderColor("#E0FFD7");
        // The tooltip is attached to the converted options rather than to the model, so the
        // formatter replaces the model's default tooltip.
        aaOptions = aaChartModel.aa_toAAOptions().tooltip(aaTooltip);

        aaChartView.aa_drawChartWithChartOptions(aaOptions);
    }
}
