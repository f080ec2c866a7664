package com.welrovan.theme;

public class CalendarCfg {
}
