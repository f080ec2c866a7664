package com.lib.widgetbox.clockcalenderwidget.data;

public class ViewInfo {
}
