/*
 * Marker annotation with no elements; without @Retention it keeps the default class-file
 * retention.
 */
package com.midelor.autotest.profile.annotation;

public @interface TraceCost {
}
