package com.lm.sqi.mine.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lm.sqi.component_base.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district picker. The regions come from the asset province.json (codes and
 * names of the national division list); the picked names and codes go to the activity, which
 * implements pickCityListener.
 */
public class PickCityUtil {

    private final Activity activity;
    private List<Region> provinces;
    private NumberPicker provincePicker, cityPicker, areaPicker;

    public PickCityUtil(Activity activity) {
        this.activity = activity;
    }

    public interface pickCityListener {
        void pickCityData(String prov, String provId, String city, String cityId, String area, String areaId);
    }

    /**
     * Shows the picker; "确定" reports the three columns' current choice and closes it.
     */
    public void start() {
        if (provinces == null) {
            provinces = new Gson().fromJson(JsonUtil.getJson(activity, "province.json"),
                    new TypeToken<List<Region>>() {}.getType());
            if (provinces == null) provinces = new ArrayList<>();
        }
        if (provinces.isEmpty()) return;

        LinearLayout layout = new LinearLayout(activity);
        provincePicker = picker(layout);
        cityPicker = picker(layout);
        areaPicker = picker(layout);
        fill(provincePicker, provinces);
        fill(cityPicker, provinces.get(0).children);
        fill(areaPicker, provinces.get(0).children.get(0).children);
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(cityPicker, provinces.get(newVal).children);
            fill(areaPicker, city().children);
        });
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) -> fill(areaPicker, city().children));

        new AlertDialog.Builder(activity)
                .setTitle("选择地区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Region province = provinces.get(provincePicker.getValue());
                    Region city = city();
                    Region area = city.children.isEmpty() ? null : city.children.get(areaPicker.getValue());
                    ((pickCityListener) activity).pickCityData(province.name, province.code, city.name, city.code,
                            area == null ? "" : area.name, area == null ? "" : area.code);
                })
                .show();
    }

    private Region city() {
        return provinces.get(provincePicker.getValue()).children.get(cityPicker.getValue());
    }

    private NumberPicker picker(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        layout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Shows the regions' names in the column and selects the first.
     */
    private void fill(NumberPicker picker, List<Region> regions) {
        String[] names = new String[Math.max(1, regions.size())];
        names[0] = "";
        for (int i = 0; i < regions.size(); i++) {
            names[i] = regions.get(i).name;
        }
        // The old names are cleared first, as a shorter list must not meet a larger maximum.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }

    /**
     * One entry of province.json: a province, city or district with its code and, above the
     * district level, its parts.
     */
    private static class Region {
        String code;
        String name;
        List<Region> children = new ArrayList<>();
    }
}
