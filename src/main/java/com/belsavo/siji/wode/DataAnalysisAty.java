/*
 * Shows an analysis screen: the title comes from the "type" launch parameter, and a line chart
 * plus two selectable count panels are filled from two GET requests. "rider/analysis" writes four
 * counts into text views. "rider/line" parses three comma-separated arrays into timeList, dayList
 * and yesterdayList, then calls setLineChart twice to add two data sets to the chart. MyAxis turns
 * x indexes 0–4 into HH:mm labels taken from timeList. Clicking either panel recolours both panels
 * through setColorText, which finds the panel backgrounds by their position in layouts.
 */
package com.belsavo.siji.wode;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavo.siji.R;
import com.belsavo.siji.base.BaseAty;
import com.belsavo.siji.utils.JSONUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.Parameter;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

//数据分析
@Layout(R.layout.activity_data_analysis_aty)
public class DataAnalysisAty extends BaseAty {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.tv_jiedan)
    TextView tvJiedan;
    @BindView(R.id.tv_jiedan1)
    TextView tvJiedan1;
    @BindView(R.id.tv_jiedan2)
    TextView tvJiedan2;
    @BindView(R.id.ll_jiedan)
    LinearLayout llJiedan;
    @BindView(R.id.tv_tuihuo)
    TextView tvTuihuo;
    @BindView(R.id.tv_tuihuo1)
    TextView tvTuihuo1;
    @BindView(R.id.tv_tuihuo2)
    TextView tvTuihuo2;
    @BindView(R.id.ll_tuihuo)
    LinearLayout llTuihuo;

    /**
     * Order matters: index 0 is llJiedan and index 1 is llTuihuo, matching the l values 0 and 1
     * that onClick passes to setColorText.
     */
    List<LinearLayout> layouts = new ArrayList<>();
    private int year = 0;
    private int month = 0;
    private int day = 0;
    /**
     * MyAxis reads timeList; dayList and yesterdayList are set only by a successful "rider/line"
     * response, and setLineChart needs each to hold at least five numeric strings.
     */
    private List<String> timeList, dayList, yesterdayList;
    /**
     * Each successful "rider/line" response appends two sets here, and nothing in this class
     * removes them, so LineData at the end of that callback receives every set added so far.
     */
    ArrayList<ILineDataSet> dataSets = new ArrayList<>();

    @Override
    public void initViews() {
        super.initViews();
        ButterKnife.bind(this);

        // "type" must be present: equals on a null string throws NullPointerException. "0" picks
        // the first title and any other value picks the second.
        if (getParameter().getString("type").equals("0")) {
            //数据分析
            tvTitle.setText("数据分析");
        } else {
            //经营分析
            tvTitle.setText("经营分析");
        }

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), so adding 1 gives the 1–12 range that
        // LocalDateTime.of expects in convertTimeToTimestamp.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);

        // Five second-based timestamp strings give MyAxis a value for each index 0–4 until the
        // "rider/line" response replaces this list.
        timeList = new ArrayList<>();
        timeList.add("1754193600");
        timeList.add("1754197200");
        timeList.add("1754200800");
        timeList.add("1754204400");
        timeList.add("1754208000");
        http();

        layouts.add(llJiedan);
        layouts.add(llTuihuo);

        lineChart.getDescription().setEnabled(false); //设置图表的描述, false则不显示
        lineChart.setTouchEnabled(false); // 设置是否可以触摸
        lineChart.setDragEnabled(false); // 是否可以拖拽
        lineChart.setScaleEnabled(false); // 是否可以缩放 x和y轴, 默认是true
        lineChart.getAxisRight().setEnabled(false); //隐藏右边Y轴的线
        lineChart.setDrawGridBackground(false); //不显示网格
        lineChart.setDragEnabled(false);// 是否可以拖拽
        lineChart.setTouchEnabled(false); // 是否可以触摸
        lineChart.setDrawBorders(false);//是否显示边界, 不是网格的线
        lineChart.getXAxis().setDrawGridLines(false);  //不显示x轴网格线
        lineChart.getAxisRight().setDrawGridLines(false);//不显示y轴网格线
        lineChart.getAxisLeft().setDrawGridLines(true);//显示y轴网格线

        // Dashes are 10 units drawn and 10 units blank, starting at phase 0.
        lineChart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);//虚线表格的样式设置
        lineChart.getAxisRight().setEnabled(false);//不显示右侧Y轴

        // The legend is disabled at the end of this block, so these form and alignment settings
        // only show if it is enabled again.
        Legend mLegend = lineChart.getLegend();
        // 设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        mLegend.setForm(Legend.LegendForm.LINE);
        mLegend.setTextSize(12f);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(false);
        mLegend.setEnabled(false); //设置是否显示图例, 不设置默认显示

        // Replaces the chart description with a new disabled one, which has the same visible
        // effect as the setEnabled(false) call above.
        Description description = new Description();
        description.setEnabled(false); // 设置自定义标签无效
        lineChart.setDescription(description);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        super.initDatas(parameter);
        Map<String, String> data = (Map<String, String>) parameter.get("data");
    }

    /**
     * 接口
     */
    private void http() {
        // The token goes as a query parameter. The body is used only when error is null and "code"
        // is "1"; a response without "code" makes equals throw NullPointerException.
        HttpRequest.GET(me, "rider/analysis", new Parameter().add("token", token), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if (error == null) {
                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                    if (map.get("code").equals("1")) {
                        // "data" holds a nested JSON object and is parsed a second time; the four
                        // values are shown as returned, and a missing key gives a null text.
                        Map<String, String> data = JSONUtils.parseKeyAndValueToMap(map.get("data"));

                        tvJiedan1.setText(data.get("day_order_count"));
                        tvJiedan2.setText(data.get("day_order_count_text"));
                        tvTuihuo1.setText(data.get("day_return_order_count"));
                        tvTuihuo2.setText(data.get("day_return_order_count_text"));
                    }
                }
            }
        });

        HttpRequest.GET(me, "rider/line", new Parameter().add("token", token), new Parameter(), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                if (error == null) {
                    Map<String, String> map = JSONUtils.parseKeyAndValueToMap(response);
                    if (map.get("code").equals("1")) {
                        Map<String, String> data = JSONUtils.parseKeyAndValueToMap(map.get("data"));
                        timeList = new ArrayList<>();
                        // "time_stamp" arrives as the text of a JSON array, so it is split on
                        // commas and each piece is stripped of brackets, braces, quotes and
                        // backslashes. Example: ["10","20"] splits into ["10" and "20"], which
                        // become 10 and 20.
                        String[] timeSplit = data.get("time_stamp").split(",");
                        for (int i = 0; i < timeSplit.length; i++) {
                            timeList.add(timeSplit[i].replaceAll("[\\{\\}\\[\\]]", "").replaceAll("\"", "").replaceAll("\\\\", ""));
                        }

                        dayList = new ArrayList<>();
                        String[] daySplit = data.get("day").split(",");
                        for (int i = 0; i < daySplit.length; i++) {
                            dayList.add(daySplit[i].replaceAll("[\\{\\}\\[\\]]", "").replaceAll("\"", "").replaceAll("\\\\", ""));
                        }

                        yesterdayList = new ArrayList<>();
                        String[] yesterdaySplit = data.get("yesterday").split(",");
                        for (int i = 0; i < yesterdaySplit.length; i++) {
                            yesterdayList.add(yesterdaySplit[i].replaceAll("[\\{\\}\\[\\]]", "").replaceAll("\"", "").replaceAll("\\\\", ""));
                        }

                        // Index 0 plots yesterdayList in hongse and index 1 plots dayList in
                        // lanse; the call order sets the order of the sets in dataSets.
                        setLineChart(getResources().getColor(R.color.hongse), 0);
                        setLineChart(getResources().getColor(R.color.lanse), 1);

                        LineData lineData = new LineData(dataSets);
                        lineChart.setData(lineData); // set data

                    }
                }
            }
        });
    }

    // 将当天指定的时分转换为毫秒时间戳
    public long convertTimeToTimestamp(int hour, int minute) {
        // Uses the year, month and day stored in initViews, so the result is for the day the
        // screen opened. Example: (9, 30) gives 09:30 that day in the device time zone, as epoch
        // milliseconds.
        LocalDateTime localDateTime = LocalDateTime.of(year, month, day, hour, minute);
        Instant instant = localDateTime.atZone(ZoneId.systemDefault()).toInstant();
        return instant.toEpochMilli(); // 转换为毫秒时间戳
    }

    // 将时间戳转换为小时和分钟的字符串
    public String convertTimestampToTime(long timestamp) {
        // The reverse of convertTimeToTimestamp: milliseconds become a local time in the device
        // zone, formatted as two-digit hour and minute.
        Instant instant = Instant.ofEpochMilli(timestamp);
        LocalDateTime localDateTime = instant.atZone(ZoneId.systemDefault()).toLocalDateTime();
        LocalTime localTime = localDateTime.toLocalTime();
        return localTime.format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    private int getShi(String str) {
        // For "08:45" this returns 8. A non-numeric hour throws NumberFormatException.
        return Integer.parseInt(str.split(":")[0]);
    }

    private int getFen(String str) {
        // For "08:45" this returns 45. A string without ":" throws ArrayIndexOutOfBoundsException.
        return Integer.parseInt(str.split(":")[1]);
    }

    private void setLineChart(int color, int index) {
        // Both calls set up the axes the same way. Each call also installs a new MyAxis, then
        // builds five points at x = 0..4 from the list chosen by index.
        XAxis xAxis = lineChart.getXAxis();
        YAxis yAxis1 = lineChart.getAxisLeft();
        YAxis yAxis2 = lineChart.getAxisRight();

        yAxis1.setEnabled(true);
        // The custom minimum set below pins the left axis at 0 in any case.
        yAxis1.setStartAtZero(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //设置x轴的位置, 默认是在上方
        xAxis.setAxisMinimum(0);  //设置x轴的最小值
        // A step of 1 keeps labels on whole x values, which are the only values MyAxis maps to
        // timeList.
        xAxis.setGranularity(1f);
        yAxis1.setAxisMinimum(0);  //设置y轴的最小值
        yAxis2.setAxisMinimum(0);  //设置y轴的最小值
        xAxis.setValueFormatter(new MyAxis());
        // Asks for five labels without forcing them, so the chart may use fewer; with granularity
        // 1 and x in 0–4 they fall on the data indexes.
        xAxis.setLabelCount(5, false); // 设置X轴显示的均匀标签数量
        yAxis1.setLabelCount(6);//设置Y轴显示的标签数量
        List<Entry> entries = new ArrayList<>();
        if (index == 1) {
            // Float.valueOf throws NumberFormatException on a non-numeric entry, and get throws
            // IndexOutOfBoundsException if the response gave fewer than five values.
            entries.add(new Entry(0, Float.valueOf(dayList.get(0))));
            entries.add(new Entry(1, Float.valueOf(dayList.get(1))));
            entries.add(new Entry(2, Float.valueOf(dayList.get(2))));
            entries.add(new Entry(3, Float.valueOf(dayList.get(3))));
            entries.add(new Entry(4, Float.valueOf(dayList.get(4))));
        } else {
            entries.add(new Entry(0, Float.valueOf(yesterdayList.get(0))));
            entries.add(new Entry(1, Float.valueOf(yesterdayList.get(1))));
            entries.add(new Entry(2, Float.valueOf(yesterdayList.get(2))));
            entries.add(new Entry(3, Float.valueOf(yesterdayList.get(3))));
            entries.add(new Entry(4, Float.valueOf(yesterdayList.get(4))));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1.5f);  //设置线宽
        lineDataSet.setCircleRadius(3f);//小圆圈的大小
        lineDataSet.setDrawCircles(false);//是否显示小圆圈
        lineDataSet.setDrawValues(false); //是否显示每个值
        lineDataSet.setDrawCircleHole(false);//内层小圆圈是否显示
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(false);//填充色
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置折线的弧度
        dataSets.add(lineDataSet);
        // The chart is redrawn after each set is added; the data itself is attached only after
        // both calls, in the "rider/line" callback.
        lineChart.invalidate();
    }

    public class MyAxis extends ValueFormatter {
        /**
         * Formats in the device default time zone; each setLineChart call creates a new MyAxis
         * with its own formatter.
         */
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        @Override
        public String getFormattedValue(float value) {
            Log.e(">>> value", value + "");
            // The cast truncates, so 2.7 becomes 2. Values outside 0–4 keep timestamp 0, which
            // formats as the epoch instant in the device zone; an index past the end of timeList
            // throws.
            int index = (int) value;
            long originalTimestamp = 0;
            if (index == 0 || index == 1 || index == 2 || index == 3 || index == 4) {
                // 时间戳为秒级，乘以1000转换为毫秒
                originalTimestamp = Long.valueOf(timeList.get(index)) * 1000;
            }

            Date date = new Date(originalTimestamp);
            return dateFormat.format(date); // 返回格式化后的时间
        }
    }

    private String getDate(String timeStamp) {
        // Treats the string as whole seconds and formats it as year-month-day hour:minute in the
        // default zone; a non-numeric string throws NumberFormatException.
        Date date = new Date(Long.parseLong(timeStamp) * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = simpleDateFormat.format(date);
        Log.e(">>>> time ", time);
        return time;
    }

    @Override
    public void setEvents() {
        super.setEvents();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_back, R.id.ll_jiedan, R.id.ll_tuihuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_jiedan:
                // The panel passed true gets its layouts index and a red outline; the other passes
                // 99, so only the selected call repaints the backgrounds.
                setColorText(true, tvJiedan, tvJiedan1, tvJiedan2, 0);
                setColorText(false, tvTuihuo, tvTuihuo1, tvTuihuo2, 99);
                break;
            case R.id.ll_tuihuo:
                setColorText(false, tvJiedan, tvJiedan1, tvJiedan2, 99);
                setColorText(true, tvTuihuo, tvTuihuo1, tvTuihuo2, 1);
                break;
        }
    }

    /**
     * When tag is true, all three texts turn hongse. Otherwise tv and tv2 turn hui666 and tv1
     * turns black. When l is not 99, the layout at index l gets hongbian_10 and every other layout
     * gets hui_yuan_10; 99 leaves all backgrounds unchanged.
     */
    private void setColorText(boolean tag, TextView tv, TextView tv1, TextView tv2, int l) {
        if (tag) {
            tv.setTextColor(getResources().getColor(R.color.hongse));
            tv1.setTextColor(getResources().getColor(R.color.hongse));
            tv2.setTextColor(getResources().getColor(R.color.hongse));
        } else {
            tv.setTextColor(getResources().getColor(R.color.hui666));
            tv1.setTextColor(getResources().getColor(R.color.black));
            tv2.setTextColor(getResources().getColor(R.color.hui666));
        }
        if (l != 99) {
            for (int i = 0; i < layouts.size(); i++) {
                if (l == i) {
                    layouts.get(i).setBackgroundResource(R.drawable.hongbian_10);
                } else {
                    layouts.get(i).setBackgroundResource(R.drawable.hui_yuan_10);
                }
            }
        }
    }
}
