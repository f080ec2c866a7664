package com.welrovan.cmnwidgetsdk.bean;

public class ClockFreeStyleBean {
}
