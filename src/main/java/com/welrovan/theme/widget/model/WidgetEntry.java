package com.welrovan.theme.widget.model;

public class WidgetEntry {
}
